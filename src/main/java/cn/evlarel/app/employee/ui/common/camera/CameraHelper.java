/*
 * Drives the camera for a capture screen through the SurfaceView's lifecycle: the camera is opened
 * and previewing once the surface exists, and released when it goes away. takePicture saves the
 * JPEG bytes to a file in the app's external pictures folder and reports the path. toggleFlash and
 * takePicture do nothing while the camera is not open.
 */
package cn.evlarel.app.employee.ui.common.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.evlarel.app.employee.util.CommonUtil;

import com.brivivo.app.commonlib.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照界面共用：SurfaceView 预览、闪光灯、拍照存文件
 */
public class CameraHelper implements SurfaceHolder.Callback {

    public interface OnCaptureListener {
        void onCaptured(String path);
    }

    private final Activity mActivity;
    /**
     * Null before the surface exists, after release, or when opening failed.
     */
    private Camera mCamera;
    private boolean isFlashOn = false;
    /**
     * Set while a capture is in flight, so a second tap cannot start another takePicture before
     * the first finishes.
     */
    private boolean isTaking = false;

    public CameraHelper(Activity activity, SurfaceView surfaceView) {
        mActivity = activity;
        // Registering as the callback is all that starts the camera; nothing opens until
        // surfaceCreated.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            L.e("CameraHelper", "相机打开失败:" + e);
            release();
            CommonUtil.showPermissionError();
            mActivity.finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    /**
     * Preview stops before the camera is freed. Nulling the field makes later calls no-ops and a
     * second release harmless.
     */
    private void release() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 开关闪光灯，返回当前是否开启
     */
    public boolean toggleFlash() {
        if (mCamera == null) {
            return isFlashOn;
        }
        // Torch mode keeps the light on during preview, not only at capture.
        isFlashOn = !isFlashOn;
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(isFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return isFlashOn;
    }

    public void takePicture(final OnCaptureListener listener) {
        if (mCamera == null || isTaking) {
            return;
        }
        isTaking = true;
        // Only the JPEG callback is passed, so data arrives as compressed bytes ready to write.
        mCamera.takePicture(null, null, (data, camera) -> {
            isTaking = false;
            // Preview stops when a picture is taken and must be restarted for the next shot.
            camera.startPreview();
            String path = save(data);
            // Failed saves are dropped without notifying the listener, so the caller's list only
            // gains paths that exist.
            if (path != null) {
                listener.onCaptured(path);
            }
        });
    }

    /**
     * 照片缩略图（用于界面上的小图）
     */
    public static Bitmap thumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at 1/8 width and height, so a 4000x3000 photo becomes 500x375.
        options.inSampleSize = 8;
        return BitmapFactory.decodeFile(path, options);
    }

    private String save(byte[] data) {
        if (data == null) {
            return null;
        }
        // The millisecond timestamp keeps names distinct for shots taken at different moments.
        File file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        // The stream is closed by try-with-resources whether or not the write succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            L.e("CameraHelper", "保存照片失败:" + e);
            return null;
        }
    }
}
