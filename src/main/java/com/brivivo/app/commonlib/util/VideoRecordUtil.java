/*
 * Records a video with the system camera app into a time-stamped file under the public
 * Pictures/BtjfVideo folder and reports the outcome through OnVideoCapListener. Callers set the
 * listener, call capture, then forward their activity's onActivityResult here. The output URI
 * chosen in capture is kept on the shared instance until that result arrives, and a later capture
 * replaces it.
 */
package com.brivivo.app.commonlib.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 视频录制工具
 */

public class VideoRecordUtil {

    public static final String TAG = "VideoRecordUtil";
    public static final int REQUEST_VIDEO_CAPTURE = 53;
    /**
     * Passed as EXTRA_DURATION_LIMIT, which the platform reads as seconds.
     */
    public static final long RECORD_DURATION = 900;//15min
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    private static VideoRecordUtil sVideoRecordUtil;

    private Uri fileUri;

    private OnVideoCapListener mOnVideoCapListener;

    private VideoRecordUtil() {
    }

    public static VideoRecordUtil getInstance() {
        if (sVideoRecordUtil == null) {
            synchronized (ActionSheetUtil.class) {
                if (sVideoRecordUtil == null) {
                    sVideoRecordUtil = new VideoRecordUtil();
                }
            }
        }
        return sVideoRecordUtil;
    }

    public void setOnVideoCapListener(OnVideoCapListener onVideoCapListener) {
        this.mOnVideoCapListener = onVideoCapListener;
    }

    public void capture(Activity activity) {
        if (null != activity) {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Null when the folder cannot be created; the intent is still sent with a null
            // EXTRA_OUTPUT, and a later RESULT_OK then ends in onCapFailed.
            fileUri = getOutputMediaFileUri(MEDIA_TYPE_VIDEO);
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // Quality 1 asks the camera app for high quality; 0 would request low.
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, RECORD_DURATION);

            // When no app can handle video capture, nothing is started and no listener method is
            // ever called.
            if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results with other request codes, or arriving while no listener is set, are ignored, so
        // the activity can forward every result here.
        if (null != mOnVideoCapListener && requestCode == REQUEST_VIDEO_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (null == fileUri) {
                    mOnVideoCapListener.onCapFailed();
                    return;
                }
                String videoPath = fileUri.getPath();
                L.d(TAG, "Video saved to:\n" + videoPath);
                File file = new File(videoPath);
                // If the camera app reports success but the file is absent, no listener method is
                // called.
                if (file.exists()) {
                    mOnVideoCapListener.onSuccess(file.getAbsolutePath());
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mOnVideoCapListener.onUserCancled();
            } else {
                mOnVideoCapListener.onCapFailed();
            }
        }
    }

    /** Create a file Uri for saving an image or video */
    private static Uri getOutputMediaFileUri(int type){
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /** Create a File for saving an image or video */
    private static File getOutputMediaFile(int type){
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "BtjfVideo");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                L.d("MyCameraApp", "failed to create directory");
                return null;
            }

        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Names have one-second resolution, VID_yyyyMMdd_HHmmss.mp4 with the current local time
        // filled in, so two captures in the same second map to the same file.
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE){
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_"+ timeStamp + ".jpg");
        } else if(type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_"+ timeStamp + ".mp4");
        } else {
            // Any type other than MEDIA_TYPE_IMAGE or MEDIA_TYPE_VIDEO yields null, which
            // getOutputMediaFileUri passes on as a null URI.
            return null;
        }

        return mediaFile;
    }

    /**
     * onSuccess receives an absolute file path; onUserCancled follows RESULT_CANCELED, and
     * onCapFailed follows any other non-OK result or a missing output URI.
     */
    public interface OnVideoCapListener {
        void onSuccess(String filePath);

        void onCapFailed();

        void onUserCancled();
    }

}
