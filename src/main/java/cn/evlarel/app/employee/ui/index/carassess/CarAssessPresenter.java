/*
 * Sits between the car assessment view and its data source: it submits the form values and turns
 * the callback result into calls on the view. The constructor registers itself on the view through
 * setPresenter, so the view has its presenter as soon as this object is built. unbindUIView clears
 * both references, and callbacks that arrive afterwards are then ignored.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessDataSource;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

/**
 * 车辆评估管理
 */
public class CarAssessPresenter implements CarAssessContract.Presenter {
    private CarAssessDataSource mDataSource;
    private CarAssessContract.View mView;


    public CarAssessPresenter(CarAssessDataSource dataSource, CarAssessContract.View view) {
        mView = Preconditions.checkNotNull(view);
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView.setPresenter(this);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void startAssess(int mBrandId, int mModelId, int mStyleId, String mCarReg, String mKmNum, int mProvinceId, int mCityId) {
        // The progress view is shown before the request, and both callbacks hide it before they
        // report the outcome.
        mView.showProgressView("提交中");
        mDataSource.SubmitCarAssess(mBrandId, mModelId, mStyleId, mCarReg, mKmNum, mProvinceId, mCityId, new CarAssessDataSource.LoadCarAssessCallBack() {
            @Override
            public void onSuccess(String message) {
                // mView is null once unbindUIView has run, for example after the fragment's view
                // is destroyed, so a late result is discarded.
                if (mView == null) {
                    return;
                }
                mView.hidePreogressView();
                mView.successSubmit(message);
            }

            @Override
            public void onDataNotAvailable(String message) {
                if (mView == null) {
                    return;
                }
                mView.hidePreogressView();
                mView.showError(message);
            }
        });
    }

    @Override
    public void unbindUIView() {
        mView = null;
        mDataSource = null;
    }
}
