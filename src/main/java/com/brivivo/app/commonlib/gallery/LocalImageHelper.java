/*
 * A process-wide image picker state holder. initImage queries the media store once, newest first,
 * and groups content URIs by folder name. checkedItems and resultOk hold a selection and its
 * outcome for whoever reads them. A static map keeps how many images each picker widget already
 * holds, and getCurrentSize sums these for comparison with IMAGE_LIMIT. setCameraImgPath reserves
 * a file path for a photo taken with the camera.
 */
package com.brivivo.app.commonlib.gallery;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.brivivo.app.commonlib.util.AppManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Date;

/**
 * 本地相册：按文件夹读取媒体库图片，保存选择结果与拍照路径
 */
public class LocalImageHelper {

    // 本次最多可选图片数
    public static int IMAGE_LIMIT = 9;

    private static LocalImageHelper instance;

    // 各选图控件已有的图片数
    private static final Map<String, Integer> currentSizes = new HashMap<>();

    private final List<LocalFile> checkedItems = new ArrayList<>();

    /**
     * Keeps insertion order, so with the newest-first query the folder holding the latest image
     * comes first.
     */
    private final Map<String, List<LocalFile>> folderMap = new LinkedHashMap<>();

    private boolean isInited;

    private boolean resultOk;

    private String cameraImgPath;

    private LocalImageHelper() {
    }

    public static synchronized LocalImageHelper getInstance() {
        if (instance == null) {
            instance = new LocalImageHelper();
        }
        return instance;
    }

    /**
     * 读取媒体库中的图片（耗时，在子线程调用），按所在文件夹分组
     */
    public synchronized void initImage() {
        // Only a successful read sets isInited. A missing activity or a null cursor leaves it
        // false so a later call retries, but once it is set, newly added media is not picked up.
        if (isInited) {
            return;
        }
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = activity.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        folderMap.clear();
        while (cursor.moveToNext()) {
            // The original and the thumbnail are the same content URI, built from the row id.
            String uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString();
            String folder = cursor.getString(1);
            List<LocalFile> files = folderMap.get(folder);
            if (files == null) {
                files = new ArrayList<>();
                folderMap.put(folder, files);
            }
            files.add(new LocalFile(uri, uri));
        }
        cursor.close();
        isInited = true;
    }

    public boolean isInited() {
        return isInited;
    }

    /**
     * 文件夹名 -> 图片
     */
    public Map<String, List<LocalFile>> getFolderMap() {
        // Returns the live map, not a copy, so callers see later refills and can alter the
        // helper's state.
        return folderMap;
    }

    public List<LocalFile> getFolder(String folder) {
        return folderMap.get(folder);
    }

    public List<LocalFile> getCheckedItems() {
        return checkedItems;
    }

    public boolean isResultOk() {
        return resultOk;
    }

    public void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    public void setCurrentSize(String tag, int size) {
        // Counts live in a static map keyed by widget tag; a repeated tag overwrites its earlier
        // count.
        currentSizes.put(tag, size);
    }

    /**
     * 已有图片总数（选择时与 IMAGE_LIMIT 比较）
     */
    public int getCurrentSize() {
        int size = 0;
        for (int count : currentSizes.values()) {
            // Example: tags A = 3 and B = 2 give a total of 5.
            size += count;
        }
        return size;
    }

    public static void resetImageSize() {
        currentSizes.clear();
    }

    /**
     * 选图控件销毁时清除它的图片数和未处理的选择
     */
    public void deeplyClear(String tag) {
        currentSizes.remove(tag);
        // Clears the whole shared selection, not only the part belonging to this tag.
        checkedItems.clear();
    }

    /**
     * 生成拍照保存路径（相册 Camera 目录）
     */
    public String setCameraImgPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        // The name has one-second resolution, IMG_yyyyMMdd_HHmmss.jpg, so two calls within the
        // same second yield the same path; the path is also kept for getCameraImgPath.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        cameraImgPath = new File(dir, "IMG_" + timeStamp + ".jpg").getAbsolutePath();
        return cameraImgPath;
    }

    public String getCameraImgPath() {
        return cameraImgPath;
    }

    public static class LocalFile {

        private final String originalUri;

        private final String thumbnailUri;

        public LocalFile(String originalUri, String thumbnailUri) {
            this.originalUri = originalUri;
            this.thumbnailUri = thumbnailUri;
        }

        public String getOriginalUri() {
            return originalUri;
        }

        public String getThumbnailUri() {
            return thumbnailUri;
        }
    }
}
