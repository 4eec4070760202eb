/*
 * A search bar fragment that hands the typed keyword, tagged with a search category (85 or 86), to
 * its host activity through OnSearchVoucherListener. The host must implement that listener, and
 * the fragment's arguments set the starting category. After the views are bound, initView wires
 * the listeners and initData applies the category's hint, tag and icon. A lazily built popup lets
 * the user switch category; its two rows feed back into the same onClick, updating the tag that
 * the next search sends. Pressing the right-hand button clears the text and tells the host the
 * search was cancelled.
 */
package cn.evlarel.app.employee.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.view.ClearEditText;

import java.util.Objects;

public class BaseSearchFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.search_emp_type)
    TextView searchEmpType;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.btn_right_action)
    TextView btnRightAction;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_tx)
    TextView noDataTx;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    private Unbinder mUnbinder;
    OnSearchVoucherListener mOnSearchVoucherListener;

    private int searchType;

    /**
     * Fails fast when the host activity lacks the listener, so later callbacks can call
     * mOnSearchVoucherListener without a check.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mOnSearchVoucherListener = (OnSearchVoucherListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + "must implement OnSearchVoucherListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs non-null arguments; a missing key leaves -1, which initData matches to no category
        // and so leaves the tag unset.
        searchType = getArguments().getInt("search_type_credit", -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_base_search, container, false);
        // Full width, content height, pinned to the top of a LinearLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        v.setLayoutParams(params);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls use the fields bound in onCreateView, so they run only after binding.
        initView();
        initData();
    }

    private void initView() {
        searchEdit.addTextChangedListener(Objects.requireNonNull(searchEdit).new BaseTextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit closes the category popup if it is open.
                dismissPopupWindow();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    // The category comes from the tag on searchEmpType, which must hold an Integer
                    // by now (set by initData or a popup row), since the cast unboxes it.
                    mOnSearchVoucherListener.onSearchUser(searchEdit.getText().toString(), (int) searchEmpType.getTag());
                } else {
                    showShortToast(searchEdit.getHint().toString());
                }

                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the search.
                return false;
            }
        });

        btnRightAction.setOnClickListener(this);
        searchEmpType.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
    }

    private void initData() {
        // 85: employee search, 86: dealer search
        switch (searchType) {
            case 85:
                searchEdit.setHint("请输入员工姓名");
                searchEmpType.setTag(85);
                searchEmpType.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
                break;
            case 86:
                searchEdit.setHint("请输入车商姓名");
                searchEmpType.setTag(86);
                searchEmpType.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right_action:
                // The text is cleared before the host is told the search was cancelled.
                searchEdit.setText("");
                mOnSearchVoucherListener.onSearchCanceled();
                break;

            case R.id.search_emp_type:
                // The popup is built on the first tap only and reused afterwards; each tap toggles
                // it.
                if (popupWindow == null) {
                    popupWindow = getPopupWindow();
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(searchEmpType);
                }
                break;
            case R.id.search_edit:
                dismissPopupWindow();
                break;
            // The two popup rows exist only after getPopupWindow ran, so popupWindow is non-null
            // when they are clicked.
            case R.id.emp_layout:
                searchEmpType.setText("员工");
                searchEmpType.setTag(85);
                searchEdit.setHint("请输入员工姓名");
                popupWindow.dismiss();
                break;
            case R.id.credit_layout:
                searchEmpType.setText("车商");
                searchEmpType.setTag(86);
                searchEdit.setHint("请输入车商姓名");
                popupWindow.dismiss();
                break;
        }
    }

    LinearLayout empLayout;
    LinearLayout creditLayout;
    TextView employeeTxt;
    TextView custTxt;

    private void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow popupWindow;

    /**
     * Builds a new popup each time it is called; onClick stores the result in the field, which
     * this method's local variable shadows.
     */
    private PopupWindow getPopupWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_emp_search_type, null);
        empLayout = (LinearLayout) ButterKnife.findById(view, R.id.emp_layout);
        empLayout.setOnClickListener(this);
        creditLayout = (LinearLayout) ButterKnife.findById(view, R.id.credit_layout);
        creditLayout.setOnClickListener(this);

        employeeTxt = (TextView) ButterKnife.findById(view, R.id.employee_txt);
        custTxt = (TextView) ButterKnife.findById(view, R.id.cust_txt);
        // Row labels are set in code only for category 85.
        if (searchType == 85) {
            employeeTxt.setText("员工");
            custTxt.setText("车商");
        }
        PopupWindow popupWindow = new PopupWindow(view);
        WindowManager manager = getActivity().getWindowManager();
        Display display = manager.getDefaultDisplay();
        int w = display.getWidth();
        // Half the display width, e.g. 540 pixels on a 1080-pixel-wide screen.
        popupWindow.setWidth(w / 2);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Touches outside the popup can dismiss it.
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }


    /**
     * Implemented by the host activity: onSearchUser gets a non-empty keyword and the category
     * tag, and onSearchCanceled fires after the field is cleared.
     */
    public interface OnSearchVoucherListener {
        void onSearchUser(String keyword, int searchType);
        void onSearchCanceled();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the seven bound view fields; the popup views were looked up by hand and are not
        // cleared.
        mUnbinder.unbind();
    }
}
