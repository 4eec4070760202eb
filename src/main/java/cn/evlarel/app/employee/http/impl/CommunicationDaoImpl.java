/*
 * Routes the action code of a RequestObject either to MineDaoImpl, for code 8, or to one HTTP call
 * on an endpoint for staff, client managers, static data, versions, polling, hosts or regions. It
 * returns the resulting Observable. Every URL here starts with Urls.BASE_URL. Each instance
 * creates its own MineDaoImpl and fetches the helper once in the constructor; a code with no case
 * returns null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.BankDialogModel;
import cn.evlarel.app.employee.model.ClientManager;
import cn.evlarel.app.employee.model.Department;
import cn.evlarel.app.employee.model.HostModel;
import cn.evlarel.app.employee.model.HotfixModel;
import cn.evlarel.app.employee.model.RegionMode;
import cn.evlarel.app.employee.model.Staff;
import cn.evlarel.app.employee.model.StaticBrandModel;
import cn.evlarel.app.employee.model.StaticCarModel;
import cn.evlarel.app.employee.model.StaticCarStyleModel;
import cn.evlarel.app.employee.model.StaticConfigEntity;
import cn.evlarel.app.employee.model.UpdateModel;
import cn.evlarel.app.employee.service.SyncEventStatus;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

/**
 * 员工与客户经理相关请求
 */
public class CommunicationDaoImpl implements ActionDao {
    /**
     * Created per instance in the constructor and used only for action 8.
     */
    private MineDaoImpl mineDao;
    private HttpHelper httpHelper;

    public CommunicationDaoImpl() {
        mineDao = new MineDaoImpl();
        httpHelper = HttpHelper.getInstance();
        // Boolean.FALSE unboxes to false, so this never prints; it only keeps a reference to Hack
        // in the constructor.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject reData) {

        Observable<HttpObject> httpObservable = null;
        switch (reData.getAction()) {
            // 个人中心
            case 8:
                // Action 8 is passed on unchanged, so the result is whatever MineDaoImpl.doAction
                // returns for it.
                httpObservable = mineDao.doAction(reData);
                break;
            // 更新客户经理信息
            case 1001:
                // url is declared here, but its scope is the whole switch block, so later cases
                // reuse it by assignment; each assigns before reading, which the compiler
                // requires. Removing this case would mean moving the declaration.
                String url = Urls.BASE_URL + Urls.UPLOAD_USER_INFO;
                httpObservable = httpHelper.doRequest(1, url, reData, null, true, false);
                break;
            // 静默更新全局配置
            case 557:
                // 557 and 556 build their URL inline and do not touch url.
                httpObservable = httpHelper.doRequest(0,
                        Urls.BASE_URL + Urls.STATIC_GET_CONFIG_LIST, reData,
                        StaticConfigEntity.class, true, false);
                break;
            // 静默更新银行信息
            case 556:
                httpObservable = httpHelper.doRequest(0,
                        Urls.BASE_URL + Urls.STATIC_GET_BANK_LIST, reData,
                        BankDialogModel.class, true, false);
                break;
            // 版本更新
            case 228:
                url = Urls.BASE_URL + Urls.VERSION_CHANGE;
                // Version check passes 1 with UpdateModel and both flags false, while the hotfix
                // check (601) passes 0 with the same flags.
                httpObservable = httpHelper.doRequest(1, url, reData,
                        UpdateModel.class, false, false);
                break;
            // hotfix更新
            case 601:
                url = Urls.BASE_URL + Urls.VERSION_HOTFIX;
                httpObservable = httpHelper.doRequest(0, url, reData,
                        HotfixModel.class, false, false);
                break;
            // 下载车款
            case 225:
                url = Urls.BASE_URL + Urls.STATIC_CAR_MODEL;
                // The three static car downloads 225 to 227 all pass true, true and differ only in
                // path and model class.
                httpObservable = httpHelper.doRequest(0, url, reData,
                        StaticCarModel.class, true, true);
                break;
            // 下载车系
            case 226:
                url = Urls.BASE_URL + Urls.STATIC_CAR_STYLE;
                httpObservable = httpHelper.doRequest(0, url, reData,
                        StaticCarStyleModel.class, true, true);
                break;
            // 下载品牌
            case 227:
                url = Urls.BASE_URL + Urls.STATIC_CAR_BRAND;
                httpObservable = httpHelper.doRequest(0, url, reData,
                        StaticBrandModel.class, true, true);
                break;
            // 员工首页-获取未读通知消息数量
            case 224:
                url = Urls.BASE_URL + Urls.NOTIFICATION_COUNT;
                httpObservable = httpHelper.doRequest(0, url, reData, null,
                        false, true);
                break;
            // 轮询事件触发
            case 222:
                url = Urls.BASE_URL + Urls.POLLING_EVENT;
                // Polling passes 1 with SyncEventStatus and true, false.
                httpObservable = httpHelper.doRequest(1, url, reData, SyncEventStatus.class, true, false);
                break;
            // 总行结构
            case 10:
                url = Urls.BASE_URL + Urls.STAFF_MAIN;
                // Head office and branch (11) both parse into Department with the same flags; only
                // the path differs.
                httpObservable = httpHelper.doRequest(0, url, reData, Department.class, true, true);
                break;
            // 支行
            case 11:
                url = Urls.BASE_URL + Urls.STAFF_BRANCH;
                httpObservable = httpHelper.doRequest(0, url, reData, Department.class, true, true);
                break;
            // 员工查询列表
            case 12:
                url = Urls.BASE_URL + Urls.STAFF_LIST;
                httpObservable = httpHelper.doRequest(0, url, reData, Staff.class, true, true);
                break;
            // 客户经理
            case 1000:
                url = Urls.BASE_URL + Urls.CLIENT_MANAGER_LIST;
                httpObservable = httpHelper.doRequest(0, url, reData, ClientManager.class, true, true);
                break;
            // 请求新的HOST
            case 2012:
                // This path is a string literal rather than a Urls constant, and the helper comes
                // from a fresh getInstance() call instead of the field.
                url = Urls.BASE_URL + "/m/system/hosts";
                httpObservable = HttpHelper.getInstance().doRequest(0, url, reData,
                        HostModel.class, false, false);
                break;
            // 更新地区
            case 500:
                url = Urls.BASE_URL + Urls.UPDATE_TREGION;
                // Also calls getInstance() directly instead of the field.
                httpObservable = HttpHelper.getInstance().doRequest(0, url, reData,
                        RegionMode.class, true, false);
                break;
            default:
                break;
        }
        // null for any code without a case, including the fall-through from default.
        return httpObservable;
    }
}
