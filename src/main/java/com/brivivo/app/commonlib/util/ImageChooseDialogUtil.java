/*
 * Shows a two-item action sheet, camera or album, through the shared ActionSheetUtil and routes
 * the tapped item to a DoChooseImage callback. The public overloads either take the caller's
 * callback or build a default one that opens the system camera or the system image picker, whose
 * results come back to the activity's onActivityResult under the request codes below. The camera
 * item normally passes through goCamera, which checks camera availability off the main thread and
 * then either continues or hands off to ICameraPermSet. One instance is shared, and each
 * showDialog call replaces the sheet reference and its listener.
 */
package com.brivivo.app.commonlib.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 图片选择菜单（拍照 / 从相册中选择）。
 * 拍照选项需要先调用 setPermissionSetting 设置 ICameraPermSet，否则点击拍照不会有任何反应。
 */
public class ImageChooseDialogUtil {

  /**
   * Request codes for startActivityForResult; goSystemCamera sends CAMERA and goSystemAlbum sends
   * SYSTEM_ALBUM, so the activity's onActivityResult has to check for these values to pick up the
   * image.
   */
  public static final int REQUEST_CODE_GETIMAGE_CAMERA = 1;//相机拍照
  public static final int REQUEST_CODE_GETIMAGE_CUSTOM_CAMERA = 4;//相机拍照
  public static final int REQUEST_CODE_GETIMAGE_ALBUM = 0;//相册
  public static final int REQUEST_CODE_GETIMAGE_SYSTEM_ALBUM = 3;//系统相册

  /**
   * Created on the first getInstance call and kept for the life of the process, so a permission
   * callback set once stays in effect for every later dialog.
   */
  private static ImageChooseDialogUtil cameraChooseDialogUtil;
  private ActionSheetUtil mActionSheetUtil;
  private ICameraPermSet mCameraPermSet;

  public void setPermissionSetting(ICameraPermSet cameraPermSet) {
    mCameraPermSet = cameraPermSet;
  }

  private ImageChooseDialogUtil() {

  }

  public static ImageChooseDialogUtil getInstance() {
    if (cameraChooseDialogUtil == null) {
      cameraChooseDialogUtil = new ImageChooseDialogUtil();
    }
    return cameraChooseDialogUtil;
  }

  public void showDialog(final Activity activity, int count,
      final DoChooseImage doChooseImage) {
    // Only a positive count changes the limit; -1, 0 and negatives leave
    // LocalImageHelper.IMAGE_LIMIT at whatever an earlier call set, because it is a shared static.
    if (count != -1 && count > 0) {
      LocalImageHelper.IMAGE_LIMIT = count;
    }

    this.mActionSheetUtil = ActionSheetUtil.getInstant();
    this.mActionSheetUtil.setItemData("拍照", "从相册中选择");
    this.mActionSheetUtil.showTitle(false);
    // Position 0 is the first item and 1 the second; any other position does nothing but still
    // clears the listeners.
    this.mActionSheetUtil.setOnItemClickListner(
        new IActionSheet.OnItemClickListener() {
          @Override public void onItemClick(int position) {
            switch (position) {
              case 0:
                goCamera(activity, doChooseImage);
                break;
              case 1:
                doChooseImage.goImageAlbum(activity);
                break;
            }
            // Listeners are removed after every click or cancel so the shared ActionSheetUtil no
            // longer holds this activity and callback when the sheet is reused.
            if (mActionSheetUtil != null) {
              mActionSheetUtil.removeAllListener();
            }
          }

          @Override
          public void onCancelClick(IActionSheet.ActionSheetInterface actionSheet) {
            actionSheet.dismiss();
            if (mActionSheetUtil != null) {
              mActionSheetUtil.removeAllListener();
            }
          }
        });
    this.mActionSheetUtil.show(activity);
  }

  public void showDialog(final Activity activity, int count,String title,
      final DoChooseImage doChooseImage) {
    if (count != -1 && count > 0) {
      LocalImageHelper.IMAGE_LIMIT = count;
    }

    this.mActionSheetUtil = ActionSheetUtil.getInstant();
    this.mActionSheetUtil.setItemData("拍照", "从相册中选择");
    // Same flow as the untitled overload, except that the header is shown with the given title.
    this.mActionSheetUtil.showTitle(true);
    this.mActionSheetUtil.setTitleText(title);
    this.mActionSheetUtil.setOnItemClickListner(
        new IActionSheet.OnItemClickListener() {
          @Override public void onItemClick(int position) {
            switch (position) {
              case 0:
                goCamera(activity, doChooseImage);
                break;
              case 1:
                doChooseImage.goImageAlbum(activity);
                break;
            }
            if (mActionSheetUtil != null) {
              mActionSheetUtil.removeAllListener();
            }
          }

          @Override
          public void onCancelClick(IActionSheet.ActionSheetInterface actionSheet) {
            actionSheet.dismiss();
            if (mActionSheetUtil != null) {
              mActionSheetUtil.removeAllListener();
            }
          }
        });
    this.mActionSheetUtil.show(activity);
  }

  /**
   * Lets the caller set both item labels; the default callback still maps the first item to the
   * system camera and the second to the system picker.
   */
  public void showDialog(final Activity activity,String title,String fristcontent,String secondcontent){
    showDialog(activity, -1, title,fristcontent ,secondcontent ,new DoChooseImage() {

      @Override
      public void goCamera(Activity activity) {
        goSystemCamera(activity);
      }

      @Override
      public void goImageAlbum(Activity activity) {
        goSystemAlbum(activity);
      }
    });
  }

  public void showDialog(final Activity activity,String title) {
    showDialog(activity, -1, title, new DoChooseImage() {

      @Override
      public void goCamera(Activity activity) {
        goSystemCamera(activity);
      }

      @Override
      public void goImageAlbum(Activity activity) {
        goSystemAlbum(activity);
      }
    });
  }

  /**
   * Unlike the other overloads, item 0 calls doChooseImage.goCamera directly, so no availability
   * check or ICameraPermSet progress is involved here, and count is not read.
   */
  private void showDialog(final Activity activity, int count,String title,String fristcontent,
                          String secondcontent, final DoChooseImage doChooseImage) {
    this.mActionSheetUtil = ActionSheetUtil.getInstant();
    this.mActionSheetUtil.setItemData(fristcontent, secondcontent);
        this.mActionSheetUtil.showTitle(true);
    this.mActionSheetUtil.setTitleText(title);
    this.mActionSheetUtil.setOnItemClickListner(
        new IActionSheet.OnItemClickListener() {
          @Override public void onItemClick(int position) {
            switch (position) {
              case 0:
                doChooseImage.goCamera(activity);
                break;
              case 1:
                doChooseImage.goImageAlbum(activity);
                break;
            }
            if (mActionSheetUtil != null) {
              mActionSheetUtil.removeAllListener();
            }
          }

          @Override
          public void onCancelClick(IActionSheet.ActionSheetInterface actionSheet) {
            actionSheet.dismiss();
            if (mActionSheetUtil != null) {
              mActionSheetUtil.removeAllListener();
            }
          }
        });
    this.mActionSheetUtil.show(activity);
  }

  public void showDialog(final Activity activity) {
    showDialog(activity, -1, new DoChooseImage() {

      @Override
      public void goCamera(Activity activity) {
        goSystemCamera(activity);
      }

      @Override
      public void goImageAlbum(Activity activity) {
        goSystemAlbum(activity);
      }
    });
  }

  public void goSystemCamera(Activity activity) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // With EXTRA_OUTPUT set, the camera app writes the full-size image to this file instead of
    // returning it in the result Intent, so the path from LocalImageHelper is where the photo is
    // found afterwards.
    String imgPath = LocalImageHelper.getInstance().setCameraImgPath();
    Uri imgUri = Uri.fromFile(new File(imgPath));
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
    activity.startActivityForResult(intent, REQUEST_CODE_GETIMAGE_CAMERA);
  }

  public void goImageAlbum(Activity activity) {
    CompactViewUtil.goImageAlbum(activity);
  }

  public void goSystemAlbum(Activity activity) {
    Intent intent = new Intent(Intent.ACTION_PICK, null);
    intent.setDataAndType(
        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    activity.startActivityForResult(intent, REQUEST_CODE_GETIMAGE_SYSTEM_ALBUM);
  }

  public void goCamera(final Activity activity, final DoChooseImage doChooseImage) {
    if (mCameraPermSet != null) {
      mCameraPermSet.showCheckProgress(true);
      // The availability check runs on a new thread and its single result is delivered on the main
      // thread, where the progress indicator is hidden before either opening the camera or sending
      // the user to permission settings.
      Observable.create(new Observable.OnSubscribe<Boolean>() {
        @Override public void call(Subscriber<? super Boolean> subscriber) {
          subscriber.onNext(CommUseUtil.isCameraAvailable());
        }
      }).subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean aBoolean) {
              mCameraPermSet.showCheckProgress(false);
              if (aBoolean) {
                doChooseImage.goCamera(activity);
              } else {
                mCameraPermSet.goPermissionSetting();
              }
            }
          });
    }

  }

  public interface DoChooseImage {
    void goCamera(Activity activity);

    void goImageAlbum(Activity activity);
  }

  public interface ICameraPermSet {
    void goPermissionSetting();

    void showCheckProgress(boolean visibility);
  }
}
