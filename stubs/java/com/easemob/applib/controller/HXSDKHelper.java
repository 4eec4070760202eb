/*
 * Stand-in for the Easemob demo's HXSDKHelper: its notifier shows no chat notifications, so reset has nothing to clear.
 */
package com.easemob.applib.controller;

public class HXSDKHelper {

    private static final HXSDKHelper sInstance = new HXSDKHelper();
    private final Notifier notifier = new Notifier();

    public static HXSDKHelper getInstance() {
        return sInstance;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public static class Notifier {

        public void reset() {
        }
    }
}
