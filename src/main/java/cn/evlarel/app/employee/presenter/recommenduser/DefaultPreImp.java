/*
 * Shared form logic for recommendation presenters. Subclasses hand their view in through
 * setBaseRecommendView. checkData validates name, then phone, and stops at the first failure with
 * a prompt, while userBack reports whether any of those fields holds text.
 */
package cn.evlarel.app.employee.presenter.recommenduser;

import android.text.TextUtils;

import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.vinterface.recommenduser.BaseRecommendView;

public abstract class DefaultPreImp implements BaseRecommendPresenter {

    /**
     * Set by subclasses; while it is null, both checks return false.
     */
    protected BaseRecommendView mBaseRecommendView;

    /**
     * Subclasses call this from their constructor so the shared checks can read the form.
     */
    abstract void setBaseRecommendView(BaseRecommendView baseRecommendView);

    @Override
    public boolean checkData() {
        String realName, userPhone;
        if(mBaseRecommendView != null) {
            realName = mBaseRecommendView.getRealName();
            if(TextUtils.isEmpty(realName)) {
                mBaseRecommendView.showAS6("请填写真实姓名");
                return false;
            }
            // The name must pass RegexUtils.checkChinese, tried only after the empty check.
            if(!RegexUtils.checkChinese(realName)) {
                mBaseRecommendView.showAS6("请填写正确的真实姓名");
                return false;
            }
            userPhone = mBaseRecommendView.getUserPhone();
            if(TextUtils.isEmpty(userPhone)) {
                mBaseRecommendView.showAS6("请填写手机号码");
                return false;
            }
            // The phone is format-checked only after the name has fully passed.
            if(!RegexUtils.checkMobile(userPhone)) {
                mBaseRecommendView.showAS6("请填写正确的手机号码");
                return false;
            }
        } else {
            return  false;
        }
        return true;
    }

    /**
     * True when the name or the phone has text: an empty name with a filled phone gives true,
     * while both empty or no view gives false.
     */
    public boolean userBack() {
        String realName, userPhone;
        if(mBaseRecommendView != null) {
            realName = mBaseRecommendView.getRealName();
            userPhone = mBaseRecommendView.getUserPhone();
            if(TextUtils.isEmpty(realName) && TextUtils.isEmpty(userPhone)) {
                return false;
            }
        } else {
            return  false;
        }
        return true;
    }
}
