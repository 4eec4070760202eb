/*
 * Renders text into a QR code bitmap off the main thread and delivers it to a listener on the
 * activity's UI thread. createQrCode starts a new thread per call to run encode. encode gets a
 * 600x600 bit matrix from ZXing, copies it into black and white pixels, and adds an 80-pixel white
 * strip with centred caption text when a description is given. An encoding failure yields null,
 * which is still passed to the listener.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片（后台线程生成，在主线程回调；失败时回调 null）
 */
public class QrCodeUtil {

    /**
     * Width and height of the code area in pixels. The bitmap is this wide, and this plus
     * TEXT_HEIGHT tall when captioned.
     */
    private static final int QR_SIZE = 600;
    private static final int TEXT_HEIGHT = 80;

    public interface OnQrcodeListener {
        void onQRcodeCreated(Bitmap bitmap);
    }

    /**
     * content 编成二维码，description 不为空时写在二维码下方
     */
    public static void createQrCode(final Activity activity, final String content, final String description,
                                    final OnQrcodeListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = encode(content, description);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQRcodeCreated(bitmap);
                    }
                });
            }
        }).start();
    }

    private static Bitmap encode(String content, String description) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 keeps the white border around the code narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // BitMatrix is indexed (x, y); the pixel array runs row by row with stride
                // QR_SIZE.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        boolean hasText = !TextUtils.isEmpty(description);
        Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE + (hasText ? TEXT_HEIGHT : 0), Bitmap.Config.ARGB_8888);
        // White fill first, so the caption strip below the code is white.
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixels(pixels, 0, QR_SIZE, 0, 0, QR_SIZE, QR_SIZE);
        if (hasText) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(32);
            paint.setTextAlign(Paint.Align.CENTER);
            // Baseline centred horizontally at x 300 and placed at y 640, halfway into the
            // 80-pixel strip.
            new Canvas(bitmap).drawText(description, QR_SIZE / 2f, QR_SIZE + TEXT_HEIGHT / 2f, paint);
        }
        return bitmap;
    }
}
