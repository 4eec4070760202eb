/*
 * Stand-in for the Easemob IM SDK's EMGroupManager: there are no chat groups to load.
 */
package com.easemob.chat;

public class EMGroupManager {

    private static final EMGroupManager sInstance = new EMGroupManager();

    public static EMGroupManager getInstance() {
        return sInstance;
    }

    public void loadAllGroups() {
    }
}
