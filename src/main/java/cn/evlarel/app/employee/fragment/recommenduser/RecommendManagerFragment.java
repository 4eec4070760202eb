/*
 * Collects a name, a phone number and a linked customer for a recommendation, and hands clicks and
 * results to a RecommendManagerPrsenter that gets this fragment as its view. Taps on the
 * linked-customer text and the submit button pass a fast-double-click check and then reach the
 * presenter by view id. The presenter calls back into the getters, progress methods and dialog
 * methods below. Choosing a linked customer opens LinkCustActivity with request code 1, and
 * onActivityResult copies the result into the text and the presenter. The presenter is created in
 * onCreateView and destroyed in onDestroyView, so it is only usable between those calls.
 */
package cn.evlarel.app.employee.fragment.recommenduser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.recommenduser.RecommendManagerPrsenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.recommenduser.LinkCustActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;

public class RecommendManagerFragment extends BaseFragment implements RecommendManagerPrsenter.RecommendManagerView {

    /**
     * These views are filled by ButterKnife.bind in onCreateView and set to null by
     * mUnbinder.unbind in onDestroyView, so they can only be read between those two calls.
     */
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_phoe)
    ClearEditText editPhoe;
    @BindView(R.id.text_cust_name)
    TextView textCustName;
    @BindView(R.id.btn_add_submit)
    Button btnAddSubmit;

    private Unbinder mUnbinder;

    private RecommendManagerPrsenter mRecommendManagerPrsenter;
    /**
     * Holds the dialog from the last showProgress call; dissProgress dismisses it without a null
     * check, so showProgress has to run before dissProgress.
     */
    private AlertDialog mAlertDialog;

    public static RecommendManagerFragment onNewInstance() {
        RecommendManagerFragment managerFragment = new RecommendManagerFragment();
        return managerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_recommend_manager, container, false);
        // The presenter is created before the views are bound, but nothing below calls it until a
        // click or an activity result arrives, and by then binding is done.
        mRecommendManagerPrsenter = new RecommendManagerPrsenter(this);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed before the base class teardown and before the views are
        // unbound.
        mRecommendManagerPrsenter.destroy();
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.text_cust_name, R.id.btn_add_submit})
    public void btnClick(View view) {
        // Taps that DoubleClickTools reports as too fast are dropped entirely, on top of the
        // debouncing in the binding's listeners.
        if (!DoubleClickTools.isFastDoubleClick()) {
            ((BaseActivity) getMyActivity()).hideKeyboard();
            // The keyboard is hidden and both edit fields lose focus before the presenter receives
            // the id, which is R.id.text_cust_name or R.id.btn_add_submit.
            clearFocus();
            mRecommendManagerPrsenter.handleBtnClick(view.getId());
        }
    }

    private void clearFocus() {
        editName.clearFocus();
        editPhoe.clearFocus();
    }

    @Override
    public String getRealName() {
        // Values are trimmed, so a field that holds only spaces reads as an empty string.
        return editName.getText().toString().trim();
    }

    @Override
    public String getUserPhone() {
        return editPhoe.getText().toString().trim();
    }

    @Override
    public void showAS6(String msg) {
        T.showShort(getMyActivity(), msg);
    }

    @Override
    public void resetUUID() {
        ((BaseActivity) getMyActivity()).resetUUID();
    }

    @Override
    public void showError(String message) {
        T.showShort(getMyActivity(),message);
    }

    @Override
    public String getLinkCustName() {
        // Reads the displayed linked-customer name, which is empty until onActivityResult fills it
        // and empty again after clearData.
        return textCustName.getText().toString().trim();
    }

    @Override
    public void gotoLinkCustPage() {
        // Request code 1 must match the case handled in onActivityResult.
        openActivityForResult(LinkCustActivity.class,1);
    }

    @Override
    public void showProgress(String msg) {
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), msg);
    }

    @Override
    public void dissProgress() {
        mAlertDialog.dismiss();
    }

    @Override
    public void showAS3(String s) {
        ((BaseActivity) getMyActivity()).hideKeyboard();
        // The passed string is not used; a fixed message with one confirm button and no listener
        // is shown.
        AikaHintUtil.getInstance().showAS3(getMyActivity(), "该手机号码已注册,无法推荐", "确定", null);
    }

    @Override
    public void showAS2() {
        ((BaseActivity) getMyActivity()).hideKeyboard();
        // Shows a two-button result dialog. The first listener closes the dialog and finishes the
        // host activity. The second closes it and empties the form through clearData, so the user
        // can enter another person.
        AikaHintUtil.getInstance().showAS2(getMyActivity(), "推荐成功",
                "推荐信息将会以短信或邀请信息形式发送给客户经理,请知悉",
                "返回", "继续添加", new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        getMyActivity().finish();
                    }
                }, new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        clearData();
                    }
                });
    }

    private void clearData() {
        ((BaseActivity) getMyActivity()).hideKeyboard();
        editName.setText("");
        editPhoe.setText("");
        textCustName.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity myActivity = getMyActivity();
        switch (requestCode){
            case 1:
                // Only an OK result that carries data is used; a cancel or a null intent leaves
                // the current link as it was.
                if (resultCode == myActivity.RESULT_OK && data != null){
                    String linkCustName = data.getStringExtra("USER_NAME");
                    String custPhone = data.getStringExtra("EXTRA_CUST_PHONE");
                    // A missing id extra defaults to 0.
                    int custId = data.getIntExtra("EXTRA_BRAND_ID", 0);
                    // A missing name is shown as empty text, but the raw value, which may be null,
                    // is still passed to the presenter.
                    textCustName.setText(TextUtils.isEmpty(linkCustName) ? "" : linkCustName);
                    mRecommendManagerPrsenter.setLinkCustNameAndPhone(linkCustName,custPhone,custId);
                }
                break;
            default:
        }
    }

    /**
     * Delegates to the presenter's userBack and returns its result unchanged.
     */
    public boolean getUIData() {
        return mRecommendManagerPrsenter.userBack();
    }
}
