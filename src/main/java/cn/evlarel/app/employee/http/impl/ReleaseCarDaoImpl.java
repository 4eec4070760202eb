/*
 * Dispatches car-release action codes 2000 to 2011 to HttpHelper requests against Urls.BASE_URL,
 * returning the Observable from doRequest, or null for an unmatched code. The listing codes (2001
 * to 2004 and 2010) pass true as the first flag, while the index and detail fetches pass false.
 * The two write codes 2005 and 2006 use request kind 4 with no class. Every call in this class
 * passes false as the last flag.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.DealerInfo;
import cn.evlarel.app.employee.model.EditCarModel;
import cn.evlarel.app.employee.model.ReleaseCarIndexInfo;
import cn.evlarel.app.employee.model.ShopCarListModel;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class ReleaseCarDaoImpl implements ActionDao {

    private HttpHelper httpHelper;

    public ReleaseCarDaoImpl() {
        httpHelper = HttpHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> result = null;
        switch (requestObject.getAction()) {
            case 2000://发布首页
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RELEASE_CAR_INDEX,requestObject,ReleaseCarIndexInfo.class, false,false);
                break;
            case 2001://会员
                // 2001 uses DealerInfo, while 2002 to 2004 and 2010 share ShopCarListModel and
                // differ only in path.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RELEASE_MEMBER_LIST,requestObject,DealerInfo.class, true,false);
                break;
            case 2002: //待审核
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RELEASE_AUDIT_LIST,requestObject,ShopCarListModel.class, true,false);
                break;
            case 2003: //推荐上架
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RELEASE_SUCCESS_LIST,requestObject,ShopCarListModel.class, true,false);
                break;
            case 2004: //审核失败
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RELEASE_FAIL_LIST,requestObject,ShopCarListModel.class, true,false);
                break;

            case 2005: //发布推荐
                // 2005 and 2006 both use kind 4 with no typed result and differ only in path.
                result = httpHelper.doRequest(4, Urls.BASE_URL+Urls.RELEASE_CAR,requestObject,null, false,false);
                break;
            case 2006: //更新车辆
                result = httpHelper.doRequest(4, Urls.BASE_URL+Urls.UPDATE_CAR,requestObject,null, false,false);
                break;
            case 2007: //车辆详情
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.UPDATE_CAR_DETAILS,requestObject,EditCarModel.class, false,false);
                break;
            case 2008: //验证车辆是否存在
                // 2008 and 2011 use kind 0 with a null class; every other kind 0 call in this
                // class names a result type.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RELEASE_CAR_CHECK,requestObject,null, false,false);
                break;
            case 2011: //删除车辆
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.DELETE_CAR,requestObject,null, false,false);
                break;
            case 2010: //推荐上架搜索
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RELEASE_SUCCESS_SEARCH_LIST,requestObject,ShopCarListModel.class, true,false);
                break;
            default:
                break;
        }
        return result;
    }
}
