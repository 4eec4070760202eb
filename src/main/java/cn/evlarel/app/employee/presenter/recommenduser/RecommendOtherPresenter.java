/*
 * Handles the form for recommending a dealer or a broker, chosen by mRecommendType. The shared
 * name and phone checks are extended with shop name and address checks. Submit sends the region
 * ids and the form fields under one of two actions, each with its own field names. resume lays out
 * the view for the type, so setRecommendType should run before it. The reply's integer result code
 * picks a dialog, and the success case names the recommended role.
 */
package cn.evlarel.app.employee.presenter.recommenduser;

import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.vinterface.recommenduser.BaseRecommendView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class RecommendOtherPresenter extends DefaultPreImp {

    public interface RecommendOtherView extends BaseRecommendView {
        void gotoShopAdressPage();
        String getShopName();
        String getShopAdress();
        String[] getAdressId();
        void showProgress();
        void hideProgress();
        void showAS2(String type);
        void showAS3(String message);
        void setCustView();
        void setBrokerView();
    }
    private RecommendOtherView mOtherView;
    /**
     * 0 selects the dealer request; any other value takes the broker request.
     */
    private int mRecommendType;
    public void setRecommendType(int recommendType) {
        this.mRecommendType = recommendType;
    }

    public RecommendOtherPresenter(RecommendOtherView otherView) {
        this.mOtherView = otherView;
        // Registers the view with the base class so the shared checks can read it.
        setBaseRecommendView(otherView);
    }

    @Override
    void setBaseRecommendView(BaseRecommendView baseRecommendView) {
        this.mBaseRecommendView = baseRecommendView;
    }

    public void handleBtnClick(int viewId) {
        switch (viewId) {
            case R.id.btn_add_submit:
                // Submits only when every check passes; a failing check has already shown its
                // prompt.
                if(checkData()) {
                    submitData();
                }
                break;
            case R.id.text_shop_adress:
                mOtherView.gotoShopAdressPage();
                break;
        }
    }

    private void submitData() {
        mOtherView.showProgress();
        RequestObject objObject = new RequestObject();
        // Read as province, city and county ids, in that order, from the first three entries.
        String[] adressId = mOtherView.getAdressId();
        objObject.addParam("provinceID", adressId[0]);
        objObject.addParam("cityID", adressId[1]);
        objObject.addParam("countyID", adressId[2]);
        // Type 0 uses action 16 with customer and company field names. Every other type uses
        // action 33 with recommender and store names, so the same form values go out under
        // different keys.
        if(mRecommendType == 0) {
            objObject.setAction(16);
            objObject.addParam("custName", mOtherView.getRealName());
            objObject.addParam("custMobile", mOtherView.getUserPhone());
            objObject.addParam("companyName", mOtherView.getShopName());
            objObject.addParam("operateAddress", mOtherView.getShopAdress());
        } else {
            objObject.setAction(33);
            objObject.addParam("recommendName", mOtherView.getRealName());
            objObject.addParam("recommendMobile", mOtherView.getUserPhone());
            objObject.addParam("storeName", mOtherView.getShopName());
            objObject.addParam("address", mOtherView.getShopAdress());
        }
        HttpUtil.talkWithServer(2, objObject)
                .subscribe(new AikaSubscriber<HttpObject>() {

                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Progress is hidden before the reply is examined.
                        mOtherView.hideProgress();
                        if(httpObject.isSuccess()) {
                            Object object =  httpObject.getObject();
                            // resetUUID runs on every successful reply, before the result code is
                            // read.
                            mOtherView.resetUUID();
                            if(object != null) {
                                // Code 0 shows AS3 with the server message, 1 shows AS2 naming the
                                // role for the type, and 2 shows the message as an error; other
                                // codes show nothing.
                                switch ((Integer) object) {
                                    case 0:
                                        mOtherView.showAS3(httpObject.getMessage());
                                        break;
                                    case 1:
                                        if(mRecommendType == 0) {
                                            mOtherView.showAS2("车商");
                                        } else {
                                            mOtherView.showAS2("经纪人");
                                        }
                                        break;
                                    case 2:
                                        mOtherView.showError(httpObject.getMessage());
                                        break;
                                }
                            }
                        } else {
                            mOtherView.showError(httpObject.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean checkData() {
        // Shop name, then address, are checked only after name and phone pass; each failure shows
        // its own prompt.
        boolean flag = super.checkData();
        if(flag) {
            String shopName = mOtherView.getShopName();
            if(TextUtils.isEmpty(shopName)) {
                mOtherView.showAS6("请填写店铺名称");
                return false;
            }
            String shopAdress = mOtherView.getShopAdress();
            if(TextUtils.isEmpty(shopAdress)) {
                mOtherView.showAS6("请填写经营地址");
                return false;
            }
            return true;
        } else {
            return flag;
        }
    }

    @Override
    public boolean userBack() {
        boolean flag = super.userBack();
        // When name and phone are both empty, the result is true if shop name or address has text;
        // only an address typed gives true.
        if(!flag) {
            String shopName = mOtherView.getShopName();
            String shopAdress = mOtherView.getShopAdress();
            if(TextUtils.isEmpty(shopName) && TextUtils.isEmpty(shopAdress)) {
                return false;
            } else {
                return true;
            }
        } else {
            return flag;
        }
    }

    private void setView() {
        // Type 0 sets the customer layout and type 2 the broker layout; other values leave the
        // layout as it is.
        switch (mRecommendType) {
            case 0:
                mOtherView.setCustView();
                break;
            case 2:
                mOtherView.setBrokerView();
                break;
        }
    }

    @Override
    public void resume() {
        // The layout is applied again on every resume.
        setView();
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        mOtherView = null;
    }
}
