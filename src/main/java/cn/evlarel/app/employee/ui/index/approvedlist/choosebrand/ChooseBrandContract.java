/*
 * Declares the two interfaces that link the brand picker screen and its presenter. The presenter
 * loads brands, the models of a brand and the styles of a model id. The view receives each list,
 * shows or hides progress and is handed its presenter.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface ChooseBrandContract {
    interface View extends BaseView {

        void showProgressView(String msg);

        void hideProgressView();

        void loadBrand(List<TBrand> list);

        /**
         * Receives the brand whose models were loaded along with the models themselves.
         */
        void loadCarModel(List<TCarModel> list ,TBrand model);

        void loadCarStyle(List<TCarStyle> list);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends IPresenter{

        void loadBrands();

        void loadModels(TBrand model);

        void loadStyles(int modelId);
    }
}
