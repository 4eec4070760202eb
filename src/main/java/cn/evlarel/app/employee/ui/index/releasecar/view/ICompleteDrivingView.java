/*
 * Declares the screen contract for driving details: text setters and getters for frame number,
 * engine number and owner, image display and selection, recognition of an image path, Uri-to-path
 * resolution, and two exits back to other pages.
 */
package cn.evlarel.app.employee.ui.index.releasecar.view;

import android.net.Uri;

import cn.evlarel.app.employee.vinterface.BaseView;

public interface ICompleteDrivingView extends BaseView {
    void finishActivity();

    void setFrameNumber(String FrameNumber);

    void setEnginNumber(String EnginNumber);

    void setOwner(String owner);

    void doneAndBackRelaseCarPage();

    void showBigImage(String drivingImage);

    void isHasImageView(boolean hasImage);

    void doneAndBackDraftCarPage();

    void showBackMessage();

    void setDrivingImage(String drivingImagePath);

    void showSelectImage();

    void doRecognize(String path);

    String getFrameNumber();

    String getEnginNumber();

    String getOwner();

    String getRealPahtFromUri(Uri uri);

}
