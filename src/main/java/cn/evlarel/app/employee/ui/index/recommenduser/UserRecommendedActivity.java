/*
 * Home screen for recommending users. It binds its layout, creates UserRecommendPresenter, and
 * prepares a bottom list dialog from the presenter's role types. Taps on the four rows and the
 * new-credit button pass a double-click filter and go to the presenter by view id. The presenter
 * answers either through showRecommendType, which shows the prepared dialog, or through
 * switchToPage, which opens CommonListActivity with a pageType. Choosing a dialog row opens
 * CommonRecomendActivity with that row's position. The title's right action opens a call dialog
 * for the service number.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.recommenduser.UserRecommendPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.hint.T;
import com.dodola.rocoo.Hack;

/**
 * 信贷员推荐用户界面入口
 * **/



public class UserRecommendedActivity extends BaseActivity implements UserRecommendPresenter.UserRecommendView {

              @BindView(R.id.ly_credit_authstr)
                RelativeLayout lyCreditAuthstr;

              @BindView(R.id.img_arraw_1)
                ImageView imgArraw1;

              @BindView(R.id.txt_authstr_number)
                TextView txtAuthstrNumber;

              @BindView(R.id.ct_title)
                CustomTitle ctTitle;

              @BindView(R.id.ly_credit_head_dispose)
                RelativeLayout lyCreditHeadDispose;

              @BindView(R.id.img_arraw_2)
                ImageView imgArraw2;

              @BindView(R.id.txt_credit_dispose)
                TextView txtCreditDispose;

              @BindView(R.id.txt_dispose_number)
                TextView txtDisposeNumber;

              @BindView(R.id.ly_credit_head_resolved)
                RelativeLayout lyCreditHeadResolved;

              @BindView(R.id.img_arraw_3)
                ImageView imgArraw3;

              @BindView(R.id.txt_credit_resolved)
               TextView txtCreditResolved;

              @BindView(R.id.txt_resolved_number)
                TextView txtResolvedNumber;

              @BindView(R.id.ly_credit_permission)
                RelativeLayout lyCreditPermission;

              @BindView(R.id.img_arraw_5)
                ImageView imgArraw5;

              @BindView(R.id.txt_credit_permission)
               TextView txtCreditPermission;

              @BindView(R.id.txt_credit_wait)
                TextView txtCreditWait;

              @BindView(R.id.btn_new_credit)
                Button btnNewCredit;

              @BindView(R.id.over_scrollview)
                ScrollView overScrollview;

    /**
     * Built once in initView and reused each time showRecommendType is called.
     */
    private Dialog mDialog;

    private UserRecommendPresenter mUserRecommendPresenter;

    public UserRecommendedActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_recommend);
        ButterKnife.bind(this);
        // Created after binding and before initView, which needs the presenter for role types and
        // resume.
        mUserRecommendPresenter=new UserRecommendPresenter(this);
        initView();

    }

    private void initView() {
        // The role-type list is read once here, so the dialog shows the types as they were at
        // setup.
        mDialog = DialogUtil.getInstance().showListDialogBottom(
                this, mUserRecommendPresenter.getRoleTypes(),new MyOnItemClickListener(), null);
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                showCallDialog();
            }
        });
        // Called once at the end of setup in onCreate, not on each return to the screen.
        mUserRecommendPresenter.resume();
    }

    @OnClick({R.id.ly_credit_authstr,R.id.ly_credit_head_dispose,R.id.ly_credit_head_resolved,R.id.ly_credit_permission,R.id.btn_new_credit})
    public void viewClick(View view){

        // A tap that comes too soon after the previous one is ignored, so a burst reaches the
        // presenter as a single click.
        if (!DoubleClickTools.isFastDoubleClick()) {
            mUserRecommendPresenter.handleViewClick(view.getId());
        }


    }

    @Override
    public void showError(String msg) {
        T.showShort(this,msg);
    }

    private void showCallDialog() {
         DialogUtil.getInstance().showCallDialog(this, CommonUtil.getServiceTel());
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        mUserRecommendPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void showRecommendType() {
        mDialog.show();
    }

    @Override
    public void switchToPage(int page) {
        // The target list screen reads the page type from the "pageType" key.
        Bundle bundle=new Bundle();
        bundle.putInt("pageType",page);
        openActivity(CommonListActivity.class, bundle);
    }

    /**
     * Inner, non-static class so it can reach mDialog and openActivity on the activity.
     */
    class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        MyOnItemClickListener() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
            // The dialog is closed before the next screen opens.
            mDialog.dismiss();
            Bundle bundle=new Bundle();
            // The row position is used directly as the type, e.g. the first row sends 0.
            bundle.putInt("RecomendType", position);
            openActivity(CommonRecomendActivity.class, bundle);

        }
    }


}
