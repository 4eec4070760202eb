/*
 * Loads the detail of one stocktaking record by its id and opens an image preview from a list of
 * the record. getRecordData sends the record id and passes the result to the view. On failure it
 * tells a network failure apart from other failures before showing the server message. An item
 * click turns the item's integer ids into file URLs and gives them, with the clicked position, to
 * the view. unbindUIView drops the view so late responses are ignored.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.evlarel.app.employee.adaptor.BaseHeaderRecyclerAdapter;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingRecordDetailModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakingRecordDetailView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.ArrayList;
import java.util.List;

public class StocktakeRecordDetailPresenter implements IPresenter, BaseHeaderRecyclerAdapter.OnItemClickListener {


    Activity mContext;
    IStocktakingRecordDetailView mIStocktakingRecordDetailView;
    int recordId;

    public StocktakeRecordDetailPresenter(Activity context, IStocktakingRecordDetailView iStocktakingRecordDetailView, int recordId) {
        mContext = context;
        mIStocktakingRecordDetailView = iStocktakingRecordDetailView;
        this.recordId = recordId;
    }

    public void getRecordData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(509);
        requestObject.addParam("recordId", "" + recordId);
        HttpUtil.talkWithServer(11, requestObject).
                subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // A response arriving after unbindUIView is ignored.
                        if (mIStocktakingRecordDetailView == null) {
                            return;
                        }
                        if (httpObject.isSuccess()) {
                            mIStocktakingRecordDetailView.refreshData((StocktakingRecordDetailModel) httpObject.getObject());
                        } else {
                            // Both failure kinds show the server message after their own handler
                            // runs.
                            if (httpObject.isNetworkError()) {
                                mIStocktakingRecordDetailView.handleNetworkFailed();
                            } else {
                                mIStocktakingRecordDetailView.handleRequestFailed();
                            }
                            mIStocktakingRecordDetailView.showToast(httpObject.getMessage());
                        }
                    }
                });
    }

    @Override
    public void unbindUIView() {
        mIStocktakingRecordDetailView = null;
    }

    /**
     * Every element of datas must be an Integer, or the cast fails. Each one is appended to
     * Urls.PRIVATE_FILE_PATH, so id 42 gives that path followed by "42". The clicked position goes
     * unchanged into EXTRA_IMAGE_URLS_POSITION.
     */
    @Override
    public void onItemClick(View v, int position, List datas) {
        ArrayList<String> imgList = new ArrayList<>();
        for (Object o : datas) {
            imgList.add(Urls.PRIVATE_FILE_PATH + ((Integer) o).intValue());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("EXTRA_IMAGE_URLS", imgList);
        bundle.putInt("EXTRA_IMAGE_URLS_POSITION", position);
        mIStocktakingRecordDetailView.goImagePreview(bundle);
    }
}
