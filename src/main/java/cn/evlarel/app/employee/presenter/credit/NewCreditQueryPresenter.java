/*
 * Presenter for a new credit query form that configures the form from system settings, loads the
 * bank list, validates input before submission and decides whether leaving needs confirmation.
 * getSystemInitInfoVo fetches the settings, saves them through UserInfoManager and calls showUI.
 * getInitInfo reads them back from UserInfoManager into mSystemInitInfoVo and shows or hides the
 * authorization and signing photo sections. check uses the same two flags to decide which photos
 * are required, so getInitInfo must have stored a non-null value before check reaches those rules.
 */
package cn.evlarel.app.employee.presenter.credit;

import android.text.TextUtils;

import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.BankModel;
import cn.evlarel.app.employee.model.SystemInitInfoVo;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.vinterface.credit.NewCreditQueryView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class NewCreditQueryPresenter {
    /**
     * Settings copied from UserInfoManager by getInitInfo; a flag value of 1 marks the
     * authorization or signing photo as needed.
     */
    private SystemInitInfoVo mSystemInitInfoVo;
    private NewCreditQueryView mCreditQueryView;

    public NewCreditQueryPresenter(NewCreditQueryView creditQueryView){
        this.mCreditQueryView=creditQueryView;
    }


    public boolean check() {
        // This branch is taken only when every listed field is empty, no bank is chosen and no
        // linked credit info exists. Otherwise the rules below run in order and the first failure
        // shows its hint. For example, with only a name entered, this test fails and the missing
        // ID front photo is reported.
        if(TextUtils.isEmpty( mCreditQueryView.getIdCardPos())&&TextUtils.isEmpty(mCreditQueryView.getIdCardNeg())&&TextUtils.isEmpty(mCreditQueryView.getSignImgPath())&&TextUtils.isEmpty(mCreditQueryView.getSignIngPath())&&TextUtils.isEmpty(mCreditQueryView.getCreditName())&&TextUtils.isEmpty(mCreditQueryView.getIdCardNumber())&&TextUtils.isEmpty(mCreditQueryView.getSignPath())&&TextUtils.isEmpty(mCreditQueryView.getIdCardNeg())&& TextUtils.isEmpty(mCreditQueryView.getPhoneNumber())&& mCreditQueryView.getBankId()==-1&& mCreditQueryView.getCreditConInfo()==null){
            mCreditQueryView.showHint("请填写完信息后再提交");
            return false;
        }else if (TextUtils.isEmpty(mCreditQueryView.getIdCardPos())) {
            mCreditQueryView.showHint("请上传身份证正面照");
            return false;
        } else if (TextUtils.isEmpty(mCreditQueryView.getIdCardNeg())) {
            mCreditQueryView.showHint("请上传身份证反面照");

            return false;
        } else if (mSystemInitInfoVo.getIsNeedAuthorization()==1&&TextUtils.isEmpty(mCreditQueryView.getSignImgPath())) {
            mCreditQueryView.showHint("请上传授权书照片");

            return false;
        } else if (mSystemInitInfoVo.getIsNeedSign()==1&&TextUtils.isEmpty(mCreditQueryView.getSignIngPath())) {
            mCreditQueryView.showHint("请上传签字时照片");
            return false;
        } else if (TextUtils.isEmpty(mCreditQueryView.getCreditName())) {
            mCreditQueryView.showHint("请填写姓名");
            return false;
        } else if (TextUtils.isEmpty(mCreditQueryView.getIdCardNumber())) {
            mCreditQueryView.showHint("请填写身份证号码");
            return false;
        } else if (!TextUtils.isEmpty(RegexUtils.checkIdCard(mCreditQueryView.getIdCardNumber()))) {
            mCreditQueryView.showHint("请填写正确的身份证号码");
            return false;
        } else if (TextUtils.isEmpty(mCreditQueryView.getSignPath())) {
            mCreditQueryView.showHint("请填写授权签字");
            return false;
        } else if (!TextUtils.isEmpty(mCreditQueryView.getPhoneNumber()) && !RegexUtils.checkMobile(mCreditQueryView.getPhoneNumber())) {
            mCreditQueryView.showHint("请填写正确的手机号码");
            return false;
        } else if (mCreditQueryView.getBankId() == -1) {
            mCreditQueryView.showHint("请填写贷款银行");
            return false;
        } else if (mCreditQueryView.getCreditInfoId() != 0 && mCreditQueryView.getLoanApplicantID() == -1) {
            mCreditQueryView.showHint("请填写关联主贷人");
            return false;
        }
        return true;
    }

    /**
     * 检查是否存在信息
     */
    public void checkHasData() {

        // Same all-empty test as in check: a form with nothing entered closes at once, while any
        // entered value triggers a confirm-exit prompt.
        if(TextUtils.isEmpty( mCreditQueryView.getIdCardPos())&&TextUtils.isEmpty(mCreditQueryView.getIdCardNeg())&&TextUtils.isEmpty(mCreditQueryView.getSignImgPath())&&TextUtils.isEmpty(mCreditQueryView.getSignIngPath())&&TextUtils.isEmpty(mCreditQueryView.getCreditName())&&TextUtils.isEmpty(mCreditQueryView.getIdCardNumber())&&TextUtils.isEmpty(mCreditQueryView.getSignPath())&&TextUtils.isEmpty(mCreditQueryView.getIdCardNeg())&& TextUtils.isEmpty(mCreditQueryView.getPhoneNumber())&& mCreditQueryView.getBankId()==-1&& mCreditQueryView.getCreditConInfo()==null){
            mCreditQueryView.finishActivity();
        }else{
            mCreditQueryView.showPromptDialog("您的征信申请还未提交，确认退出吗？");

        }
    }

    public void getSystemInitInfoVo(final UserInfoManager mUserInfoMng) {
        mCreditQueryView.showProgress();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(5);
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // Unlike the reply presenter, nothing here tests the view for null before using
                // it.
                mCreditQueryView.dismissProgress();
                if (httpObject.isSuccess()) {
                    SystemInitInfoVo systemInitInfoVo = (SystemInitInfoVo) httpObject.getObject();
                    // The settings are only saved here, and mSystemInitInfoVo is not updated until
                    // getInitInfo reads them back.
                    mUserInfoMng.saveSystemInitInfo(systemInitInfoVo);
                    mCreditQueryView.showUI();
                } else {
                    mCreditQueryView.showHint(httpObject.getMessage());
                }
            }
        });
    }
    public void getBankListInfo() {
        mCreditQueryView.showProgress();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2009);
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                mCreditQueryView.dismissProgress();
                if(httpObject.isSuccess()) {
                    // Unchecked cast that relies on the server sending a list of BankModel for
                    // this request.
                    List<BankModel> bankModelList = (List<BankModel>) httpObject.getObject();
                    mCreditQueryView.showBankList(bankModelList);
                }
                else
                {
                    mCreditQueryView.showHint(httpObject.getMessage());
                }
            }
        });
    }

    public void getInitInfo(UserInfoManager mUserInfoMng) {
        mSystemInitInfoVo=mUserInfoMng.getSystemInitInfoVo();
        // When no settings have been saved, the form is left as it is and mSystemInitInfoVo stays
        // null.
        if(mSystemInitInfoVo!=null) {
            //设置隐藏
            if(mSystemInitInfoVo.getIsNeedAuthorization()==0&&mSystemInitInfoVo.getIsNeedSign()==0){
                mCreditQueryView.setAllGONE();
            }
            else{
                //设置Title
                if(mSystemInitInfoVo.getIsNeedAuthorization()==1&&mSystemInitInfoVo.getIsNeedSign()==1){
                    mCreditQueryView.setSignAuthTitle("授权书及签字照片");
                }
                else if(mSystemInitInfoVo.getIsNeedAuthorization()==1){
                    mCreditQueryView.setSignAuthTitle("授权书照片");
                }else if(mSystemInitInfoVo.getIsNeedSign()==1){
                    mCreditQueryView.setSignAuthTitle("签字照片");
                }
            }
            //设置显示
            if(mSystemInitInfoVo.getIsNeedAuthorization()==1){
                mCreditQueryView.setAuthorizationVISIBLE();
            }else{
                mCreditQueryView.setAuthorizationGONE();
            }
            if(mSystemInitInfoVo.getIsNeedSign()==1){
                mCreditQueryView.setNeedSignVISIBLE();
            }else{
                mCreditQueryView.setNeedSignGONE();
            }
        }
    }
}
