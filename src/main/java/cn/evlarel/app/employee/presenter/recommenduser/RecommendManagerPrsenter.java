/*
 * Handles the form that recommends a person and links them to a chosen customer. The customer
 * picked on the link page is stored by setLinkCustNameAndPhone and sent on submit with the
 * recommender's name and mobile. checkData adds a linked-customer check after the shared name and
 * phone checks, and userBack also counts a linked customer as entered data. The submit reply is
 * read as an integer result code that picks the dialog the view shows.
 */
package cn.evlarel.app.employee.presenter.recommenduser;

import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.vinterface.recommenduser.BaseRecommendView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class RecommendManagerPrsenter extends DefaultPreImp {

    public interface RecommendManagerView extends BaseRecommendView{
        void gotoLinkCustPage();
        String getLinkCustName();
        void showAS3(String message);
        void showAS2();
        void showProgress(String message);
        void dissProgress();
    }

    /**
     * The same object as mBaseRecommendView, kept with the wider type for the extra calls.
     */
    private RecommendManagerView mRecommendManagerView;
    /**
     * Linked customer data from the link page; null and 0 until setLinkCustNameAndPhone runs.
     */
    private String mCustName;
    private String mCustPhone;
    private int mCustId;

    public RecommendManagerPrsenter(RecommendManagerView recommendManagerView) {
        this.mRecommendManagerView = recommendManagerView;
        // Registers the view with the base class so the shared checks can read it.
        setBaseRecommendView(mRecommendManagerView);
    }

    public void handleBtnClick(int id) {
        switch (id) {
            case R.id.text_cust_name:
                mRecommendManagerView.gotoLinkCustPage();
                break;
            case R.id.btn_add_submit:
                // Submits only when every check passes; a failing check has already shown its
                // prompt.
                if(checkData()) {
                    submitData();
                }
                break;
        }
    }

    private void submitData() {
        // Progress stays up until the reply arrives.
        mRecommendManagerView.showProgress("提交中...");
        RequestObject objObject = new RequestObject();
        objObject.setAction(607);
        objObject.addParam("recommendName", mRecommendManagerView.getRealName());
        objObject.addParam("recommendMobile", mRecommendManagerView.getUserPhone());
        objObject.addParam("custName", mCustName);
        // The id is sent as text, and as 0 when no customer has been linked.
        objObject.addParam("custId", mCustId + "");
        objObject.addParam("custMobile", mCustPhone);

        HttpUtil.talkWithServer(8, objObject)
                .subscribe(new AikaSubscriber<HttpObject>() {

                    @Override
                    public void onNext(HttpObject httpObject) {
                        // destroy nulls the view, so late replies are ignored.
                        if(mRecommendManagerView == null) {
                            return;
                        }
                        mRecommendManagerView.dissProgress();
                        if(httpObject.isSuccess()) {
                            // resetUUID runs on every successful reply, before the result code is
                            // read.
                            mRecommendManagerView.resetUUID();
                            Object object =  httpObject.getObject();
                            if(object != null) {
                                // Result code 0 shows AS3 with the server message, 1 shows AS2,
                                // and 2 shows the message as an error; other codes or a null
                                // object show nothing more.
                                switch ((Integer) object) {
                                    case 0:
                                        mRecommendManagerView.showAS3(httpObject.getMessage());
                                        break;
                                    case 1:
                                        mRecommendManagerView.showAS2();
                                        break;
                                    case 2:
                                        mRecommendManagerView.showError(httpObject.getMessage());
                                        break;
                                }
                            }
                        } else {
                            mRecommendManagerView.showError(httpObject.getMessage());
                        }
                    }
                });
    }

    public void setLinkCustNameAndPhone(String custName, String custPhone,int custId) {
        this.mCustName = custName;
        this.mCustPhone = custPhone;
        this.mCustId = custId;
    }

    @Override
    void setBaseRecommendView(BaseRecommendView baseRecommendView) {
        this.mBaseRecommendView = baseRecommendView;
    }

    @Override
    public boolean checkData() {
        boolean flag = super.checkData();
        if(flag) {
            // The linked name is read from the view, not from mCustName, so the text on screen
            // decides this check.
            String linkCustName = mRecommendManagerView.getLinkCustName();
            if(TextUtils.isEmpty(linkCustName)) {
                mRecommendManagerView.showAS6("请选择关联车商");
                return false;
            } else {
                return true;
            }
        }
        return flag;
    }

    @Override
    public boolean userBack() {
        boolean flag = super.userBack();
        // Only when name and phone are both empty does the linked name decide: empty name and
        // phone with a linked customer gives true.
        if(!flag ){
            String linkCustName = mRecommendManagerView.getLinkCustName();
            if(TextUtils.isEmpty(linkCustName)) {
                return false;
            } else {
                return true;
            }
        }
        return flag;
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
        mRecommendManagerView = null;
    }
}
