/*
 * Stocktaking record detail screen: receives the loaded model and shows request or network
 * failures and toasts; it opens image preview with a Bundle.
 */
package cn.evlarel.app.employee.vinterface.stoketaking;

import android.os.Bundle;

import cn.evlarel.app.employee.model.Stocktaking.StocktakingRecordDetailModel;

public interface IStocktakingRecordDetailView {

    //盘库记录详情数据加载成功
    void refreshData(StocktakingRecordDetailModel model);

    //显示请求失败提示
    void handleRequestFailed();

    //显示网络请求失败提示
    void handleNetworkFailed();

    //显示土丝
    void showToast(String msg);

    //跳转到图片预览界面
    void goImagePreview(Bundle bundle);
}
