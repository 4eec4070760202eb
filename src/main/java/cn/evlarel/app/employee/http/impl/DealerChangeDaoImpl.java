/*
 * Maps the dealer-change action codes 38, 41, 42, 43, 44 and 45 to requests on the shared
 * HttpHelper. doAction switches on the request's action code, appends a DCHANGE path to
 * Urls.BASE_URL and returns whatever Observable doRequest produces, or null for any other code.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.DChangeCheckDetail;
import cn.evlarel.app.employee.model.DealerChangeCheckSimple;
import cn.evlarel.app.employee.model.MineDealerSimple;
import cn.evlarel.app.employee.model.TCustAbnormalRecordVo;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class DealerChangeDaoImpl implements ActionDao {

	private HttpHelper httpHelper;

	public DealerChangeDaoImpl() {
		httpHelper = HttpHelper.getInstance();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}
	
	/**
	 * Raw Observable plus these suppressions let the differently typed doRequest results share one
	 * variable and one return.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Observable<HttpObject> doAction(RequestObject requestObject) {

		Observable observable = null;
		switch (requestObject.getAction()) {
		case 38:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.DCHANGE_CHECK_LIST, requestObject,
                    DealerChangeCheckSimple.class, true, true);
			break;
		case 41:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.DCHANGE_DEALER_LIST, requestObject,
					MineDealerSimple.class, true, true);
			break;
		case 42:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.DCHANGE_DEALER_DETAIL, requestObject,
					TCustAbnormalRecordVo.class, false, true);
			break;
		// The commit (43) and audit (45) cases use leading integer 1 with a null result class; the
		// list and detail lookups use 0 with a model class.
		case 43:
			observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.DCHANGE_DEALER_COMMIT, requestObject,
					null, false, false);
			break;
		case 44:
			observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.DCHANGE_CHECK_DETAIL, requestObject,
					DChangeCheckDetail.class, false, true);
			break;
		case 45:
			observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.DCHANGE_CHEKC_AUDIT, requestObject,
					null, false, false);
			break;
		// Any code outside the six above returns null, not an error Observable.
		default:
			break;
		}
		return observable;
	}



}
