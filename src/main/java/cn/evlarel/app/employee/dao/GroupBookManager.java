/*
 * Keeps a local database copy of the contact book (partner dealers, client managers, departments
 * and staff) and answers lookups from it. loadGroupBook issues five server requests, and each
 * success callback writes its list through saveOrUpdate. Any request or save failure posts the
 * shared SyncEventData on EventBus with STATUS set to 0. Staff downloads are incremental, driven
 * by a server timestamp kept in preferences. The read methods filter by the current staff ID, the
 * deletion flag or the department kind, and getPersonByImAccount keeps an in-memory cache of
 * Person objects built from whichever table matches first.
 */
package cn.evlarel.app.employee.dao;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.http.impl.CommunicationDaoImpl;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ClientManager;
import cn.evlarel.app.employee.model.Department;
import cn.evlarel.app.employee.model.MineDealerSimple;
import cn.evlarel.app.employee.model.Person;
import cn.evlarel.app.employee.model.Staff;
import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.util.LogUtil;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 通讯录存取管理类
 */
public class GroupBookManager {
    /**
     * Preference key for the staff lastUpdateTime returned by the server; the stored default 0
     * means no staff sync has been recorded yet.
     */
    private final static String KEY_STAFF_TIME_STAMP = "KEY_STAFF_TIME_STAMP";
    /**
     * Extra-data key that sendFailMsg sets to 0 on the posted event.
     */
    public static final String STATUS = "STATUS";
    CommunicationDaoImpl communicationDao = new CommunicationDaoImpl();
    private DbManager dbUtils;
    private PreferenceUtil preferenceUtil;
    /**
     * Maps an IM account to a Person; only buildPerson adds entries and nothing in this class
     * removes them, so later table changes are not seen for an account already cached.
     */
    private HashMap<String, Person> personMap;

    /**
     * Takes the main database and preference store from MyApplication, so the application instance
     * must exist before the first getInstance call.
     */
    private GroupBookManager() {
        super();
        dbUtils = MyApplication.getInstance().getMainDbUtil();
        preferenceUtil = PreferenceUtil.getInstance(1, MyApplication.getInstance());
        personMap = new HashMap<>();
    }

    private static GroupBookManager sGroupBookManager;

    /**
     * Creates the single instance on first call and returns the same one afterwards.
     */
    public static GroupBookManager getInstance() {
        if (sGroupBookManager == null) {
            sGroupBookManager = new GroupBookManager();
        }
        return sGroupBookManager;
    }

    /**
     * Checks the cache, then the dealer, client manager and staff tables in that order, and the
     * first match wins and is cached. For example, an account present in both the dealer and staff
     * tables gets the dealer's photo and name. No match or a DbException returns null, and null is
     * not cached, so the next call queries again.
     */
    public Person getPersonByImAccount(String imAccount) {
        // Logs the cache entry before the lookup, so a miss logs the account followed by null.
        LogUtil.e("GroupBookManager", imAccount + ":" + personMap.get(imAccount));
        Person person = personMap.get(imAccount);
        if (person == null) {
            try {
                // 合作商
                MineDealerSimple mineDealer = dbUtils.selector(MineDealerSimple.class).where("imAccount", "=", imAccount).findFirst();
                if (mineDealer != null) {
                    person = buildPerson(imAccount, mineDealer.getPhoto(), mineDealer.getName());
                    return person;
                }

                // 客户
                ClientManager clientManager = dbUtils.selector(ClientManager.class).where("imAccount", "=", imAccount).findFirst();
                if (clientManager != null) {
                    person = buildPerson(imAccount, clientManager.getPhoto(), clientManager.getName());
                    return person;
                }


                //员工
                Staff staff = dbUtils.selector(Staff.class).where("imAccount", "=", imAccount).findFirst();
                if (staff != null) {
                    person = buildPerson(imAccount, staff.getAvatarURL(), staff.getName());
                    return person;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            return null;
        } else return person;
    }

    /**
     * Only the avatar and name are set on the Person; the IM account is used just as the cache
     * key.
     */
    private Person buildPerson(String imAccount, String avartar, String name) {
        Person p = new Person();
        p.setAvartar(avartar);
        p.setName(name);
        personMap.put(imAccount, p);
        return p;
    }

    /**
     * 加载通讯录
     */
    public void loadGroupBook() {
        loadMineDealer();
        loadMainGroup();
        loadBranchGroup();
        loadStaffs();
        loadClientManager();
    }

    /**
     * 加载我的合作商
     */
    public void loadMineDealer() {
        RequestObject request = new RequestObject();
        request.setAction(8);
        request.addParam("page", "0");
        request.addParam("size", "1000");
        HttpUtil.talkWithServer(3, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    saveMineDealers((List<MineDealerSimple>) httpObject.getObject());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendFailMsg();
            }
        });
    }

    public void loadClientManager() {
        RequestObject request = new RequestObject();
        request.setAction(1000);
        request.addParam("page", "0");
        request.addParam("size", "1000");
        HttpUtil.talkWithServer(3, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject != null && httpObject.isSuccess()) {
                    saveClientManager((List<ClientManager>) httpObject.getObject());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendFailMsg();
            }
        });
    }

    /**
     * A null or empty list does nothing: no event is posted and existing rows stay. saveOrUpdate
     * replaces rows with matching keys and leaves rows absent from the list in place.
     */
    public void saveClientManager(List<ClientManager> clientManagers) {
        if (clientManagers != null && clientManagers.size() > 0) {
            try {
                dbUtils.saveOrUpdate(clientManagers);
                sendSucessMsg();
            } catch (DbException e) {
                e.printStackTrace();
                sendFailMsg();
            }
        }
    }

    /**
     * 加载机构部门组
     */
    public void loadMainGroup() {
        RequestObject request = new RequestObject();
        request.setAction(10);
        HttpUtil.talkWithServer(3, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject != null && httpObject.isSuccess()) {
                    saveDepartment((List<Department>) httpObject.getObject(), 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendFailMsg();
            }
        });
    }

    /**
     * 加载本地部门组
     */
    public void loadBranchGroup() {
        RequestObject request = new RequestObject();
        request.setAction(11);
        HttpUtil.talkWithServer(3, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject != null && httpObject.isSuccess()) {
                    saveDepartment((List<Department>) httpObject.getObject(), 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendFailMsg();
            }
        });
    }

    /**
     * 加载员工
     */
    public void loadStaffs() {
        RequestObject request = new RequestObject();
        request.setAction(12);
        long timeStamp = getLastUpdateTime();
        if (timeStamp != 0) {
            request.addParam("lastUpdateTime", "" + timeStamp);
        }
        HttpUtil.talkWithServer(3, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject != null && httpObject.isSuccess()) {
                    // A response without a map skips both the timestamp update and the staff save.
                    HashMap<String, String> dataMap = httpObject.getMap();
                    if (dataMap != null) {
                        // The next baseline is the server's value, not the device clock, and it is
                        // stored before the staff list is written.
                        setLastUpdateTime(Long.parseLong(dataMap.get("lastUpdateTime")));
                        saveStaff((List<Staff>) httpObject.getObject());
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendFailMsg();
            }
        });

    }

    public void setLastUpdateTime(long lastUpdateTime) {
        preferenceUtil.setLongPreference(KEY_STAFF_TIME_STAMP, lastUpdateTime);
    }

    /**
     * Returns 0 when nothing is stored, which loadStaffs treats as a request for a full staff
     * download.
     */
    public long getLastUpdateTime() {
        return preferenceUtil.getLongPreference(KEY_STAFF_TIME_STAMP, 0);
    }

    public void saveStaff(List<Staff> staffs) {
        if (staffs != null && staffs.size() > 0) {
            try {
                dbUtils.saveOrUpdate(staffs);
                sendSucessMsg();
            } catch (DbException e) {
                e.printStackTrace();
                sendFailMsg();
            }
        }
    }

    /**
     * 返回所有未被删除的员工
     */
    public List<Staff> getAllStaffs() {
        List<Staff> staffs = null;
        try {
            staffs = dbUtils.selector(Staff.class).where("FIsDelete", "=", 0).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return staffs;
    }

    /**
     * 通过部门id返回其下所有未被删除的员工
     */
    public List<Staff> getStaffListByDepartId(int id) {
        List<Staff> staffs = null;
        try {
            staffs = dbUtils.selector(Staff.class).where("deptID", "=", id).and("FIsDelete", "=", 0).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return staffs;
    }

    /**
     * Matches the IM id against the userName column, not imAccount, and returns null on a
     * DbException.
     */
    public Staff getStaffByIMId(int imId) {
        try {
            Staff staff = dbUtils.selector(Staff.class).where("userName", "=", imId).findFirst();
            return staff;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares imAccount with an int here, while getPersonByImAccount compares it with a String.
     */
    public MineDealerSimple getDealerByIMId(int imId) {
        try {
            MineDealerSimple dealer = dbUtils.selector(MineDealerSimple.class).where("imAccount", "=", imId).findFirst();
            return dealer;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tags every dealer with the current staff ID before saving, so getMineDealers later returns
     * only the dealers saved under the logged-in staff.
     */
    public void saveMineDealers(List<MineDealerSimple> mineDealers) {
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        int staffID = userInfoManager.getCurrentStaffID();
        if (mineDealers != null && mineDealers.size() > 0) {
            List<MineDealerSimple> simpleList = new ArrayList<>();
            try {
                for (MineDealerSimple mineDealerSimple : mineDealers) {
                    mineDealerSimple.setStaffID(staffID);
                    simpleList.add(mineDealerSimple);
                }
                dbUtils.saveOrUpdate(simpleList);
                sendSucessMsg();
            } catch (DbException e) {
                e.printStackTrace();
                sendFailMsg();
            }
        }
    }

    private void sendSucessMsg() {
    }

    /**
     * Posts the same SyncEventData instance every time, so every subscriber receives one shared
     * object with STATUS at 0.
     */
    private void sendFailMsg() {
        mSyncEventData.addExtraData(STATUS, 0);
        EventBus.getDefault().post(mSyncEventData);
    }

    /**
     * Is initialized when the instance is constructed, before any request callback can call
     * sendFailMsg.
     */
    private final SyncEventData mSyncEventData = new SyncEventData();

    /**
     * Returns only the dealers saved under the current staff ID, or null on a DbException.
     */
    public List<MineDealerSimple> getMineDealers() {
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        int staffID = userInfoManager.getCurrentStaffID();
        try {
            List<MineDealerSimple> simpleList = dbUtils.selector(MineDealerSimple.class).where("staffID", "=", staffID).findAll();
            return simpleList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Filters by staffID, and saveClientManager does not set that field, so the value is whatever
     * the server sent.
     */
    public List<ClientManager> getClientManagers() {
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        int staffID = userInfoManager.getCurrentStaffID();
        try {
            List<ClientManager> clientManager = dbUtils.selector(ClientManager.class).where("staffID", "=", staffID).findAll();
            return clientManager;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存部门，state 为 1 表示机构部门，0 表示本地部门
     */
    public void saveDepartment(List<Department> departmentList, int state) {
        if (departmentList != null && departmentList.size() > 0) {
            List<Department> list = new ArrayList<>();
            try {
                for (Department department : departmentList) {
                    department.setMainDepartStauts(state);
                    list.add(department);
                }
                dbUtils.saveOrUpdate(list);
                sendSucessMsg();
            } catch (DbException e) {
                e.printStackTrace();
                sendFailMsg();
            }
        }
    }

    /**
     * The grouped WhereBuilder gives (local AND not deleted) AND branch match, returning the local
     * departments of branch fBranchID.
     */
    public List<Department> getBranchByBranchId(int fBranchID) {
        List<Department> departmentList = null;
        try {
            departmentList = dbUtils.selector(Department.class)
                    .where(WhereBuilder.b("mainDepartStauts", "=", 0)
                            .and("fIsDelete", "=", 0))
                    .and(WhereBuilder.b("fBranchID", "=", fBranchID)).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return departmentList;
    }

    /**
     * Returns up to two local, non-deleted departments whose fID equals either argument. For
     * example, (5, 2) fetches departments 5 and 2, and passing the same id twice yields one row.
     */
    public List<Department> getBranchByDepartmentId(int fDepartID, int fBranchID) {
        List<Department> departmentList = null;
        try {
            departmentList = dbUtils.selector(Department.class)
                    .where(WhereBuilder.b("mainDepartStauts", "=", 0)
                            .and("fIsDelete", "=", 0))
                    .and(WhereBuilder.b("fID", "IN", new int[]{fDepartID, fBranchID}))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return departmentList;
    }


    /**
     * Local departments (state 0) that are not deleted.
     */
    public List<Department> getBranchDepartments() {
        List<Department> departmentList = null;
        try {
            departmentList = dbUtils.selector(Department.class)
                    .where("mainDepartStauts", "=", 0)
                    .and("fIsDelete", "=", 0).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return departmentList;
    }

    /**
     * Organization departments (state 1) that are not deleted.
     */
    public List<Department> getMainDepartments() {
        List<Department> departmentList = null;
        try {
            departmentList = dbUtils.selector(Department.class)
                    .where("mainDepartStauts", "=", 1)
                    .and("fIsDelete", "=", 0).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return departmentList;
    }
}
