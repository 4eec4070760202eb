/*
 * Checks camera access by actually opening the camera.
 */
package com.brivivo.app.commonlib.util;

import android.hardware.Camera;

/**
 * 常用检测
 */
public class CommUseUtil {

    /**
     * 能否打开相机（部分系统拒绝相机权限时不会抛出异常，只能尝试打开）
     */
    public static boolean isCameraAvailable() {
        Camera camera = null;
        try {
            camera = Camera.open();
            // Writing back the parameters it just read makes a denied or busy camera throw, which
            // gives false; finally releases any camera that opened.
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
