/*
 * Routes the credit-side action codes, such as credit queries, audits, permissions, scripts,
 * pre-loan and recommendation lookups, to HTTP requests. doAction reads the action code from the
 * RequestObject and picks one endpoint per code. It builds the URL by appending a path to
 * Urls.BASE_URL, and hands the shared HttpHelper a leading integer, that URL, the same request
 * object, a result class or null, and two boolean flags. The Observable that doRequest returns is
 * passed straight back. No action code here repeats in the other four DAO classes of this package,
 * and codes with no case yield null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.model.CreditAuditListModel;
import cn.evlarel.app.employee.model.CreditHeadDealingModel;
import cn.evlarel.app.employee.model.CreditHistoryModel;
import cn.evlarel.app.employee.model.CreditIndexModel;
import cn.evlarel.app.employee.model.CreditPermissionModel;
import cn.evlarel.app.employee.model.CreditQueryDetailVo;
import cn.evlarel.app.employee.model.CreditQuerySimpleVo;
import cn.evlarel.app.employee.model.CreditSearch;
import cn.evlarel.app.employee.model.CreditWaitDetailModel;
import cn.evlarel.app.employee.model.CreditWaitViewListModel;
import cn.evlarel.app.employee.model.InquirersCreditQueryVo;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.model.NoticeStatusModel;
import cn.evlarel.app.employee.model.PermissionDetailModel;
import cn.evlarel.app.employee.model.PreloanMangerMode;
import cn.evlarel.app.employee.model.RecommendSearchMode;
import cn.evlarel.app.employee.model.ReputHistoryModel;
import cn.evlarel.app.employee.model.SelectEmpModel;
import cn.evlarel.app.employee.model.UserRecommendMode;
import cn.evlarel.app.employee.ui.index.preloanmanage.UserMode;
import cn.evlarel.app.employee.util.TextCacheLinkedHashMap;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;

import rx.Observable;

/**
 * Stateless dispatcher apart from the helper reference, so each call depends only on the action
 * code and the request object it receives.
 */
public class CreditDaoImpl implements ActionDao {

	/**
	 * Fetched once in the constructor from HttpHelper.getInstance() and reused by every case, so
	 * all credit requests go through the same helper object.
	 */
	private HttpHelper httpHelper;
    TextCacheLinkedHashMap textCacheLinkedHashMap;

	public CreditDaoImpl() {
		httpHelper = HttpHelper.getInstance();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	/**
	 * The raw Observable below lets each doRequest result be stored whatever its generic type;
	 * these suppressions silence the raw-type and unchecked warnings from that and from returning
	 * it as Observable<HttpObject>.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Observable<HttpObject> doAction(RequestObject requestObject) {

		Observable observable = null;
		// Cases are not in numeric order, which the switch does not need; to add an endpoint, add
		// a case with its own break, or control falls into the next request.
		switch (requestObject.getAction()) {
		// For example, action 80 calls doRequest with 0, BASE_URL + CREDIT_INDEX, the request and
		// CreditIndexModel.class with both flags false.
		case 80:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_INDEX, requestObject,
                    CreditIndexModel.class, false, false);
			break;
		case 800:
            observable = httpHelper.doRequest(0, Urls.BASE_URL+Urls.CREDIT_STATUS_CREDIT, requestObject, NoticeStatusModel.class, false, false);
            break;
		// The same path, BASE_URL plus a Urls constant, applies to 83, here with both flags set to
		// true.
		case 83:
            observable = httpHelper.doRequest(0, Urls.BASE_URL+Urls.CREDIT_DEALING_LIST, requestObject, CreditHeadDealingModel.class,true , true);
            break;
		case 82:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_DETAILS, requestObject,
                    CreditWaitDetailModel.class, false, false);
			break;
		case 36:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_SEARCH, requestObject,
                    CreditSearch.class, true, true);
			break;
		case 84:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_WAIT_VIEW_LIST, requestObject,
                    CreditWaitViewListModel.class, true, true);
			break;
		case 81:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_GETAUDIT_LIST, requestObject,
                    CreditAuditListModel.class, true, true);
			break;
		// Codes 35 and 90 pass null instead of a result class, so no model type is supplied for
		// their responses.
		case 35:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_AUDIT, requestObject,
                    null, false, false);
			break;
		case 90:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CAR_EVALUATE, requestObject,
                    null, false, false);
			break;
		case 31:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_RECORD_LIST, requestObject,
					CreditQuerySimpleVo.class, true, true);
			break;
		case 34:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_DETAIL, requestObject,
					CreditQueryDetailVo.class, false, true);
			break;
		case 30:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_CHECK_LIST, requestObject,
					InquirersCreditQueryVo.class, true, true);
			break;
		// Leading integer 4 appears only on 33, 49, 89 and 2016, each with a null result class and
		// both flags false.
		case 33:
			observable = httpHelper.doRequest(4, Urls.BASE_URL +Urls.CREDIT_CREDIT_CREATE, requestObject,
					null, false, false);
			break;
		case 37:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_RECORD, requestObject,
					InquirersCreditQueryVo.class, false, true);
			break;
		case 49: //去新增个人客户页面 新增and查询
			observable = httpHelper.doRequest(4, Urls.BASE_URL +Urls.CREDIT_ADD_NEW, requestObject,
					null, false, false);
			break;
		case 50: //授权管理列表查询
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.CREDIT_PERMISSON_LIST, requestObject,
					CreditPermissionModel.class, true, true);
			break;
		// Code 54 uses leading integer 2 with a null class and flags false, true, a combination no
		// other case here uses.
		case 54: //授权管理开启关闭
			observable = httpHelper.doRequest(2, Urls.BASE_URL + Urls.CREDIT_PERMISSON_ON_OFF, requestObject,
					null, false, true);
			break;
		case 51: //综合员工列表
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_SELECT_EMP_LIST, requestObject,
					SelectEmpModel.class, true, true);
			break;

            //综合授权查询记录
        case 52:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_HISTORY_LIST, requestObject,
                    CreditHistoryModel.class, true, true);
            break;
		case 53:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_PERMISSION_DETAIL_LIST, requestObject,
					PermissionDetailModel.class, true, true);
			break;
        //个人客户联系查询
        case 55:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_CONNECT_PERSON, requestObject,
                    NewCreditConnectPModel.class, true, true);
            break;
		// Same model and flags as 52 but a different path, so both history lists are parsed into
		// CreditHistoryModel.
		case 56:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_EMP_HISTORY_LIST, requestObject,
					CreditHistoryModel.class, true, true);
			break;
            //新的综合个人客户联系查询
        case 57:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_CONNECT_PERSON_NEW, requestObject,
                    NewCreditConnectPModel.class, true, true);
            break;
            //提交信审
        case 89:
            observable = httpHelper.doRequest(4, Urls.BASE_URL + Urls.CREDIT_SUBMIT, requestObject,
                    null, false, false);
            break;

        // Unlike the other null-class cases, 88 sets the first flag true and the second false.
        case 88:
            observable = httpHelper.doRequest(2, Urls.BASE_URL + Urls.CREDIT_CANCEL, requestObject, null, true, false);
            break;
        // Mirrors 82 (same model, same flags) against the CREDIT_WAIT_DETAILS path instead of
        // CREDIT_DETAILS.
        case 98:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_WAIT_DETAILS, requestObject,
                    CreditWaitDetailModel.class, false, false);
            break;


            //获取话术
        case 400:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.CREDIT_REPLY_STRING, requestObject, ArrayList.class, true, true);
            break;

            //提交话术
        case 401:
            observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.CREDIT_REPLY_SUBMIT, requestObject, null, false, true);
            break;

            //基础调档选单员工
        case 108:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.REPUT_EMPLOYEE_LIST, requestObject, SelectEmpModel.class, true, true);
            break;

            //待审
        case 106:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.REPUT_WAIT_AUDIT_HISTORY_LIST, requestObject, ReputHistoryModel.class, true, true);
            break;


        // Shares ReputHistoryModel and flags with 106, differing only in the path.
        case 107:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.REPUT_WAIT_AUDIT_CUST_HISTORY_LIST, requestObject, ReputHistoryModel.class, true, true);
            break;

        //贷前经理待查看
        case 701:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.BEFORELOAN_FINDCUSTS, requestObject,
                    UserMode.class, true, false);
            break;
        case 582:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.BEFORELOAN_GETQUERYINFO, requestObject,
                    PreloanMangerMode.class, false, false);
            break;
        case 575:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WALLET_REDPACKET_CUSTLIST, requestObject,
                    CadgeMode.class, true, false);
            break;
        //车商生成推荐码
        case 604:
            observable = httpHelper.doRequest(0, Urls.BASE_URL+Urls.CARSELLERRECOMMEND_SEARCH, requestObject,
                    UserRecommendMode.class, true, false);
            break;
        //查询用户是否存在
        case 605:
            observable = httpHelper.doRequest(0, Urls.BASE_URL+Urls.CARSELLERRECOMMEND_SEARCHCUST, requestObject,
                    RecommendSearchMode.class, true, false);
            break;

        //通知客户经理
        case 607:
            observable = httpHelper.doRequest(1, Urls.BASE_URL+Urls.CARSELLERRECOMMEND_CLIENTMANAGER, requestObject,
                    Integer.class, false, false);
            break;

        //生成的记录列表
        case 608:
            observable = httpHelper.doRequest(0, Urls.BASE_URL+Urls.CARSELLERRECOMMEND_RECOMMENDLIST, requestObject,
                    UserRecommendMode.class, true, false);
            break;
        //再次提交信审
        case 2016:
            observable = httpHelper.doRequest(4, Urls.BASE_URL+ "/m/CreditQuery/submitAgain/2_5_2", requestObject,
                    null, false, false);
            break;
        // Unknown codes skip every request, so observable stays null.
        default:
            break;
        }
        // Null for an unmatched code; callers must check before subscribing.
        return observable;
	}
}
