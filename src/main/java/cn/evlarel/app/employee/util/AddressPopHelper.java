/*
 * Shows a province/city/county picker popup and reports the chosen regions through
 * OnFinishSelectRegion. show builds the popup once. If the region tables are not loaded yet,
 * StaticDataHelper loads them on a background thread, then view.post returns to the UI thread to
 * dismiss the progress dialog and open the popup. When the user confirms, onOptionsSelect turns
 * the three indexes into TRegion objects from those same tables.
 */
package cn.evlarel.app.employee.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.view.AddressPopupWindow;

public class AddressPopHelper implements AddressPopupWindow.OnOptionsSelectListener {

    private AddressPopupWindow mAddressPopupWindow;
    private StaticDataHelper mStaticDataHelper;
    private DialogUtil mDialogUtil;
    private TRegion mSelectProvince;
    private TRegion mSelectCity;
    private TRegion mSelectCounty;
    /**
     * Selects which county table onOptionsSelect reads. Only the four-argument show sets it, so
     * the three-argument show reuses whatever the last call left, false by default.
     */
    private boolean mShowCountyAll = false;
    private OnFinishSelectRegion mOnFinishSelectRegion;

    private AddressPopHelper() {
        mStaticDataHelper = StaticDataHelper.getInstance();
        mDialogUtil = DialogUtil.getInstance();
    }


    public void setOnFinishSelRegion(OnFinishSelectRegion onFinishSelectRegion) {
        mOnFinishSelectRegion = onFinishSelectRegion;
    }

    public interface OnFinishSelectRegion {
        void onFinishSelRegion(TRegion province, TRegion city, TRegion Country);
    }

    public static AddressPopHelper newInstance() {

        return new AddressPopHelper();
    }

    public void show(final Context context, final View view, Boolean showThreeItem) {
        // A call while the popup is open does nothing. The popup is built only on the first call,
        // so showThreeItem from later calls is ignored.
        if (mAddressPopupWindow == null || !mAddressPopupWindow.isShowing()) {
            if (mAddressPopupWindow == null) {
                mAddressPopupWindow = new AddressPopupWindow(context, showThreeItem);
                mAddressPopupWindow.setOnOptionsSelectListener(this);
            }

            if (!mStaticDataHelper.isLoadRegionAlready(false)) {//防止重复加载
                final AlertDialog alertDialog = (AlertDialog) mDialogUtil.showProgressDialog(context, "");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the UI thread; view.post then brings the dismiss and the show
                        // back to the UI thread, where views may be touched.
                        mStaticDataHelper.loadRegion(false);
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                alertDialog.dismiss();
                                mAddressPopupWindow.show(view, false);
                            }
                        });
                    }
                }).start();

            } else {
                mAddressPopupWindow.show(view, false);
            }
        }

    }


    public void show(final Context context, final View view, Boolean showThreeItem, boolean showSelectCountyAll) {
        if (mAddressPopupWindow == null || !mAddressPopupWindow.isShowing()) {
            if (mAddressPopupWindow == null) {
                mAddressPopupWindow = new AddressPopupWindow(context, showThreeItem);
                mAddressPopupWindow.setOnOptionsSelectListener(this);
            }

            // Set before loading, so onOptionsSelect later reads the same county table that is
            // loaded and shown here.
            mShowCountyAll = showSelectCountyAll;

            if (!mStaticDataHelper.isLoadRegionAlready(showSelectCountyAll)) {//防止重复加载
                final AlertDialog alertDialog = (AlertDialog) mDialogUtil.showProgressDialog(context, "");
                new Thread(new Runnable() {
                    public void run() {
                        mStaticDataHelper.loadRegion(showSelectCountyAll);
                        view.post(new Runnable() {
                            public void run() {
                                alertDialog.dismiss();
                                mAddressPopupWindow.show(view, showSelectCountyAll);
                            }
                        });
                    }
                }).start();

            } else {
                mAddressPopupWindow.show(view, showSelectCountyAll);
            }

        }
    }


    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Indexes walk the nested tables. For options (2, 0, 1) the result is province 2, the
        // first city of that province, and county 1 of that city. The county table depends on
        // mShowCountyAll, matching the one shown.
        mSelectProvince = mStaticDataHelper.getProvinces().get(options1);
        mSelectCity = mStaticDataHelper.getPro2City().get(options1).get(option2);
        mSelectCounty = mStaticDataHelper.getPro2City2County(mShowCountyAll).get(options1).get(option2).get(options3);

        if (mOnFinishSelectRegion != null) {
            mOnFinishSelectRegion.onFinishSelRegion(mSelectProvince, mSelectCity, mSelectCounty);
        }
    }


}
