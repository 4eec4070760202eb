/*
 * Shows system detail text and an environment picker, with the presenter supplied through
 * setPresenter deciding what appears via the view callbacks. A type number, set at creation and
 * kept across recreation through the saved state, tells the presenter which detail screen to build
 * when the view is created. Tapping the restart button turns the checked radio button into a build
 * type code and hands it to the presenter, which may then call restartApp to show a progress
 * dialog and reboot the app.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.FakeSplashActivity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.DialogUtil;

import com.brivivo.app.commonlib.util.AppManager;

public class SysDetailFragment extends BaseFragment implements SysInfoContract.SysDetailView {

    @BindView(R.id.rg_env)
    RadioGroup rgEnv;
    @BindView(R.id.sys_detail_text)
    TextView sysDetailText;
    private SysInfoContract.Present mPresent;
    /**
     * Detail screen selector passed to the presenter; stored in the saved-state bundle under
     * "type" so a recreated fragment builds the same screen.
     */
    private int mType;
    private Unbinder mUnbinder;


    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public static SysDetailFragment newInstance(int type) {
        SysDetailFragment leafFragment = new SysDetailFragment();
        leafFragment.setType(type);
        return leafFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_sys_detail,null);
        // ButterKnife Binder
        mUnbinder= ButterKnife.bind(this,root);
        ButterKnife.bind(this, root);
        // The restored type must be set before initSysDetailUI runs, and setPresenter has to have
        // been called before this point because mPresent is used right away.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("type");
        }
        mPresent.initSysDetailUI(mType);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife Unbinder
        mUnbinder.unbind();
    }

    @Override
    public void hideDetailView() {
        sysDetailText.setVisibility(View.GONE);
    }

    @Override
    public void hideChooseView() {
        rgEnv.setVisibility(View.GONE);
    }

    @Override
    public void restartApp() {
        DialogUtil.getInstance().showProgressDialog(getMyActivity(), "正在为您重启APP...");
        // Posting on the text view delays the reboot by 1000 ms so the progress dialog is visible
        // before AppManager restarts from FakeSplashActivity.
        sysDetailText.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtil.getInstance().dismiss();
                AppManager.getAppManager().appReboot(FakeSplashActivity.class);
            }
        }, 1000);
    }

    @Override
    public void setSelectedConfig(int buildType) {
        // Codes map to buttons as 1 debug, 2 test, 3 int, 4 release, 5 prep; any other value
        // leaves the current selection unchanged.
        switch (buildType) {
            case 1:
                rgEnv.check(R.id.rb_debug);
                break;
            case 2:
                rgEnv.check(R.id.rb_test);
                break;
            case 3:
                rgEnv.check(R.id.rb_int);
                break;
            case 5:
                rgEnv.check(R.id.rb_prep);
                break;
            case 4:
                rgEnv.check(R.id.rb_release);
                break;
        }

    }

    @OnClick(R.id.btn_restart)
    public void commitAndRestart() {
        // Reverse of setSelectedConfig, so checking rb_prep commits 5 and rb_release commits 4;
        // with nothing checked no change is committed.
        switch (rgEnv.getCheckedRadioButtonId()) {
            case R.id.rb_debug: {
                mPresent.commitConfigChange(1);
                break;
            }

            case R.id.rb_test: {
                mPresent.commitConfigChange(2);
                break;
            }

            case R.id.rb_int: {
                mPresent.commitConfigChange(3);
                break;
            }

            case R.id.rb_prep: {
                mPresent.commitConfigChange(5);
                break;
            }

            case R.id.rb_release: {
                mPresent.commitConfigChange(4);
                break;
            }
        }
    }

    @Override
    public void setPresenter(SysInfoContract.Present presenter) {
        this.mPresent = presenter;
    }


    @Override
    public void showDetail(String detail) {
        // The literal text "null" is treated like a missing value, so both show the not-logged-in
        // message.
        if (detail != null && !detail.equals("null")) {
            sysDetailText.setText(detail);
        } else {
            sysDetailText.setText("暂未登录");
        }
    }

    @Override
    public void showError(String er) {

    }

}
