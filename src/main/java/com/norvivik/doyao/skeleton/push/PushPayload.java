/*
 * Read-only view of a push message, plus a predicate that matches payloads.
 */
package com.norvivik.doyao.skeleton.push;

public interface PushPayload {
	int id();

	int type();

	String title();

	String detailUrl();

	interface Overdue {
		boolean match(PushPayload payload);
	}
}
