/*
 * Turns a Uri into a file-system path.
 */
package com.brivivo.app.commonlib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件路径工具
 */
public class CacheFileUtil {

    /**
     * file:// 直接取路径，content:// 从媒体库取文件路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // A Uri with no scheme or with the file scheme already carries the path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other Uris are queried for the media DATA column. A null cursor or an empty result gives
        // null, and the cursor is closed in every case.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
