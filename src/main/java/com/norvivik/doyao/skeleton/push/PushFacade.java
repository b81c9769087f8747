/*
 * Contract for clearing notifications, using a PushPayload.Overdue predicate as the filter.
 */
package com.norvivik.doyao.skeleton.push;

public interface PushFacade {
	void clearNotifications(PushPayload.Overdue callback);
}
