/*
 * Collects a name, a phone number, a shop name and a shop address for a recommendation of one of
 * two kinds. The kind is the int passed to onNewInstance and kept in the arguments. On view
 * creation the kind is handed to a RecommendOtherPresenter that gets this fragment as its view,
 * and resume is called on it. Taps on the address text or the submit button pass a
 * fast-double-click check and then reach the presenter by view id. The view methods setCustView
 * and setBrokerView adjust the hints for each kind. The address text opens AddressActivity, whose
 * result fills three area ids, two address parts and the visible address; clearData resets these.
 */
package cn.evlarel.app.employee.fragment.recommenduser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.evlarel.app.employee.presenter.recommenduser.RecommendOtherPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.AddressActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;

public class RecommendOtherFragment extends BaseFragment implements RecommendOtherPresenter.RecommendOtherView {


    /**
     * Request code for AddressActivity; it must match the case handled in onActivityResult.
     */
    private static final int QURYADRESSCODE = 273;
    /**
     * Argument key under which onNewInstance stores the recommendation type and initView reads it
     * back.
     */
    public static  final String RECOMMENDTYPE = "recommendType" ;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_phoe)
    ClearEditText editPhoe;
    @BindView(R.id.edit_shop_name)
    ClearEditText editShopName;
    @BindView(R.id.text_shop_adress)
    TextView textShopAdress;
    @BindView(R.id.text_point)
    TextView textPoint;
    @BindView(R.id.btn_add_submit)
    Button btnAddSubmit;


    private RecommendOtherPresenter mOtherPresenter;
    private Unbinder mUnbinder;
    /**
     * Second part of the last returned address detail. Null means no address has been picked, and
     * in that case gotoShopAdressPage sends no earlier selection.
     */
    private String mAdress;
    /**
     * The area ids start at -1, meaning nothing is selected, and clearData sets them back to -1;
     * getAdressId returns them as strings, so an unpicked address reads as "-1","-1","-1".
     */
    private Integer provinceID = -1;
    private Integer cityID = -1;
    private Integer countyID= -1;
    /**
     * First part of the returned address detail, sent back to AddressActivity as operateAddress;
     * clearData does not reset it.
     */
    private String extra_detail_address;
    private AlertDialog mAlertDialog;


    public static RecommendOtherFragment onNewInstance(int recommendType) {
        RecommendOtherFragment custAndAgentFragment = new RecommendOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(RECOMMENDTYPE, recommendType);
        custAndAgentFragment.setArguments(bundle);
        return custAndAgentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_recommend_other, container, false);

        mOtherPresenter = new RecommendOtherPresenter(this);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // A missing type key defaults to 0; if there are no arguments at all, setRecommendType
            // is not called.
            mOtherPresenter.setRecommendType(bundle.getInt(RECOMMENDTYPE,0));
        }
        // resume is called only after the type from the arguments has been set and the views are
        // bound.
        mOtherPresenter.resume();

    }


    @Override
    public void onDestroyView() {
        // The views are unbound after the base class teardown.
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.text_shop_adress, R.id.btn_add_submit})
    public void btnClick(View view) {
        // Too-fast taps are dropped; otherwise the keyboard is hidden and focus is cleared before
        // the presenter gets the view id.
        if(!DoubleClickTools.isFastDoubleClick()){
            ((BaseActivity) getMyActivity()).hideKeyboard();
            clearFocus();
            mOtherPresenter.handleBtnClick(view.getId());
        }
    }

    private void clearFocus() {
        // All three edit fields lose focus, so none of them keeps input while the presenter
        // handles the click.
        editShopName.clearFocus();
        editPhoe.clearFocus();
        editName.clearFocus();
    }

    @Override
    public String getRealName() {
        return editName.getText().toString().trim();
    }

    @Override
    public String getUserPhone() {
        return editPhoe.getText().toString().trim();
    }

    @Override
    public void showAS6(String msg) {
        T.showShort(getMyActivity(),msg);
    }

    @Override
    public void showError(String message) {
        T.showShort(getMyActivity(),message);
    }

    @Override
    public void setCustView() {
        textPoint.setVisibility(View.GONE);
        // The hints are built by formatting the shared hint strings with a role word, so both
        // kinds reuse the same resources; this kind also hides textPoint.
        editName.setHint(String.format(getResources().getString(R.string.hint_real_name), "车商"));
        editPhoe.setHint(String.format(getResources().getString(R.string.hint_phone_num), "车商"));
    }

    @Override
    public void setBrokerView() {
        editName.setHint(String.format(getResources().getString(R.string.hint_real_name), "经纪人"));
        editPhoe.setHint(String.format(getResources().getString(R.string.hint_phone_num), "经纪人"));
    }

    @Override
    public String getShopName() {
        return editShopName.getText().toString().trim();
    }

    @Override
    public String getShopAdress() {
        return textShopAdress.getText().toString().trim();
    }

    @Override
    public void gotoShopAdressPage(){
           // Any focused view in the host activity loses focus before the address page opens.
           View currentFocus = getMyActivity().getCurrentFocus();
           if (currentFocus != null) {
               currentFocus.clearFocus();
           }
           Bundle bundle = new Bundle();
        // The earlier selection is sent only once an address has been picked. The area goes as one
        // comma string, so ids 11, 1101 and 110105 become "11,1101,110105".
        if(mAdress != null){
            bundle.putString("EXTRA_DATA_DETAIL", mAdress);
            bundle.putString("EXTRA_DATA_AREA",provinceID+","+cityID+","+countyID);
            bundle.putString("mAdress",mAdress);
            bundle.putString("operateAddress",extra_detail_address);
        }
        openActivityForResult(AddressActivity.class,bundle,QURYADRESSCODE);
    }

    @Override
    public String[] getAdressId() {
        // The Integer ids become strings by concatenation with an empty string, so 5 becomes "5"
        // and an unset id becomes "-1".
        String[]adressId = {provinceID+"",cityID+"",countyID+""};
        return adressId;
    }

    @Override
    public void hideProgress() {
        // The null check lets hideProgress run even if showProgress never did.
        if(mAlertDialog != null){
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), "提交中...");
    }

    @Override
    public void showAS2(String msg) {
        // The msg value fills both placeholders of the recomend_sucess format string. The first
        // button closes the dialog and finishes the activity, and the second closes it and clears
        // the form.
        AikaHintUtil.getInstance().showAS2(getMyActivity(), "推荐成功",  String.format(getResources().getString(R.string.recomend_sucess),msg,msg),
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

    @Override
    public void showAS3(String msg) {
        // The caller's message is shown with a single confirm button and no listener.
        AikaHintUtil.getInstance().showAS3(getMyActivity(), msg, "确定", null);
    }

    @Override
    public void resetUUID() {
        ((BaseActivity) getMyActivity()).resetUUID();
    }

    private void clearData() {
        editName.setText("");
        editPhoe.setText("");
        editShopName.setText("");
        textShopAdress.setText("");
        // The area ids and mAdress return to their initial state, so the next address page opens
        // with no earlier selection.
        provinceID = -1;
        cityID = -1;
        countyID= -1;
        mAdress = null;
    }

    public boolean getUidata(){
       // Returns the presenter's userBack result unchanged.
       return mOtherPresenter.userBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity myActivity = getMyActivity();

        // Only OK results are handled; any other result leaves the stored address as it was.
        if (resultCode == myActivity.RESULT_OK){
            switch (requestCode){
                case QURYADRESSCODE:
                    // EXTRA_AREA is split on commas into province, city and county ids, so
                    // "11,1101,110105" gives 11, 1101 and 110105; this needs at least three
                    // numeric parts.
                    String[] split = data.getStringExtra("EXTRA_AREA").split(",");
                    provinceID = Integer.valueOf(split[0]);
                    cityID = Integer.valueOf(split[1]);
                    countyID= Integer.valueOf(split[2]);
                    // EXTRA_DETAIL_ADDRESS holds two comma-separated parts. Part 1 goes to mAdress
                    // and part 0 to extra_detail_address. The text shows the whole value with all
                    // commas removed, so "A,B" is shown as "AB".
                    mAdress = data.getStringExtra("EXTRA_DETAIL_ADDRESS").split(",")[1];
                    extra_detail_address = data.getStringExtra("EXTRA_DETAIL_ADDRESS").split(",")[0];
                    textShopAdress.setText(data.getStringExtra("EXTRA_DETAIL_ADDRESS").replace(",",""));
                    break;
            }
        }
    }


}
