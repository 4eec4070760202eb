/*
 * Routes clicks on the recommendation home screen. Four tab areas each switch the view to a fixed
 * page index, and the new button asks the view to show the choice of recommend type. The role
 * labels are held here for the view to list.
 */
package cn.evlarel.app.employee.presenter.recommenduser;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

public class UserRecommendPresenter implements BasePresent {

    public interface UserRecommendView extends BaseView {
        void switchToPage(int position);
        void showRecommendType();
    }

    private UserRecommendView mUserRecommendView;
    /**
     * Three labels in order: recommend dealer, recommend account manager, recommend broker.
     */
    private String[] mRoleTypes = {"推荐车商", "推荐客户经理", "推荐经纪人"};
    public UserRecommendPresenter(UserRecommendView userRecommendView) {
        this.mUserRecommendView = userRecommendView;
    }

    public String[] getRoleTypes() {
        // The array itself is returned, so a caller's changes to it show here too.
        return mRoleTypes;
    }

    public void handleViewClick(int viewId) {
        switch (viewId) {
            // Page indexes do not follow the order of the cases: head_dispose goes to 1, authstr
            // to 0, permission to 3 and head_resolved to 2.
            case R.id.ly_credit_head_dispose:
                mUserRecommendView.switchToPage(1);
                break;
            case R.id.ly_credit_authstr:
                mUserRecommendView.switchToPage(0);
                break;
            case R.id.ly_credit_permission:
                mUserRecommendView.switchToPage(3);
                break;
            case R.id.ly_credit_head_resolved:
                mUserRecommendView.switchToPage(2);
                break;
            // Other ids fall through the switch and do nothing.
            case R.id.btn_new_credit:
                mUserRecommendView.showRecommendType();
                break;
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        mUserRecommendView = null;
    }
}
