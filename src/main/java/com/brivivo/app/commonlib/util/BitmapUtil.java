/*
 * Image helpers built on BitmapFactory and Bitmap. They decode a file downscaled by powers of two
 * against MAX_SIZE, and write bitmaps as JPEG or PNG into the cache or the public pictures folder.
 * They also turn drawables and views into bitmaps and load a server image as an Observable.
 * getThumbImgPathFromFile chains the sampled decode with saveAndReturnPath to produce an upload
 * file. Every save goes through saveToFile at quality 90.
 */
package com.brivivo.app.commonlib.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.brivivo.app.commonlib.http.HttpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片工具
 */
public class BitmapUtil {

    // 压缩后图片的最大边长
    private static final int MAX_SIZE = 1280;

    /**
     * 按最大边长采样读取图片
     */
    public static Bitmap decodeSampledBitmapFromFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Doubles the sample size while halving once more still leaves the longer side at or above
        // 1280. For a 4000 px side, 4000/2=2000 gives 2, then 4000/4=1000 stops the loop, so the
        // decode is about 2000 px. A 1000 px image stays at 1. If decoding fails, outWidth and
        // outHeight are -1 and the loop is skipped.
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The second pass decodes the pixels at the chosen power-of-two scale; it returns null for
        // an unreadable file.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 压缩图片文件，返回压缩后的文件路径（用于上传）
     */
    public static String getThumbImgPathFromFile(Context context, String path) {
        Bitmap bitmap = decodeSampledBitmapFromFile(path);
        // Falls back to the original path when decoding fails. The result can still be null if
        // writing the compressed file fails.
        return bitmap == null ? path : saveAndReturnPath(context, bitmap, Bitmap.CompressFormat.JPEG);
    }

    /**
     * 保存到缓存目录，返回文件路径
     */
    public static String saveAndReturnPath(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        // Prefers the external cache and uses the internal cache when external storage is
        // unavailable.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        // Names are millisecond timestamps, so two same-format saves in one millisecond write the
        // same file.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
        // Null when compression or writing fails.
        return saveToFile(bitmap, format, file) ? file.getAbsolutePath() : null;
    }

    public static String saveAndReturnPNGPath(Context context, Bitmap bitmap) {
        return saveAndReturnPath(context, bitmap, Bitmap.CompressFormat.PNG);
    }

    /**
     * 保存到系统相册（图片目录下以 folderNameId 命名的文件夹）
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, int folderNameId) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(folderNameId));
        // The mkdirs result is not checked; if the folder is missing, saveToFile fails and no scan
        // is sent.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        if (saveToFile(bitmap, Bitmap.CompressFormat.JPEG, file)) {
            // The broadcast asks the media scanner to index the new file so gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    private static boolean saveToFile(Bitmap bitmap, Bitmap.CompressFormat format, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 applies to JPEG; PNG is lossless and ignores it. The stream is closed on
            // every path.
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            L.e("BitmapUtil", "save bitmap failed: " + e.getMessage());
            return false;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned, shared with the drawable rather than copied.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are rendered at their intrinsic size; a drawable without one reports -1,
        // and createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 截取 view 当前的显示内容
     */
    public static Bitmap createSnapShot(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 下载图片（带全局请求头，可取私有文件），在主线程返回
     */
    public static Observable<Bitmap> getBitmapFromURL(final String url) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // The stream is opened and decoded on an io thread and closed by
                // try-with-resources, and results are delivered on the main thread. Undecodable
                // data emits null, and IO errors go to onError.
                try (InputStream in = HttpHelper.getInstance().openServerFileStream(url)) {
                    subscriber.onNext(BitmapFactory.decodeStream(in));
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
