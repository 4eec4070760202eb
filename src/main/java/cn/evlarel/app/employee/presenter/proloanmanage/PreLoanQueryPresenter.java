/*
 * Drives a pre-loan credit lookup screen. btnQueryAction reads a name, an ID card number and an
 * optional phone number from the view, and checkData validates them. getNetData then sends the
 * request, and on a successful non-null reply setUI turns the returned PreloanMangerMode into
 * grouped title/value rows for two adapters. mFlag is set once per query from whether a phone was
 * entered, and setUI and makeThreeChild0 both read it so the basic-info labels and values have the
 * same length. searchType should be called before querying; otherwise mSearchType stays 0.
 */
package cn.evlarel.app.employee.presenter.proloanmanage;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.PreloanMangerMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.ArrayList;
import java.util.List;

public class PreLoanQueryPresenter implements BasePresent {

    /**
     * Receives all output of the presenter; destroy sets it to null, so the presenter should not
     * be used after that.
     */
    private PreLoanQueryView mPreLoanQueryView;
    /**
     * Single header for the basic-info group, passed to refreshAdapterData0.
     */
    private String[] title0 = {"基本信息"};
    /**
     * Basic-info labels; setUI replaces them per query, and their index order must match the
     * values built in makeThreeChild0.
     */
    private String[] mChild0 = {"不同借贷平台数及借款次数", "支付反欺诈行为", "网贷平台(P2P)失信行为",
            "法院失信行为", "洗钱行为", "手机号当前状态","手机号码实名情况",
            "手机号码是否真实","是否为虚拟手机号码"
    };

    /**
     * Section headers; setUI rebuilds them from the sections actually shown, so this initial value
     * is only a default.
     */
    private String[] titles = {"银行资产负债情况", "信用卡信息情况", "储蓄卡信息情况"};

    /**
     * One row list per shown section, added in the order bank, credit card, debit card, and kept
     * index-parallel to titles.
     */
    private List<List<QueryInfoModel>> mInfoGroups; // 信息
    /**
     * Five bank labels; makeOneChildInfo returns values in the same index order.
     */
    private String[] mChildOne = {"历史借贷总金额", "历史借贷总笔数",
            "历史结贷总金额", "当前未结清贷款总金额", "当前未结清贷款总笔数"};
    /**
     * Fifteen credit-card labels, matched by index to makeTwoChildInfo.
     */
    private String[] mChildTwo = {"信用卡张数", "信用卡卡龄", "信用卡账龄", "信用卡最高等级", "分期最长期数",
            "近3个月累计应还总金额", "近12个月累计应还总金额", "近3个月还款总金额",
            "近12个月还款总金额","近3个月还款总笔数", "近12个月还款总笔数","近3个月消费总金额","近12个月消费总金额","近3个月消费总笔数","近12个月消费总笔数"};
    /**
     * Seven debit-card labels, matched by index to makeThreeChildInfo.
     */
    private String[] mChildThree = {"当前余额", "近3个月出账累计总金额", "近12个月出账累计总金额", "近3个月消费累计总金额", "近12个月消费累计总金额", "近3个月入账累计总金额", "近12个月入账累计总金额"};

    /**
     * Holds exactly one group, the basic-info rows, for refreshAdapterData0.
     */
    private List<List<QueryInfoModel>> mQueryInfoModel;// 基本信息
    /**
     * Sent as a string request parameter; a value of 1 also makes a successful reply trigger
     * sendBoradToRefresh.
     */
    private int mSearchType;
    /**
     * -1 when no phone was entered, 0 otherwise; it selects 5 or 9 basic-info rows.
     */
    private int mFlag;// 用来判断手机号相关项是否显示

    public PreLoanQueryPresenter(PreLoanQueryView preLoanQueryView) {
        this.mPreLoanQueryView = preLoanQueryView;
    }

    public void searchType(int searchType) {
        mSearchType = searchType;
    }

    @Override
    public void resume() {

    }

    /**
     * 查询按钮操作
     */
    public void btnQueryAction(){
        // Clears the previous results first, so stale data is hidden even when validation then
        // fails.
        mPreLoanQueryView.hideKeyBord();
        mPreLoanQueryView.hideView();
        mPreLoanQueryView.setListClose();
        String queryIdCard=mPreLoanQueryView.getQueryIdCard();
        String queryPhone=mPreLoanQueryView.getQueryPhone();
        String queryName=mPreLoanQueryView.getQueryName();
        // Computed before validation. For example, an empty phone gives -1, so the phone-related
        // rows are later left out.
        mFlag=TextUtils.isEmpty(queryPhone)? -1:0;
        if (checkData(queryName, queryIdCard, queryPhone)){
            getNetData(queryName,queryIdCard,queryPhone);
        }
    }

    /**
     * 数据验证
     * true:通过 false:失败
     */
    private boolean checkData(String queryName,String queryIdcard,String queryPhone){
        // Checks run in order and only the first failure is reported; the phone is validated only
        // when it is non-empty, since it is optional.
        if (TextUtils.isEmpty(queryName)){
            mPreLoanQueryView.showError("请填写客户姓名");
        }else if (!RegexUtils.checkChinese(queryName)){
            mPreLoanQueryView.showError("请填写正确的客户姓名");
        }else if (TextUtils.isEmpty(queryIdcard)){
            mPreLoanQueryView.showError("请填写身份证号");
        }else if (!TextUtils.isEmpty(RegexUtils.checkIdCard(queryIdcard))){
            mPreLoanQueryView.showError("请填写正确的身份证号");
        }else if(!TextUtils.isEmpty(queryPhone) && !RegexUtils.checkMobile(queryPhone)){
            mPreLoanQueryView.showError("请填写正确的手机号");
        }else {
            return true;
        }
        return false;
    }

    /**
     * 获取服务器数据
     */
    private void getNetData(String name,String idCard,String phone) {
        // The progress indicator is closed on each branch of onNext, or by setUI on success.
        mPreLoanQueryView.showProgress();
        RequestObject requestObject=new RequestObject();
        requestObject.setAction(582);
        requestObject.addParam("name",name);
        requestObject.addParam("idCard",idCard);
        requestObject.addParam("searchType",mSearchType+"");
        // mobile is added only when a phone was given, which matches the optional field in
        // checkData.
        if(!TextUtils.isEmpty(phone))
            requestObject.addParam("mobile",phone);
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if(httpObject.isSuccess()){
                    Object object = httpObject.getObject();
                    if(object!=null){
                        // For searchType 1 the broadcast is sent before the rows are built.
                        if(mSearchType == 1){
                            mPreLoanQueryView.sendBoradToRefresh();
                        }
                        // Assumes the reply object is a PreloanMangerMode; any other type would
                        // throw ClassCastException here.
                        PreloanMangerMode preloanMangerMode=(PreloanMangerMode)object;
                        setUI(preloanMangerMode);
                    }else{
                        mPreLoanQueryView.dissProgress();
                    }
                }else{
                    mPreLoanQueryView.dissProgress();
                    // A server message is shown unless it is empty or equals the success text
                    // "请求成功".
                    if(!httpObject.getMessage().equals("请求成功") && !TextUtils.isEmpty(httpObject.getMessage())){
                        mPreLoanQueryView.showError(httpObject.getMessage());
                    }
                }

            }
        });
    }
    /**
     *设置界面
     */
    private void setUI(PreloanMangerMode preloanMangerMode) {
        // Resets the headers; whatever the branches below assign, the final value is rebuilt from
        // titleList.
        titles = new String[]{"银行资产负债情况","信用卡信息情况", "储蓄卡信息情况"};
        // The real-name icon is set from getIsReal whether or not any section is shown.
        mPreLoanQueryView.setRealNameIcon(preloanMangerMode.getIsReal());//实名状态
        mInfoGroups=new ArrayList<List<QueryInfoModel>>();
        List<String> titleList=new ArrayList<String>();
        //银行资产负债情况
        if (preloanMangerMode.getBankIsShow()==1){
            //设置第一项数据
            String[] oneChildInfo=makeOneChildInfo(preloanMangerMode);
            List<QueryInfoModel> queryInfoModelList=new ArrayList<QueryInfoModel>();
            // Labels and values are paired by index, so the value array must be at least as long
            // as mChildOne or this loop throws.
            for (int i = 0; i < mChildOne.length; i++) {
                QueryInfoModel queryInfoModel=new QueryInfoModel();
                queryInfoModel.setTitle(mChildOne[i]);
                queryInfoModel.setInfo(oneChildInfo[i]);
                queryInfoModelList.add(queryInfoModel);
            }
            mInfoGroups.add(queryInfoModelList);
            titleList.add("银行资产负债情况");
        }else {
            titles = new String[]{"信用卡信息情况","储蓄卡信息情况"};
        }
        //信用卡信息情况
        if (preloanMangerMode.getCreditIsShow()==1){
            //设置第二项数据
            String[] twoChildInfo=makeTwoChildInfo(preloanMangerMode);
            List<QueryInfoModel> queryInfoModelList=new ArrayList<QueryInfoModel>();
            for (int i = 0; i < mChildTwo.length; i++) {
                QueryInfoModel queryInfoModel=new QueryInfoModel();
                queryInfoModel.setTitle(mChildTwo[i]);
                queryInfoModel.setInfo(twoChildInfo[i]);
                queryInfoModelList.add(queryInfoModel);
            }
            mInfoGroups.add(queryInfoModelList);
            titleList.add("信用卡信息情况");
        }else {
            titles = new String[]{"储蓄卡信息情况"};
        }
        if (preloanMangerMode.getDebitIsShow()==1){
            //设置第三项数据
            String[] threeChildInfo=makeThreeChildInfo(preloanMangerMode);
            List<QueryInfoModel> queryInfoModelList=new ArrayList<QueryInfoModel>();
            for (int i = 0; i < mChildThree.length; i++) {
                QueryInfoModel queryInfoModel=new QueryInfoModel();
                queryInfoModel.setTitle(mChildThree[i]);
                queryInfoModel.setInfo(threeChildInfo[i]);
                queryInfoModelList.add(queryInfoModel);
            }
            mInfoGroups.add(queryInfoModelList);
            titleList.add("储蓄卡信息情况");
        }else {
            // With no debit section the view is also told to hide its line.
            titles = new String[]{};
            mPreLoanQueryView.hideLine();
        }
        // Building titles from titleList keeps headers and mInfoGroups the same length and order;
        // if all three flags are off, both are empty.
        titles = titleList.toArray(new String[titleList.size()]);
        mPreLoanQueryView.refreshAdapterData(titles, mInfoGroups);//刷新适配器

        //显示基本信息
        mQueryInfoModel=new ArrayList<List<QueryInfoModel>>();
        List<QueryInfoModel> queryInfoModelList=new ArrayList<QueryInfoModel>();
        String[] child0=makeThreeChild0(preloanMangerMode);
        // Picks the same 5- or 9-entry layout that makeThreeChild0 used for child0, so the loop
        // below stays in bounds.
        if (mFlag==-1){
         mChild0 = new String[]{"不同借贷平台数及借款次数", "支付反欺诈行为", "网贷平台(P2P)失信行为",
                 "法院失信行为", "洗钱行为"};
        }else {
             mChild0 = new String[]{"不同借贷平台数及借款次数", "支付反欺诈行为", "网贷平台(P2P)失信行为",
                    "法院失信行为", "洗钱行为", "手机号当前状态","手机号码实名情况",
                    "手机号码是否真实","是否为虚拟手机号码"};
        }
        for (int i = 0; i < mChild0.length; i++) {
            QueryInfoModel queryInfoModel=new QueryInfoModel();
            queryInfoModel.setTitle(mChild0[i]);
            queryInfoModel.setInfo(child0[i]);
            queryInfoModelList.add(queryInfoModel);
        }
        mQueryInfoModel.add(queryInfoModelList);
        mPreLoanQueryView.refreshAdapterData0(title0,mQueryInfoModel);
        // The progress indicator is closed and the results shown only after both adapters have
        // been refreshed.
        mPreLoanQueryView.dissProgress();//关闭Progress
        mPreLoanQueryView.showUI();//显示界面
    }

    /**
     * 制作第一项子项数据
     */
    private String[] makeOneChildInfo(PreloanMangerMode preloanMangerMode) {
            // Order must follow mChildOne: amounts and counts are interleaved exactly as those
            // labels are.
            String[] mChildOneInfo = {
                    preloanMangerMode.getCreConsumAms(),
                    preloanMangerMode.getCreConsumNum(),
                    preloanMangerMode.getCreRepayedAms(),
                    preloanMangerMode.getCreRepayAms(),
                    preloanMangerMode.getCreUnpayedNum()};
            return mChildOneInfo;
            }

    /**
     * 制作第二项子项数据
     */
    private String[] makeTwoChildInfo(PreloanMangerMode preloanMangerMode) {
        // Fifteen values in the order of mChildTwo: card facts first, then 3-month and 12-month
        // pairs.
        String[] mChildTwoInfo = {
                preloanMangerMode.getCreditNum(),
                preloanMangerMode.getCreditCardAge(),
                preloanMangerMode.getCreditDebtLength(),
                preloanMangerMode.getCreditLevel(),
                preloanMangerMode.getInstallmentNum(),
                preloanMangerMode.getThreeCreRepayAms(),
                preloanMangerMode.getTwelveCreRepayAms(),
                preloanMangerMode.getThreeCreRepayedAms(),
                preloanMangerMode.getTwelveCreRepayedAms(),
                preloanMangerMode.getThreeCreRepayedNum(),
                preloanMangerMode.getTwelveCreRepayedNum(),
                preloanMangerMode.getThreeCreConsumAms(),
                preloanMangerMode.getTwelveCreConsumAms(),
                preloanMangerMode.getThreeCreConsumNum(),
                preloanMangerMode.getTwelveCreConsumNum()
        };
        return mChildTwoInfo;
    }

    /**
     * 制作第三项子项数据
     */
    private String[] makeThreeChildInfo(PreloanMangerMode preloanMangerMode) {
        // Balance first, then 3-month and 12-month pairs, following mChildThree.
        String[] mChildThreeInfo = { preloanMangerMode.getDebitBalance(),
                preloanMangerMode.getThreeDebExpendAms(),
                preloanMangerMode.getTwelveDebExpendAms(),
                preloanMangerMode.getThreeDebConsumAms(),
                preloanMangerMode.getTwelveDebConsumAms(),
                preloanMangerMode.getThreeDebAddedAms(),
                preloanMangerMode.getTwelveDebAddedAms()};
        return mChildThreeInfo;
    }

    /**
     * 制作基本信息
     */
    private String[] makeThreeChild0(PreloanMangerMode preloanMangerMode) {
        // Integer flags are turned into strings with +"" so every row value is a String. The
        // 5-entry form is used when no phone was entered, and the 9-entry form adds the four
        // phone-related values.
        String[] mChildThreeInfo0;
        if (mFlag==-1){
            mChildThreeInfo0 = new String[]{preloanMangerMode.getPlatformAndDebitNum(),
                    preloanMangerMode.getIsHaveCheat()+"",
                    preloanMangerMode.getIsBreakP2P()+"",
                    preloanMangerMode.getIsBreakCourt()+"",
                    preloanMangerMode.getIsInternation()+""
                    };
        }else {
            mChildThreeInfo0 = new String[]{preloanMangerMode.getPlatformAndDebitNum(),
                    preloanMangerMode.getIsHaveCheat()+"",
                    preloanMangerMode.getIsBreakP2P()+"",
                    preloanMangerMode.getIsBreakCourt()+"",
                    preloanMangerMode.getIsInternation()+"",
                    preloanMangerMode.getMobileStatus(),
                    preloanMangerMode.getIsMobileReal()+"",
                    preloanMangerMode.getIsVirtual()+"",
                    preloanMangerMode.getIsAliNo()+""
            };
        }
        return mChildThreeInfo0;
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Drops the view so the presenter no longer holds the screen.
        mPreLoanQueryView=null;
    }

    /**
     * Everything the presenter needs from the screen: reading inputs, progress, keyboard and
     * visibility control, and the two adapter refreshes.
     */
    public interface PreLoanQueryView extends BaseView{
        void hideView();
        String getQueryPhone();
        String getQueryIdCard();
        String getQueryName();
        void hideKeyBord();
        void showProgress();
        void dissProgress();
        void setRealNameIcon(int runState);
        void setIsAliNo(int aliNO);
        void refreshAdapterData(String[] titles, List<List<QueryInfoModel>> infoGroups);
        void refreshAdapterData0(String[] title, List<List<QueryInfoModel>> child);
        void showUI();
        void setListClose();
        void sendBoradToRefresh();
        void hideLine();
        void setPlatformAndDebitNum(String title);
        void setIsHaveCheat(int title);
        void setIsBreakP2P(int title);
        void setIsBreakCourt(int title);
        void setIsInternation(int title);
        void setMobileStatus(String title);
        void setIsMobileReal(int title);
        void setIsVirtual(int title);

    }
    /**
     * One displayed row: a label and its value string, both filled by setUI.
     */
    public static class QueryInfoModel{
        String title;
        String info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

    }
}
