/*
 * Turns loan-related action codes into requests on the shared HttpHelper. The covered areas are
 * dealer and treasury lists, loan-manager home, lists, details and history, the pass and no-pass
 * checks, and loan-apply search and status. doAction switches on the request's action code and
 * appends a path constant to Urls.BASE_URL. It passes a leading integer, the request, a result
 * class or null, and two flags to doRequest, then returns the resulting Observable. A code with no
 * case returns null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.CollectCarModel;
import cn.evlarel.app.employee.model.DownPayDetail;
import cn.evlarel.app.employee.model.LoanDealer;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.model.LoanManagerHomeModel;
import cn.evlarel.app.employee.model.LoanSimpleModel;
import cn.evlarel.app.employee.model.loanmanager.LoanApplyMode;
import cn.evlarel.app.employee.model.loanmanager.LoanSearchMode;
import cn.evlarel.app.employee.ui.index.loan.loandetailpagemanager.BaseLoanDetailMode;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class LoanDaoImpl implements ActionDao {

	private HttpHelper httpHelper;

	public LoanDaoImpl() {
		httpHelper = HttpHelper.getInstance();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	/**
	 * Raw Observable with these suppressions lets each case's typed result be assigned and
	 * returned as Observable<HttpObject>.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Observable<HttpObject> doAction(RequestObject requestObject) {

		Observable observable = null;
		// Cases 24 to 29 send both flags true for lists and false, true for details; codes from
		// 109 upward mostly send the second flag false.
		switch (requestObject.getAction()) {
		case 24:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_DEALER_LIST, requestObject,
                    LoanDealer.class, true, true);
			break;
		case 25:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_TREASURE_COLLECT_LIST, requestObject,
					LoanSimpleModel.class, true, true);
			break;
		case 26:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_TREASURE_DOWN_PAYMENT_LIST, requestObject,
					LoanSimpleModel.class, true, true);
			break;
		// Detail lookups 27 and 28 pass the first flag false, while the list cases 25 and 26 pass
		// it true.
		case 27:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_TREASURE_COLLECT_DETAIL, requestObject,
					CollectCarModel.class, false, true);
			break;
		case 28:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_TREASURE_DOWN_PAYMENT_DETAIL, requestObject,
					DownPayDetail.class, false, true);
			break;
		// Commit and check actions (29, 113, 114, 119, 123) use leading integer 1 with a null
		// result class.
		case 29:
			observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.LOAN_CHECK_COMMIT, requestObject,
					null, false, false);
			break;
		case 109:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_MANAGER_HOME, requestObject,
					LoanManagerHomeModel.class, false, true);
			break;
		case 110:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_MANAGE_LIST_ITEM, requestObject,
					LoanManageItemModel.class, true, false);
			break;
		case 111:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_MANAGE_DETAIL_SCB, requestObject,
					LoanDetailModel.class, false, false);
			break;
		// Uses the same LoanDetailModel and flags as 111 and 118; only the path differs, so the
		// SCB, DJB and YSB detail screens share one model.
		case 112:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_MANAGE_DETAIL_DJB, requestObject,
					LoanDetailModel.class, false, false);
			break;
		case 113:
			observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.LOAN_MANAGE_CHECK_PASSED, requestObject,
					null, false, false);
			break;
		case 114:
			observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.LOAN_MANAGE_CHECK_NOT_PASS, requestObject,
					null, false, false);
			break;
		case 115:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_MANAGE_EMP_LIST, requestObject,
					LoanEmpModel.class, true, false);
			break;
		case 116:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_MANAGE_RECORD_HISTORY, requestObject,
					LoanManageItemModel.class, true, false);
			break;
		case 117:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_MANAGE_CUST_HISTORY, requestObject,
					LoanManageItemModel.class, true, false);
			break;
		case 118:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_YSB_DETAIL, requestObject,
					LoanDetailModel.class, false, false);
			break;

            //通过发起放款
        case 122:
            observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.LOANAPPLY_YSB_APPLYPAY, requestObject,
                    LoanDetailModel.class, false, false);
            break;
            //通过
        case 119:
            observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.LOANAPPLY_YSB_PASS, requestObject,
                    null, false, false);
            break;
            //不通过
        case 123:
            observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.LOANAPPLY_YSB_NO_PASS, requestObject,
                    null, false, false);
            break;

        // Code 609 is out of numeric sequence and names BaseLoanDetailMode as its result class.
        case 609:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOANAPPLY_ORDERSTATUS, requestObject,
                    BaseLoanDetailMode.class, false, false);
            break;
        case 121:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOANAPPLY_YSB_SEARCHCUSTLIST, requestObject,
                    LoanSearchMode.class, true, false);
            break;
        case 120:
            observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.LOAN_LOANAPPLY_YSB, requestObject,
                    LoanApplyMode.class, true, false);
            break;
		// Unmatched codes leave observable null, which is what callers get back.
		default:
			break;
		}
		return observable;
	}

}
