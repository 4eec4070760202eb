/*
 * Loads voucher items page by page and tracks how many of each the user picks, keeping a running
 * total price and total quantity. getVoucherData requests the page in mCurrentPage. The caller
 * advances that page with updatePage before asking for the next one, and the page number returned
 * by the server then replaces the local counter. handleItemQuantityChanged updates one item and
 * recomputes both totals over the whole list, and the total getters and
 * getVoucherPurchaseModelList read those values for the next step.
 */
package cn.evlarel.app.employee.presenter.wallet;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.VoucherPurchaseModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.wallet.IMallView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.ArrayList;

public class MallPresenter implements BasePresent {
    public static final int PAGE_SIZE = 10;
    IMallView mIMallView;
    int mTotalQuantity;
    double mTotalPrice;
    ArrayList<VoucherPurchaseModel> mVoucherPurchaseModelList;
    /**
     * Pages start at 1 here. Page 1 replaces the list and higher pages append to it.
     */
    private int mCurrentPage = 1;
    private boolean isHasMoreData;

    public MallPresenter(IMallView iMallView) {
        mIMallView = iMallView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        mIMallView = null;
    }

    public void getVoucherData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(580);
        requestObject.addParam("currentPage", mCurrentPage + "");
        requestObject.addParam("pageSize", PAGE_SIZE + "");
        HttpUtil.talkWithServer(13, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Cleared first so that a failed request reports no further pages.
                        isHasMoreData = false;
                        if (httpObject.isSuccess()) {
                            ArrayList<VoucherPurchaseModel> voucherPurchaseModels = (ArrayList<VoucherPurchaseModel>) httpObject.getObject();
                            Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                            // The page number reported by the server overrides the local counter.
                            mCurrentPage = page.getCurrentPage();
                            isHasMoreData = page.isHasNextPage();
                            if (mCurrentPage == 1) {
                                mVoucherPurchaseModelList = voucherPurchaseModels;
                            } else {
                                mVoucherPurchaseModelList.addAll(voucherPurchaseModels);
                            }
                        } else {
                            // Undoes an updatePage increment without going below 1. For example,
                            // if a request for page 3 fails, the counter goes back to 2.
                            mCurrentPage--;
                            mCurrentPage = mCurrentPage >= 1 ? mCurrentPage : 1;
                            mIMallView.showError(httpObject.getMessage());
                            if (httpObject.isNetworkError()) {
                                mIMallView.handleNetworkFailed();
                            } else {
                                mIMallView.handleRequestFailed();
                            }
                        }
                        // Called on both paths, so after a failure the view receives the list as
                        // it was before.
                        mIMallView.refreshList(mVoucherPurchaseModelList, isHasMoreData);
                    }
                });
    }

    public void updatePage() {
        mCurrentPage++;
    }

    public void handleItemQuantityChanged(int position, int newQuantity) {
        // Both totals are rebuilt from zero on every change, so they always match the list. For
        // example, items at 5.0 x2 and 12.5 x1 give a price of 22.5 and a quantity of 3.
        mTotalPrice = 0;
        mTotalQuantity = 0;
        VoucherPurchaseModel voucherPurchaseModel = mVoucherPurchaseModelList.get(position);
        voucherPurchaseModel.setQuantity(newQuantity);
        mVoucherPurchaseModelList.set(position, voucherPurchaseModel);

        for (VoucherPurchaseModel item : mVoucherPurchaseModelList) {
            mTotalPrice += item.getPrice() * item.getQuantity();
            mTotalQuantity += item.getQuantity();
        }
        mIMallView.setTotalPrice(mTotalPrice);
        // Next is enabled only while at least one unit is selected.
        mIMallView.setBtnNextEnabled(mTotalQuantity > 0);
    }

    /**
     * Returns a new list holding only the items with a non-zero quantity. The item objects
     * themselves are the same ones held in the loaded list.
     */
    public ArrayList<VoucherPurchaseModel> getVoucherPurchaseModelList(){
        ArrayList<VoucherPurchaseModel> purchaseSelectedList = new ArrayList<VoucherPurchaseModel>();
        for (VoucherPurchaseModel item : mVoucherPurchaseModelList) {
            if(item.getQuantity() != 0){
                purchaseSelectedList.add(item);
            }
        }
        return purchaseSelectedList;
    }

    public double getTotalPrice(){
        return mTotalPrice;
    }

    public int getTotalQuantity(){
        return mTotalQuantity;
    }
}
