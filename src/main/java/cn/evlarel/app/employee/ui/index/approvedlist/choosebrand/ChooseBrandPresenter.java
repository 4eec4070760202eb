/*
 * Connects the brand screen to its data source: each load method asks the data source and forwards
 * the result list or the error message to the view. Brand and style results pass straight through;
 * model loads also wrap the request in a progress dialog and hand the tapped brand back with its
 * models, so the view knows which brand they belong to.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;

import java.util.List;

public class ChooseBrandPresenter implements ChooseBrandContract.Presenter {

    private ChooseBrandDataSource mDataSource;
    private ChooseBrandContract.View mView;

    public ChooseBrandPresenter(ChooseBrandDataSource dataSource, ChooseBrandContract.View view) {
        mDataSource = dataSource;
        mView = view;
        // Registering itself here gives the fragment its presenter as soon as this constructor
        // runs, before the fragment can call loadBrands.
        mView.setPresenter(this);
    }

    @Override
    public void loadBrands() {
        mDataSource.getBrands(new ChooseBrandDataSource.LoadBrandCallBack() {
            @Override
            public void onLoadBrands(List<TBrand> brands) {
                mView.loadBrand(brands);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void loadModels(final TBrand brand) {
        // The dialog is hidden in both callbacks before the result is passed on, so a failure also
        // closes it.
        mView.showProgressView(null);
        mDataSource.getCarModels(brand.getFID(), new ChooseBrandDataSource.LoadModelCallBack() {
            @Override
            public void onLoadModel(List<TCarModel> carModels) {
                mView.hideProgressView();
                mView.loadCarModel(carModels, brand);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.hideProgressView();
                mView.showError(message);
            }
        });
    }

    @Override
    public void loadStyles(int modelId) {
        mDataSource.getCarStyles(modelId, new ChooseBrandDataSource.LoadStyleCallBack() {
            @Override
            public void onLoadStyle(List<TCarStyle> carStyles) {
                mView.loadCarStyle(carStyles);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void unbindUIView() {
        // Drops both references so the presenter holds neither the view nor the data source.
        mView = null;
        mDataSource = null;
    }
}
