/*
 * Presenter for replying to a selected credit record, either with typed custom text or with a
 * reply picked from a list the server supplies. getReplyData loads the reply rows into the view's
 * adapter. checkCustom or checkSelect then validates the text, stores it in mReplyString and opens
 * the submit dialog. doRequestData sends that stored text with the view's selected credit id and
 * closes the screen on success. unbindUIView clears the view, so callbacks that arrive later
 * return without touching it.
 */
package cn.evlarel.app.employee.presenter.credit;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.credit.CreditReplyCustView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class CreditReplyCustPresenter implements IPresenter {

    private CreditReplyCustView mCreditReplyCustView;
    /**
     * Rows of reply strings exactly as the server returned them; only getReplyData assigns this.
     */
    private List<List<String>> creditReplyModels;
    /**
     * Text to submit. Only checkCustom and checkSelect set it, so one of them must run before
     * doRequestData, otherwise the request carries null.
     */
    private String mReplyString;

    public CreditReplyCustPresenter(CreditReplyCustView creditReplyCustView){
        this.mCreditReplyCustView=creditReplyCustView;
    }

    /**
     * 检查自定义回复内容
     */
    public void checkCustom(){
        if(TextUtils.isEmpty(mCreditReplyCustView.getCustomText())){
            mCreditReplyCustView.showHint("自定义回复内容不能为空");
        }else if(mCreditReplyCustView.getCustomText().length()>200||mCreditReplyCustView.getCustomText().length()<5){
            mCreditReplyCustView.showHint("自定义回复内容需为5到200字");
        }else{
            mReplyString=mCreditReplyCustView.getCustomText();
            // The validated text is written back into the view before the confirm dialog opens, so
            // the view and the presenter hold the same string.
            mCreditReplyCustView.setReplyString(mReplyString);
            mCreditReplyCustView.showSubmitDialog();
        }

    }

    /**
     * 检查选中的回复内容
     */
    public void  checkSelect(){
        // A picked reply is only checked for emptiness; the 5 to 200 length rule applies to custom
        // text alone.
        if(TextUtils.isEmpty(mCreditReplyCustView.getReplyString())){
            mCreditReplyCustView.showHint("请选择回复内容");
        }else{
            mReplyString=mCreditReplyCustView.getReplyString();
            mCreditReplyCustView.setReplyString(mReplyString);
            mCreditReplyCustView.showSubmitDialog();
        }
    }

    public void doRequestData(){
        mCreditReplyCustView.showProgressDialog("提交中...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(401);
        requestObject.addParam("fastReply", mReplyString);
        requestObject.addParam("selCreditID", mCreditReplyCustView.getSelCreditId()+"");
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // The view may have been cleared by unbindUIView while the request was pending,
                // and returning here avoids calling methods on null.
                if (mCreditReplyCustView == null) {
                    return;
                }
                // The progress dialog is dismissed before branching, so it closes on failure as
                // well as on success.
                mCreditReplyCustView.dismissProgress();
                if(httpObject.isSuccess()){
                    mCreditReplyCustView.showHint("回复成功");
                    mCreditReplyCustView.finishActivity();
                }else{
                    mCreditReplyCustView.showHint(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * 获取回复列表
     */
    public void getReplyData(){
        RequestObject requestObject=new RequestObject();
        requestObject.setAction(400);
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mCreditReplyCustView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    // Unchecked cast that relies on the server sending a list of string lists for
                    // this request.
                    creditReplyModels = (List<List<String>>) httpObject.getObject();
                    // A null or empty result leaves the adapter as it was rather than clearing it.
                    if (creditReplyModels != null && creditReplyModels.size() != 0) {
                        mCreditReplyCustView.refreshAdapter(creditReplyModels);
                    }
                } else {
                    mCreditReplyCustView.showHint(httpObject.getMessage());
                }
            }
        });
    }

    @Override
    public void unbindUIView() {
        // After this, every pending onNext in this class returns early.
        mCreditReplyCustView=null;
    }

}
