/*
 * Declares the configuration, listener and show/dismiss contract for a bottom action sheet.
 * Setters store appearance and items, listeners receive taps, and getActionSheetInterface hands
 * out the object that shows and closes the sheet.
 */
package com.brivivo.app.commonlib.util.actionsheet;

import android.content.Context;
import android.support.annotation.StringRes;

public interface IActionSheet {


    void setCancelText(String cancelText);

    void setCancelText(@StringRes int cancelId);

    void setCancelTextColor(int colorId);

    void setCancelTextSize(int cancelSize);

    void setTitleText(String titleText);

    void setTitleText(@StringRes int titleText);

    void setTitleTextColor(int colorId);

    void setTitleTextSize(int titleText);

    void showTitle(boolean showTitle);

    void setItemData(String... datas);

    void setClearText(String clearText);

    void setClearText(@StringRes int clearId);

    void setClearTextColor(int colorId);

    void setClearTextSize(int textSize);

    void showClear(boolean showClear);

    void removeAllListener();

    void setOnItemClickListner(OnItemClickListener onItemClickListner);

    void setOnClearClickListener(OnClearClickListener onClearClickListener);

    interface OnItemClickListener {

        void onItemClick(int position);

        /**
         * This callback receives the sheet handle so the listener can call dismiss itself. The
         * implementation does not close the sheet when this listener is present.
         */
        void onCancelClick(ActionSheetInterface actionSheetInterface);
    }

    interface OnClearClickListener {

        void onClearClick(ActionSheetInterface actionSheetInterface);

    }

    /**
     * This is the small handle given to callbacks. It exposes only show and dismiss, not the
     * setters.
     */
    interface ActionSheetInterface {
        void show(Context context);

        void dismiss();
    }

    ActionSheetInterface getActionSheetInterface();

}
