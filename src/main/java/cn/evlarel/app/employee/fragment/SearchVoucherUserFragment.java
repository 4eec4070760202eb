/*
 * A search bar for choosing a voucher user. It reuses the base search layout with the type
 * selector hidden and reports to its host activity. An editor action sends non-empty text to
 * onSearchUser or shows the hint as a toast when the box is empty. The right button clears the
 * text and calls onSearchCanceled.
 */
package cn.evlarel.app.employee.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.view.ClearEditText;

/**
 * 代金券选择用户的搜索栏（同 BaseSearchFragment，只按用户名搜索）
 */
public class SearchVoucherUserFragment extends BaseFragment {

    private OnSearchVoucherListener mOnSearchVoucherListener;
    private ClearEditText searchEdit;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host does not implement
        // OnSearchVoucherListener, so the failure comes at attach time rather than on the first
        // search.
        mOnSearchVoucherListener = (OnSearchVoucherListener) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_base_search, container, false);
        // Hides the type selector from the shared layout, since this bar only searches by user
        // name.
        v.findViewById(R.id.search_emp_type).setVisibility(View.GONE);
        searchEdit = (ClearEditText) v.findViewById(R.id.search_edit);
        searchEdit.setHint("请输入用户姓名");
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Any editor action runs this check. Whitespace-only text counts as non-empty and
                // is sent as the keyword.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    mOnSearchVoucherListener.onSearchUser(searchEdit.getText().toString());
                } else {
                    showShortToast(searchEdit.getHint().toString());
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        v.findViewById(R.id.btn_right_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is cleared before the listener is told, so the host sees an empty box
                // when onSearchCanceled runs.
                searchEdit.setText("");
                mOnSearchVoucherListener.onSearchCanceled();
            }
        });
        return v;
    }

    public interface OnSearchVoucherListener {
        void onSearchUser(String keyword);

        void onSearchCanceled();
    }
}
