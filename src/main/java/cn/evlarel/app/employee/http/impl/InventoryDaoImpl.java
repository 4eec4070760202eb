/*
 * Dispatches the inventory action codes 18, 19 and 23 to requests on the shared HttpHelper,
 * building each URL from Urls.BASE_URL plus an inventory path and returning doRequest's
 * Observable, or null for other codes.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.CarModel;
import cn.evlarel.app.employee.model.InventoryDealerSimple;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class InventoryDaoImpl implements ActionDao {

	private HttpHelper httpHelper;

	public InventoryDaoImpl() {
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
		case 18:
			observable = httpHelper.doRequest(0,Urls.BASE_URL +Urls.INVENTORY_MINE_DELAER_LIST, requestObject,
                    InventoryDealerSimple.class, true, true);
			break;
		case 19:
			observable = httpHelper.doRequest(0, Urls.BASE_URL +Urls.INVENTORY_DETAIL, requestObject,
                    CarModel.class, true, true);
			break;
		// Only this case uses leading integer 4 and a null result class; 18 and 19 use 0 with a
		// model and both flags true.
		case 23:
			observable = httpHelper.doRequest(4, Urls.BASE_URL +Urls.INVENTORY_END, requestObject,
                    null, false, false);
			break;
			
		// Unmatched codes return null.
		default:
			break;
		}
		return observable;
	}
}
