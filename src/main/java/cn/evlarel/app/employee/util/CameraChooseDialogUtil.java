/*
 * Shows a two-item action sheet that starts either the camera, writing to a new file, or the
 * gallery picker for a result, and helps crop and save the picture afterwards. The activity's
 * onActivityResult receives REQUEST_CODE_CAMERA or REQUEST_CODE_ALBUM. For a camera result the
 * file is at getCurrentPhotoFilePath; for an album result getPath resolves the returned uri.
 * startImageAction can then launch a crop, and updateAndSaveCropAvator shows the returned bitmap
 * and overwrites the last camera file with it. The single shared instance carries that file path
 * between these calls.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照 / 从相册中选择，结果在 onActivityResult 中按 REQUEST_CODE_CAMERA / REQUEST_CODE_ALBUM 处理
 */
public class CameraChooseDialogUtil {

    /**
     * Request codes the calling activity must match in onActivityResult; startImageAction takes
     * its own code from the caller.
     */
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_ALBUM = 3;

    /**
     * Created on the first getInstance and held in a static field, so currentPhotoFilePath
     * survives between activities.
     */
    private static CameraChooseDialogUtil instance;
    /**
     * Set only by goCamera. It is null until the camera is first chosen and stays at the last
     * camera file even after later album picks.
     */
    private String currentPhotoFilePath;

    private CameraChooseDialogUtil() {
    }

    public static CameraChooseDialogUtil getInstance() {
        if (instance == null) {
            instance = new CameraChooseDialogUtil();
        }
        return instance;
    }

    public void showDialog(final Activity activity) {
        ActionSheetUtil actionSheet = ActionSheetUtil.getInstant();
        actionSheet.setItemData("拍照", "从相册中选择");
        actionSheet.showTitle(false);
        actionSheet.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any position other than 0 opens the album.
                if (position == 0) {
                    goCamera(activity);
                } else {
                    goAlbum(activity);
                }
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                actionSheetInterface.dismiss();
            }
        });
        actionSheet.show(activity);
    }

    private void goCamera(Activity activity) {
        // Remembered before launch so onActivityResult can find the file the camera writes to
        // EXTRA_OUTPUT.
        currentPhotoFilePath = LocalImageHelper.getInstance().setCameraImgPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(currentPhotoFilePath)));
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private void goAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /** 最近一次拍照的文件 */
    public String getCurrentPhotoFilePath() {
        return currentPhotoFilePath;
    }

    /**
     * 裁剪图片（isCrop 为 false 时改为选择图片），结果写回 uri 并在 data 中带回
     */
    public void startImageAction(Activity activity, Uri uri, int outputX, int outputY, int requestCode, boolean isCrop) {
        Intent intent = new Intent(isCrop ? "com.android.camera.action.CROP" : Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 ask for a square crop of outputX by outputY pixels. return-data
        // asks for the bitmap in the "data" extra that updateAndSaveCropAvator reads.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 显示裁剪后的头像，并存到拍照文件（上传用）
     */
    public void updateAndSaveCropAvator(Intent data, SimpleDraweeView draweeView) {
        Bitmap bitmap = data.getParcelableExtra("data");
        // With no "data" bitmap, nothing is shown or saved.
        if (bitmap == null) {
            return;
        }
        draweeView.setImageBitmap(bitmap);
        // Saved only when a camera file path exists; otherwise the bitmap is only displayed.
        if (currentPhotoFilePath != null) {
            // JPEG at quality 100 replaces the camera file's content. try-with-resources closes
            // the stream, and a write failure is only printed.
            try (FileOutputStream out = new FileOutputStream(currentPhotoFilePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** 相册返回的 uri 对应的文件路径 */
    public String getPath(Uri uri, Activity activity) {
        return CacheFileUtil.getRealPathFromUri(activity, uri);
    }
}
