package cn.evlarel.app.employee.vinterface.stoketaking;

import cn.evlarel.app.employee.model.Stocktaking.MortgageVehicleDetailModel;

import java.util.List;

/**
 * 功能：选中确认押车单一条记录之后的押车记录
 */
public interface IStocktakingMartageDetailView {

    //显示在库车辆信息
    void showListData(List<MortgageVehicleDetailModel> mortgageVehicleDetailModelList);

    //显示请求失败提示
    void handleRequestFailed();

    //显示网络请求失败提示
    void handleNetworkFailed();

    //显示错误信息
    void showErrorMsg(String errorMsg);
}
