/*
 * Pages through voucher delivery records, ten at a time. The caller advances the page with
 * updatePage and then requests it. The reply takes the page number from the server's page info,
 * replaces the list when that number is 0 and appends otherwise. On failure the page is stepped
 * back, clamped at 0, and a toast is shown. refreshComplete follows both outcomes unless the view
 * was unbound.
 */
package cn.evlarel.app.employee.presenter.voucher;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.VoucherDeliveryRecordModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.voucher.IVoucherDeliveryRecordView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 代金券投放记录的Presenter
 */

public class VoucherDeliveryRecordPresenter implements IPresenter{
    public static final int PAGE_SIZE = 10;

    private IVoucherDeliveryRecordView mIVoucherDeliveryRecordView;
    private List<VoucherDeliveryRecordModel> mVoucherDeliveryRecordModelList;
    private int mCurrentPage;
    private boolean isHasMoreData;

    public VoucherDeliveryRecordPresenter(IVoucherDeliveryRecordView iVoucherDeliveryRecordView) {
        mIVoucherDeliveryRecordView = iVoucherDeliveryRecordView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**获取代金券投放记录数据**/
    public void getVoucherDeliveryRecordData(int usertype) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(232);
        requestObject.addParam("pageSize", PAGE_SIZE + "");
        // The current zero-based page number is sent as pageNum.
        requestObject.addParam("pageNum", mCurrentPage + "");
        HttpUtil.talkWithServer(12, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // Drops replies that arrive after unbindUIView, including refreshComplete.
                if (mIVoucherDeliveryRecordView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    List<VoucherDeliveryRecordModel> tempList = (List<VoucherDeliveryRecordModel>) (httpObject.getObject());
                    Page page;
                    if (httpObject.getPage() == null) {
                        page = new Page();
                    } else {
                        page = httpObject.getPage();
                    }
                    // The server's page number overwrites the local counter. When page info is
                    // missing, the default Page supplies the value.
                    mCurrentPage = page.getCurrentPage();
                    isHasMoreData = page.isHasNextPage();
                    // Example: page 0 with 10 rows replaces the list, and page 1 then appends to
                    // make 20.
                    if (mCurrentPage == 0) {
                        mVoucherDeliveryRecordModelList = tempList;
                    } else {
                        mVoucherDeliveryRecordModelList.addAll(tempList);
                    }
                    // isSuccess is always true on this branch, so the view gets true along with
                    // the network-error flag.
                    mIVoucherDeliveryRecordView.refreshData(mVoucherDeliveryRecordModelList, isHasMoreData, httpObject.isSuccess(), httpObject.isNetworkError());
                } else {
                    // Undoes the increment from updatePage, clamped at 0, so the same page is
                    // requested again.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                    mIVoucherDeliveryRecordView.showToast(httpObject.getMessage());
                }
                mIVoucherDeliveryRecordView.refreshComplete();
            }
        });
    }



    /**更新页码**/
    public void updatePage() {
        // Only moves the counter. The caller must then call getVoucherDeliveryRecordData to fetch
        // the page.
        mCurrentPage++;
    }



    @Override
    public void unbindUIView() {
        mIVoucherDeliveryRecordView = null;
    }

}
