package com.norvivik.doyao.ext.jpush;

/**
 * The part of the app component that hands out the push controller.
 */
public interface JPushComponent {
    JPushController jPushController();
}
