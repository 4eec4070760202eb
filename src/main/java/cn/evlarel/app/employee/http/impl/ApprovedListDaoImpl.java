/*
 * Maps the action code of a RequestObject to one HTTP call on a loan-approval endpoint and returns
 * the Observable that HttpHelper.doRequest produces. doAction switches on reData.getAction() and
 * builds a URL from Urls.BASE_NET_URL plus a per-action path. It then forwards the request, that
 * URL, a response model class (or null), an int of 0 or 1 and two booleans to the shared helper.
 * Apart from the helper fetched in the constructor, no state is kept between calls, and a code
 * with no case yields null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.model.approvedlist.ApprovedList;
import cn.evlarel.app.employee.model.approvedlist.ApprovedListEntity;
import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;
import cn.evlarel.app.employee.model.approvedlist.CustomerDataDetailEntity;
import cn.evlarel.app.employee.model.approvedlist.CustomerDetailEntity;
import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.ui.index.creditinfo.CreditInfoEntity;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

/**
 * 审批贷款相关
 */
public class ApprovedListDaoImpl implements ActionDao {
	/**
	 * Set once in the constructor and used by every case of doAction.
	 */
	private HttpHelper httpHelper;

	public ApprovedListDaoImpl() {
		httpHelper = HttpHelper.getInstance();
		// Boolean.FALSE unboxes to false, so the print never runs; the block only places a
		// reference to Hack in the constructor.
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@Override
	public Observable<HttpObject> doAction(RequestObject reData) {
		// Stays null when no case matches, so callers must handle a null result for unsupported
		// action codes.
		Observable<HttpObject> httpObservable = null;
		// A switch matches cases by value, not by where they appear, so 1019 sitting between 1013
		// and 1014 changes nothing; each code must appear only once or the class will not compile.
		switch (reData.getAction()) {
		// 检查人员交换
		case 1002:
			// Every case in this class prefixes its path with BASE_NET_URL, whereas the other DAOs
			// here use BASE_URL.
			String url_check_person_swap = Urls.BASE_NET_URL + Urls.APPROVED_CHECK_PERSON_SWAP;
			// One of the cases that pass 1 rather than 0 as the first argument; the others are
			// 1027, 1028, 1030 to 1033 and 1060, and all of them pass a null model class.
			httpObservable = httpHelper.doRequest(1, url_check_person_swap, reData,
					null, false, false);
			break;
		// 人员交换
		case 1003:
			String url_person_swap = Urls.BASE_NET_URL + Urls.APPROVED_PERSON_SWAP;
			// Like 1008, 1009 and 1059, this passes 0 with a null model class and both flags
			// false.
			httpObservable = httpHelper.doRequest(0, url_person_swap, reData,
					null, false, false);
			break;
		// 车系
		case 1004:
			String url_car_styles = Urls.BASE_NET_URL + Urls.GET_CAR_STYLES;
			// The series, model and brand lookups (1004 to 1006) and the credit list (1007) all
			// pass a model class with true then false; only the path and class differ.
			httpObservable = httpHelper.doRequest(0, url_car_styles, reData,
					TCarStyle.class, true, false);
			break;
		// 车款
		case 1005:
			String url_car_models = Urls.BASE_NET_URL + Urls.GET_CAR_MODELS;
			httpObservable = httpHelper.doRequest(0, url_car_models, reData,
					TCarModel.class, true, false);
			break;
		// 品牌
		case 1006:
			String url_car_brands = Urls.BASE_NET_URL + Urls.GET_CAR_BRANDS;
			httpObservable = httpHelper.doRequest(0, url_car_brands, reData,
					TBrand.class, true, false);
			break;
		// 征信信息列表
		case 1007:
			String url_credit_info_list = Urls.BASE_NET_URL + Urls.CREDIT_INFO_LIST;
			httpObservable = httpHelper.doRequest(0, url_credit_info_list, reData,
					CreditInfoEntity.class, true, false);
			break;
		// 删除审批
		case 1008:
			String url_delete_approved = Urls.BASE_NET_URL + Urls.APPROVED_DELETE_APPROVED;
			httpObservable = httpHelper.doRequest(0, url_delete_approved, reData,
					null, false, false);
			break;
		// 获取透支金额
		case 1009:
			String url_overdraft_amount = Urls.BASE_NET_URL
					+ Urls.APPROVED_GET_OVERDRAFT_AMOUNT;
			httpObservable = httpHelper.doRequest(0, url_overdraft_amount, reData,
					null, false, false);
			break;
		// 审批贷款首页
		case 1010:
			String url_home = Urls.BASE_NET_URL + Urls.APPROVED_LIST_INDEX;
			// The home page pairs its model class with false then true, the same pattern the
			// detail actions 1016, 1017, 1018 and 1035 use.
			httpObservable = httpHelper.doRequest(0, url_home, reData,
			        ApprovedList.class, false, true);
			break;
		// 选择客户
		case 1011:
			String url_customer = Urls.BASE_NET_URL
			        + Urls.APPROVED_LIST_CHOOSE_CUSTOMER;
			httpObservable = httpHelper.doRequest(0, url_customer, reData,
			        ChooseCustomer.class, true, true);
			break;
		// 审批列表
		case 1012:
			String url_approved_list = Urls.BASE_NET_URL
			        + Urls.APPROVED_LIST;
			httpObservable = httpHelper.doRequest(0, url_approved_list,
					reData, ApprovedListEntity.class, true, true);
			break;
		// 待提交列表
		case 1013:
			String url_approved_wait_submit_list = Urls.BASE_NET_URL
			        + Urls.APPROVED_WAIT_SUBMIT;
			// Identical to 1012 except for the path, so both list screens parse into
			// ApprovedListEntity with the same flags.
			httpObservable = httpHelper.doRequest(0, url_approved_wait_submit_list,
			        reData, ApprovedListEntity.class, true, true);
			break;
		// 获取婚姻类型数据
		case 1019:
			String url_marital_type = Urls.BASE_NET_URL + Urls.APPROVED_MARITAL_TYPE;
			// The option lookups 1019, 1020 to 1026 and 1034 all parse into
			// NewApprovedSelectEntity with true, true; adding another option list means one more
			// case of this shape with its own path.
			httpObservable = httpHelper.doRequest(0, url_marital_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 添加客户资料
		case 1014:
			String url_approved_add_customer_data = Urls.BASE_NET_URL
			        + Urls.APPROVED_ADD_CUSTOMER_DATA;
			// Adding customer data also uses ApprovedListEntity as its model, with the same flags
			// as the two list actions.
			httpObservable = httpHelper.doRequest(0, url_approved_add_customer_data,
			        reData, ApprovedListEntity.class, true, true);
			break;
		// 选择配偶
		case 1015:
			String url_approved_choose_spouse = Urls.BASE_NET_URL
			        + Urls.APPROVED_CHOOSE_SPOUSE;
			httpObservable = httpHelper.doRequest(0, url_approved_choose_spouse,
			        reData, ChooseSpouseApproved.class, true, true);
			break;
		// 添加审批申请（到缓存）
		case 1027:
			String url_add_apply_in_cache = Urls.BASE_NET_URL + Urls.APPROVED_ADD_APPLY_IN_CACHE;
			// Caching an application and submitting it (1028) pass identical arguments apart from
			// the path.
			httpObservable = httpHelper.doRequest(1, url_add_apply_in_cache, reData,
					null, false, true);
			break;
		// 提交审批
		case 1028:
			String url_submit_approved = Urls.BASE_NET_URL + Urls.APPROVED_SUBMIT_APPROVED;
			httpObservable = httpHelper.doRequest(1, url_submit_approved, reData,
					null, false, true);
			break;
		// 获取第一步详情信息
		case 1016:
			String url_approved_first_step = Urls.BASE_NET_URL
			        + Urls.APPROVED_GET_FIRST_STEP_DETAIL;
			httpObservable = httpHelper.doRequest(0, url_approved_first_step,
					reData, CustomerDetailEntity.class, false, true);
			break;
		// 房产权证类型
		case 1020:
			String url_home_owner_type = Urls.BASE_NET_URL
					+ Urls.APPROVED_HOME_OWNER_TYPE;
			httpObservable = httpHelper.doRequest(0, url_home_owner_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 家访方式
		case 1021:
			String url_home_visits_access_type = Urls.BASE_NET_URL
					+ Urls.APPROVED_HOME_VISITS_ACCESS_TYPE;
			httpObservable = httpHelper.doRequest(0, url_home_visits_access_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 贷款期限
		case 1022:
			String url_loan_period_type = Urls.BASE_NET_URL
					+ Urls.APPROVED_LOAN_PERIOD_TYPE;
			httpObservable = httpHelper.doRequest(0, url_loan_period_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 房产状况
		case 1023:
			String url_property_condition_type = Urls.BASE_NET_URL
					+ Urls.APPROVED_PROPERTY_CONDITION_TYPE;
			httpObservable = httpHelper.doRequest(0, url_property_condition_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 汽车性质
		case 1024:
			String url_car_property_type = Urls.BASE_NET_URL
					+ Urls.APPROVED_CAR_PROPERTY_TYPE;
			httpObservable = httpHelper.doRequest(0, url_car_property_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 当前所在地
		case 1025:
			String url_at_location_type = Urls.BASE_NET_URL
					+ Urls.APPROVED_AT_LOCATION_TYPE;
			httpObservable = httpHelper.doRequest(0, url_at_location_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 业务类型
		case 1026:
			String url_business_type = Urls.BASE_NET_URL
					+ Urls.APPROVED_BUSINESS_TYPE;
			httpObservable = httpHelper.doRequest(0, url_business_type,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 获取家访列表
		case 1029:
			String url_home_visits_list = Urls.BASE_NET_URL
					+ Urls.APPROVED_HOME_VISITS_LIST;
			httpObservable = httpHelper.doRequest(0, url_home_visits_list,
					reData, HomeVisitsEntity.class, true, true);
			break;
		// 初审通过
		case 1030:
			String url_check_passed = Urls.BASE_NET_URL + Urls.APPROVED_CHECK_PASSED;
			// The four review decisions 1030 to 1033 differ only in their endpoint path; each
			// passes 1, a null model class, then false and true.
			httpObservable = httpHelper.doRequest(1, url_check_passed,
					reData, null, false, true);
			break;
		// 初审不通过
		case 1031:
			String url_check_reject = Urls.BASE_NET_URL + Urls.APPROVED_CHECK_REJECT;
			httpObservable = httpHelper.doRequest(1, url_check_reject,
					reData, null, false, true);
			break;
		// 合作方通过
		case 1032:
			String url_partner_passed = Urls.BASE_NET_URL + Urls.APPROVED_PARTNER_PASSED;
			httpObservable = httpHelper.doRequest(1, url_partner_passed,
					reData, null, false, true);
			break;
		// 合作方不通过
		case 1033:
			String url_partner_reject = Urls.BASE_NET_URL + Urls.APPROVED_PARTNER_REJECT;
			httpObservable = httpHelper.doRequest(1, url_partner_reject,
					reData, null, false, true);
			break;
		// 经理通过权限
		case 1034:
			String url_access = Urls.BASE_NET_URL + Urls.APPROVED_COMPANY_MANAGER_ACCESS;
			httpObservable = httpHelper.doRequest(0, url_access,
					reData, NewApprovedSelectEntity.class, true, true);
			break;
		// 获取待提交详情信息
		case 1017:
			String url_wait_submit_detail = Urls.BASE_NET_URL
					+ Urls.APPROVED_WAIT_SUBMIT_DETAIL;
			// Wait-submit detail and approval detail (1018) both parse into ApprovedDetailEntity
			// with false, true; only the path tells them apart.
			httpObservable = httpHelper.doRequest(0, url_wait_submit_detail,
					reData, ApprovedDetailEntity.class, false, true);
			break;
		// 客户资料详情信息
		case 1035:
			String url_data_detail = Urls.BASE_NET_URL + Urls.APPROVED_CUSTOMER_DATA_DETAIL;
			httpObservable = httpHelper.doRequest(0, url_data_detail,
					reData, CustomerDataDetailEntity.class, false, true);
			break;
		// 获取审批详情信息
		case 1018:
			String url_detail = Urls.BASE_NET_URL + Urls.APPROVED_DETAIL;
			httpObservable = httpHelper.doRequest(0, url_detail, reData,
					ApprovedDetailEntity.class, false, true);
			break;
		// 切换贷款经理
		case 1059:
			String url_zhi_pai_switch = Urls.BASE_NET_URL + Urls.LOAN_MANAGER_SWITCH;
			httpObservable = httpHelper.doRequest(0, url_zhi_pai_switch,
					reData, null, false, false);
			break;
		// 退回采纳
		case 1060:
			String url_back_adopt = Urls.BASE_NET_URL + Urls.APPROVED_BACK_ADOPT;
			// Passes 1 like the review decisions but with both flags false, unlike 1030 to 1033.
			httpObservable = httpHelper.doRequest(1, url_back_adopt, reData,
					null, false, false);
			break;
		// Any code not listed falls through to return null.
		default:
			break;
		}
		return httpObservable;
	}

}
