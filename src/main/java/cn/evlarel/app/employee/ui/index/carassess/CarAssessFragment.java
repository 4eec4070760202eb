/*
 * Collects a car's brand, model and style, its registration month, its mileage and its province
 * and city on one form, then hands them to the presenter to be assessed. Each label is filled by
 * its own picker: the brand screen returns ids through onActivityResult, a time popup sets
 * selectData, and the address popup sets mProvinceId and mCityId. OnClick routes every bound tap,
 * and its submit case runs checkData before calling startAssess with the gathered values. The
 * presenter answers through showProgressView, hidePreogressView, successSubmit and showError, and
 * onDestroyView releases the view bindings and detaches the presenter.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.common.NewBrandSleActivity;
import cn.evlarel.app.employee.ui.index.carassess.history.CarAssessHistoryActivity;
import cn.evlarel.app.employee.util.AddressPopHelper;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.EditTextDecimalUtil;
import cn.evlarel.app.employee.util.KeyBoardUtils;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.ClearEditText;

import com.dodola.rocoo.Hack;

import java.util.Calendar;
import java.util.Date;

import pickerview.TimePopupWindow;

/**
 * @desc 车辆评估Fragment
 */
public class CarAssessFragment extends BaseFragment implements CarAssessContract.View {
    @BindView(R.id.car_info_label)//车辆品牌
            TextView mCarInfoLabel;
    @BindView(R.id.car_regdate_label)//上牌时间
            TextView mCarRegdateLabel;
    @BindView(R.id.car_km_edit)// 里程
            ClearEditText mCarKmEdit;
    @BindView(R.id.car_address_label)// 省市城市
    TextView mCarAddressLabel;

    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    private CarAssessContract.Presenter mPresenter;
    /**
     * Server ids of the chosen province and city. They stay 0 until a region is picked, and
     * checkData looks only at the address label's text, not at these ids.
     */
    private int mProvinceId, mCityId;
    private AddressPopHelper mAddressPopHelper;
    private Unbinder mUnbinder;
    /**
     * Request code for the brand screen; onActivityResult reads the returned ids only for this
     * code.
     */
    public static final int SEL_BRAND_CODE = 336;
    private AlertDialog mAlertDialog;
    /**
     * Brand, model and style ids returned by the brand screen; each falls back to 0 when its extra
     * is missing from the result.
     */
    private int mBrandId, mModelId, mStyleId;

    public CarAssessFragment() {
        // Boolean.FALSE unboxes to false, so this branch never executes; it only keeps a reference
        // to Hack in the constructor.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static CarAssessFragment getInstance() {
        CarAssessFragment fragment = new CarAssessFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_car_assess, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views and click
        // listeners.
        mUnbinder = ButterKnife.bind(this, root);
        EditTextDecimalUtil.setPricePoint(mCarKmEdit);
        return root;
    }


    @OnClick({R.id.car_info_label, R.id.car_regdate_label, R.id.car_address_label, R.id.submit_btn})
    public void OnClick(View view) {
        // 屏蔽双击
        if (DoubleClickTools.isFastDoubleClick()) {
            // A tap that DoubleClickTools reports as a fast repeat is dropped before any picker
            // opens or any submit starts.
            return;
        }
        switch (view.getId()) {
            case R.id.car_info_label:
                openActivityForResult(NewBrandSleActivity.class, SEL_BRAND_CODE);
                break;
            case R.id.car_regdate_label://上牌日期
                // The popup is built once and reused, and its year range runs from 2007 to the
                // current year read when it is built.
                if (null == mTimePopupWindow) {
                    mTimePopupWindow = new TimePopupWindow(getMyActivity(), TimePopupWindow.Type.YEAR_MONTH);
                    mTimePopupWindow.setRange(2007, Calendar.getInstance().get(Calendar.YEAR));
                }
                mTimePopupWindow.showAtLocation(mCarRegdateLabel, Gravity.BOTTOM, 0, 0, new Date());
                // After showing, the last accepted date is restored, so reopening starts on the
                // previous choice rather than today.
                if (null != selectData) {
                    mTimePopupWindow.setTime(selectData);
                }
                // The listener is set again on every open, which replaces the earlier one.
                mTimePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Only a date that TimeUtil.DateBefore accepts is stored and shown;
                        // otherwise a toast appears and the previous selectData and label stay as
                        // they were.
                        if (TimeUtil.DateBefore(TimeUtil.getYMTime(date))) {
                            selectData = date;
                            mCarRegdateLabel.setText(TimeUtil.getTimeStr(date.getTime()));
                        } else {
                            showShortToast("请选择正确的上牌时间(2007~至今)");
                        }

                    }
                });
                break;
            case R.id.car_address_label://省市城市

                KeyBoardUtils.closeKeybord(mCarKmEdit, getMyActivity());// 关闭输入法
                if (null == mAddressPopHelper) {
                    mAddressPopHelper = AddressPopHelper.newInstance();
                }

                mAddressPopHelper.show(getMyActivity(), mCarAddressLabel, false);
                mAddressPopHelper.setOnFinishSelRegion(new AddressPopHelper.OnFinishSelectRegion() {
                    @Override
                    public void onFinishSelRegion(TRegion selProvince,
                                                  TRegion selCity, TRegion selCounty) {

                        // The label shows the province and city names, each followed by a space;
                        // the county passed in is ignored.
                        mCarAddressLabel.setText(
                                String.format("%1$s %2$s ", selProvince.getFName(), selCity.getFName()));
                        mProvinceId = selProvince.getFServerID();
                        mCityId = selCity.getFServerID();
                    }
                });

                break;
            case R.id.submit_btn:
                // checkData returns true when something is wrong, so startAssess runs only on
                // false. selectData is non-null at that point because the date label is only given
                // text in the same step that stores selectData.
                if (!checkData()) {
                    mPresenter.startAssess(mBrandId, mModelId, mStyleId, TimeUtil.getTimeYMDMSStr(selectData.getTime()),
                            mCarKmEdit.getText().toString(), mProvinceId, mCityId);
                }
                break;
        }
    }

    /**
     * 数据校验，有错误时提示并返回true
     */
    private boolean checkData() {
        // Checks run in form order and only the first failure is reported.
        String errorStr = null;
        if (TextUtils.isEmpty(mCarInfoLabel.getText().toString())) {
            errorStr = "请选择品牌车型";
        } else if (TextUtils.isEmpty(mCarRegdateLabel.getText().toString())) {
            errorStr = "请选择上牌时间";
        } else if (TextUtils.isEmpty(mCarKmEdit.getText().toString())) {
            errorStr = "请填写行驶里程";
        } else if (BigDecimalUtil.mul(Double.valueOf(mCarKmEdit.getText().toString()), 10000d) > 1000000) {
            errorStr = "里程数为0-100万公里之间";
        } else if (TextUtils.isEmpty(mCarAddressLabel.getText().toString())) {
            errorStr = "请选择所在省市";
        }

        if (null != errorStr) {
            showShortToast(errorStr);
            return true;
        }
        return false;

    }

    /**
     * Shared between OnClick and the time listener; selectData keeps the last accepted
     * registration date for submit.
     */
    private TimePopupWindow mTimePopupWindow;
    private Date selectData;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry another request code leave the ids and the label
        // unchanged.
        if (SEL_BRAND_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            mBrandId = data.getIntExtra("EXTRA_BRAND_ID", 0);
            mModelId = data.getIntExtra("EXTRA_CAR_MODEL_ID", 0);
            mStyleId = data.getIntExtra("EXTRA_CAR_STYLE_ID", 0);
            mCarInfoLabel.setText(String.format("%1$s %2$s %3$s",
                     StaticDataHelper.getInstance().getBrandName(mBrandId),
                     StaticDataHelper.getInstance().getModelName(mModelId),
                     StaticDataHelper.getInstance().getStyleName(mStyleId)));

        }
    }

    @Override
    public void setPresenter(CarAssessContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void showProgressView(String message) {
        // Only the latest dialog is kept; hidePreogressView dismisses that one.
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), message);

    }

    @Override
    public void hidePreogressView() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void successSubmit(String message) {
        if (!TextUtils.isEmpty(message)) {
            showShortToast(message);
        }
        // After a successful submit the user is taken to the assessment history screen.
        openActivity(CarAssessHistoryActivity.class);
    }

    @Override
    public void showError(String message) {
        showShortToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released first, then the presenter drops its view, so submit callbacks
        // that arrive later return early instead of touching released views.
        mUnbinder.unbind();
        mPresenter.unbindUIView();
    }
}
