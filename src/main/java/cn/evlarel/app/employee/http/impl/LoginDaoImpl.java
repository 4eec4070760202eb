/*
 * Dispatches the login-related action codes 2, 2013, 1100 and 602 to requests on the shared
 * HttpHelper, appending a path to Urls.BASE_URL and returning doRequest's Observable, or null for
 * other codes.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.UserInfoVo;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class LoginDaoImpl implements ActionDao {

	private HttpHelper httpHelper;

	public LoginDaoImpl() {
		httpHelper = HttpHelper.getInstance();
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Observable<HttpObject> doAction(RequestObject requestObject) {
		Observable observable = null;
		switch (requestObject.getAction()) {
			case 2:
				observable = httpHelper.doRequest(1, Urls.BASE_URL+ Urls.LOGIN_FOR_ACCESS_TOKEN, requestObject, null, false, false);
				break;
			// The path is a string literal, not a Urls constant, and Integer.class is the result
			// type; 2 and 2013 both use leading integer 1.
			case 2013:
				observable = httpHelper.doRequest(1, Urls.BASE_URL+ "/m/mine/device/bind/2_5_0", requestObject, Integer.class, false, false);
				break;
			case 1100:
                observable = httpHelper.doRequest(0, Urls.BASE_URL+ Urls.STAFF_DETAIL, requestObject, UserInfoVo.class, false, false);
				break;
			// Names String.class as the result type, with both flags false as in every case here.
			case 602:
				observable = httpHelper.doRequest(0, Urls.BASE_URL+ Urls.RESET_HX_PASSWORD, requestObject,
						String.class, false, false);
				break;
			// Any other code returns null.
			default:
				break;
		}
		return observable;
	}
}
