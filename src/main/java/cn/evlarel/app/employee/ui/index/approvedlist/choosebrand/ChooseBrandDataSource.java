/*
 * Declares the three lookups the brand screen needs, each answered asynchronously: all brands, the
 * models of one brand id, and the styles of one model id. Each lookup reports through its own
 * callback, with either the result list or a message.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;

import java.util.List;

public interface ChooseBrandDataSource {

    interface LoadBrandCallBack{

        void onLoadBrands(List<TBrand> brands);

        void onDataNotAvailable(String message);
    }

    interface LoadModelCallBack{
        void onLoadModel(List<TCarModel> carModels);
        void onDataNotAvailable(String message);
    }

    interface LoadStyleCallBack{
        void onLoadStyle(List<TCarStyle> carStyles);
        void onDataNotAvailable(String message);
    }

    void getBrands(LoadBrandCallBack callBack);

    void getCarModels(int brandId,LoadModelCallBack callBack);

    void getCarStyles(int modelId,LoadStyleCallBack callBack);
}
