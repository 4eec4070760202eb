/*
 * A singleton that stores per-user data. Token, user JSON and gesture password go to the USER
 * preference store, and staff-keyed records and drafts go to the main database. getCurrentStaffID
 * is read from the stored user JSON and is the key for the database records, so saveUserModel has
 * to run before the staff-keyed saves and finds see that user's rows. With no user stored, the key
 * is 0. Database errors are printed and swallowed, so those reads return null on failure.
 */
package cn.evlarel.app.employee;

import android.text.TextUtils;

import cn.evlarel.app.employee.model.NewDraftModel;
import cn.evlarel.app.employee.model.StaffStatisticsVo;
import cn.evlarel.app.employee.model.SystemInitInfoVo;
import cn.evlarel.app.employee.model.UserInfoVo;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.cache.pref.PrefType;
import com.brivivo.app.commonlib.util.GsonUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 用户登录信息管理：token、用户信息、手势密码存用户偏好，系统初始化信息、统计信息、发车草稿存用户库
 */
public class UserInfoManager {

    private static final String PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN";
    private static final String PREF_USER_MODEL = "PREF_USER_MODEL";
    private static final String PREF_GESTURE_PASSWORD = "PREF_GESTURE_PASSWORD";

    private static UserInfoManager sUserInfoManager;

    private PreferenceUtil mPreferenceUtil;

    private UserInfoManager() {
        // Opens the USER store through MyApplication, so this singleton must not be created before
        // Application.onCreate has set the instance.
        mPreferenceUtil = PreferenceUtil.getInstance(PrefType.USER, MyApplication.getInstance());
    }

    /**
     * Synchronized so that concurrent first callers share a single instance.
     */
    public static synchronized UserInfoManager getInstance() {
        if (sUserInfoManager == null) {
            sUserInfoManager = new UserInfoManager();
        }
        return sUserInfoManager;
    }

    private DbManager getDb() {
        return MyApplication.getInstance().getMainDbUtil();
    }

    public void saveAccessToken(String accessToken) {
        mPreferenceUtil.setStringPreference(PREF_ACCESS_TOKEN, accessToken);
    }

    public String getAccessToken() {
        return mPreferenceUtil.getStringPreference(PREF_ACCESS_TOKEN);
    }

    public boolean isLogin() {
        // A missing or empty token counts as logged out.
        return !TextUtils.isEmpty(getAccessToken());
    }

    public void saveUserModel(UserInfoVo userInfoVo) {
        mPreferenceUtil.setStringPreference(PREF_USER_MODEL, GsonUtil.Object2Json2(userInfoVo));
    }

    public UserInfoVo getUserModel() {
        String json = mPreferenceUtil.getStringPreference(PREF_USER_MODEL);
        // Empty or missing JSON returns null without parsing.
        return TextUtils.isEmpty(json) ? null : GsonUtil.json2T(json, UserInfoVo.class);
    }

    public int getCurrentStaffID() {
        UserInfoVo userInfoVo = getUserModel();
        // Gives 0 when no user model is stored. That 0 then becomes the key for the staff records
        // and the value the draft filter matches.
        return userInfoVo == null ? 0 : userInfoVo.getStaffID();
    }

    public void saveGeturePassword(String password) {
        mPreferenceUtil.setStringPreference(PREF_GESTURE_PASSWORD, password);
    }

    public String getGeturePassword() {
        return mPreferenceUtil.getStringPreference(PREF_GESTURE_PASSWORD);
    }

    public void saveSystemInitInfo(SystemInitInfoVo systemInitInfoVo) {
        if (systemInitInfoVo == null) {
            return;
        }
        // Stamps the current staff ID on the record. getSystemInitInfoVo looks rows up by this
        // same ID, so a later save for the same user overwrites the earlier one.
        systemInitInfoVo.setStaffID(getCurrentStaffID());
        try {
            getDb().saveOrUpdate(systemInitInfoVo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public SystemInitInfoVo getSystemInitInfoVo() {
        try {
            // Returns null both when no row has this staff ID and when the query throws.
            return getDb().findById(SystemInitInfoVo.class, getCurrentStaffID());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveStaffStatisticsInfo(StaffStatisticsVo staffStatisticsVo) {
        if (staffStatisticsVo == null) {
            return;
        }
        // Uses the same staff ID keying as saveSystemInitInfo, so each user keeps one statistics
        // row.
        staffStatisticsVo.setStaffID(getCurrentStaffID());
        try {
            getDb().saveOrUpdate(staffStatisticsVo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public StaffStatisticsVo getStaffStatisticsInfo() {
        try {
            return getDb().findById(StaffStatisticsVo.class, getCurrentStaffID());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 当前用户的发车草稿
     */
    public List<NewDraftModel> getDraftModel() {
        try {
            // Filters on the userId column against the current staff ID. The true flag asks xUtils
            // for descending id order.
            return getDb().selector(NewDraftModel.class).where("userId", "=", getCurrentStaffID())
                    .orderBy("id", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveNewDraftCar(NewDraftModel newDraftModel) {
        // A last-edit time of zero counts as unset and is replaced with the current time in
        // milliseconds. A nonzero time is kept, so saving the draft again does not update it.
        if (newDraftModel.getmLastEditDate() == 0) {
            newDraftModel.setmLastEditDate(System.currentTimeMillis());
        }
        try {
            getDb().saveOrUpdate(newDraftModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteNewDrafCar(NewDraftModel newDraftModel) {
        try {
            // Deletes the row matching this draft's id.
            getDb().delete(newDraftModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteNewDrafCar(List<NewDraftModel> newDraftModels) {
        try {
            // Deletes every given draft in one call; a DbException is printed and swallowed like
            // the single-item version.
            getDb().delete(newDraftModels);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空当前用户的登录信息
     */
    public void logout() {
        // Only the USER preference store is cleared; the staff-keyed rows and drafts in the main
        // database remain.
        mPreferenceUtil.clearPreference();
    }
}
