/*
 * Starts app screens from class-name strings, so the library needs no compile-time reference to
 * them. The extra keys must match what those activities read.
 */
package com.brivivo.app.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开应用中的公共页面（按类名，库不依赖应用代码）
 */
public class CompactViewUtil {

    /**
     * If the app has no class with this name, startActivity throws ActivityNotFoundException.
     */
    private static final String IMAGE_PREVIEW_ACTIVITY = "cn.evlarel.app.employee.ui.common.ImagePreviewActivity";

    private static final String LOCAL_ALBUM_ACTIVITY = "cn.evlarel.app.employee.ui.common.LocalAlbumActivity";

    /**
     * 图片预览
     */
    public static void gotoImagePreView(Context context, int position, List<String> imgList) {
        Intent intent = new Intent().setClassName(context, IMAGE_PREVIEW_ACTIVITY);
        // The list is copied into an ArrayList because putStringArrayListExtra requires that type.
        intent.putStringArrayListExtra("EXTRA_IMAGE_URLS", new ArrayList<>(imgList));
        intent.putExtra("EXTRA_IMAGE_URLS_POSITION", position);
        context.startActivity(intent);
    }

    /**
     * 本地相册，选择结果见 LocalImageHelper
     */
    public static void goImageAlbum(Activity activity) {
        Intent intent = new Intent().setClassName(activity, LOCAL_ALBUM_ACTIVITY);
        // The result comes back to this activity's onActivityResult under
        // ImageChooseDialogUtil.REQUEST_CODE_GETIMAGE_ALBUM.
        activity.startActivityForResult(intent, ImageChooseDialogUtil.REQUEST_CODE_GETIMAGE_ALBUM);
    }
}
