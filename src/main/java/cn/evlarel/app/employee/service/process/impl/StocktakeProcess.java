/*
 * Reacts to stocktaking upload results on screens other than the stocktaking one. When the event
 * reports a failed upload, it shows a one-button warning dialog. On click, the dialog looks up the
 * customer record for the event's schedule and staff, packs it into a Bundle, and opens
 * StoketakActivity so the user can redo the count.
 */
package cn.evlarel.app.employee.service.process.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.InventoryCustNameModel;
import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.service.util.InvSheduleHelper;
import cn.evlarel.app.employee.ui.base.IBaseActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StoketakActivity;
import cn.evlarel.app.employee.util.DialogUtil;

/**
 * Describe:盘点流程
 */

public class StocktakeProcess extends AbstractProcess {


    @Override
    public void dealWithEventResult(Context context, SyncEventData syncEventData) {
        // 非盘点页面数据异常，state==-1表示异常
        if (!(context instanceof StoketakActivity) && (int) syncEventData.getExtraData("upLoadState") == -1) {
            // 非盘点页面提示盘点异常
            DialogUtil.getInstance().showCommTrueDialog(context, "重要提示",
                    context.getResources().getString(R.string.stock_inv_error_content_other),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // The extras and the customer record are read only when the button is
                            // clicked, not when the dialog is shown.
                            InventoryCustNameModel inventoryCustName = InvSheduleHelper.getInstance(MyApplication.getInstance()).getInventoryCustName((int) syncEventData.getExtraData("scheduleID"), (int) syncEventData.getExtraData("staffid"));
                            bundle.putString("carDealerName", inventoryCustName.getCustName());
                            bundle.putBoolean("isStocktakingBeforeLoan", inventoryCustName.isStocktakingBeforeLoan());
                            bundle.putInt("recordId", (int) inventoryCustName.getScheduleId());
                            bundle.putInt("custId", inventoryCustName.getCustId());
                            bundle.putInt("count", inventoryCustName.getCarNum());
                            // The stocktaking screen opens only if the context can open activities
                            // as an IBaseActivity; otherwise the click does nothing more.
                            if (context instanceof IBaseActivity) {
                                ((IBaseActivity) context).openActivity(StoketakActivity.class, bundle);
                            }
                        }
                    });
        }

    }

}
