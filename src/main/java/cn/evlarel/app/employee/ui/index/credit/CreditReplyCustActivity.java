/*
 * View side of CreditReplyCustPresenter. onCreate builds the presenter and asks it for the reply
 * options. The two buttons hand their checks to the presenter, which calls back here to fill the
 * list, show hints, ask for confirmation, show progress and close the screen. The reply being sent
 * is held in mReplyString. A list tap sets it, and the presenter reads and overwrites it through
 * getReplyString and setReplyString.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.credit.CreditReplyCustPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.vinterface.credit.CreditReplyCustView;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信结果回复车商：选择快捷回复或自定义回复
 */
public class CreditReplyCustActivity extends BaseActivity implements CreditReplyCustView {
    /**
     * Flat list backing the adapter, refilled in place by refreshAdapter.
     */
    private final List<String> replies = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private EditText etCustomReply;
    /**
     * The reply to send. It is set by a list tap or through setReplyString, shown in the confirm
     * dialog, and returned to the caller.
     */
    private String mReplyString;
    private AlertDialog mProgressDialog;
    private CreditReplyCustPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_reply_cust);
        etCustomReply = (EditText) findViewById(R.id.et_custom_reply);
        ListView lvReply = (ListView) findViewById(R.id.lv_reply);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, replies);
        // Single-choice mode keeps one row checked, matching the single reply stored on tap.
        lvReply.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvReply.setAdapter(mAdapter);
        lvReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replaces any reply set earlier, including one stored through setReplyString.
                mReplyString = replies.get(position);
            }
        });
        findViewById(R.id.btn_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkSelect();
            }
        });
        findViewById(R.id.btn_custom_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkCustom();
            }
        });
        // Built after the listeners are attached. They only use it on click, by which point it
        // exists.
        mPresenter = new CreditReplyCustPresenter(this);
        mPresenter.getReplyData();
    }

    @Override
    public void showHint(String errorMsg) {
        showShortToast(errorMsg);
    }

    @Override
    public void refreshAdapter(List<List<String>> listMap) {
        replies.clear();
        // Groups are flattened in order, for example [[a,b],[c]] becomes a, b, c. List positions
        // therefore index the combined list.
        for (List<String> group : listMap) {
            replies.addAll(group);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubmitDialog() {
        // Only the confirm button sends the request. The cancel button is given no listener.
        DialogUtil.getInstance().showCommonDialog(this, "确认回复？", mReplyString, "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.doRequestData();
            }
        }, null);
    }

    @Override
    public void showProgressDialog(String msg) {
        mProgressDialog = DialogUtil.showProgressDialog(this, msg);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.dismissDialog(mProgressDialog);
    }

    @Override
    public String getCustomText() {
        // Trimmed, so text made only of spaces comes back empty.
        return etCustomReply.getText().toString().trim();
    }

    @Override
    public void finishActivity() {
        // The sent reply text goes back to the caller under the isRefreshData key.
        setResult(RESULT_OK, new Intent().putExtra("isRefreshData", mReplyString));
        finish();
    }

    @Override
    public String getReplyString() {
        return mReplyString;
    }

    @Override
    public void setReplyString(String replyString) {
        mReplyString = replyString;
    }

    @Override
    public int getSelCreditId() {
        // Returns 0 when the caller passed no SEL_CREDIT_ID.
        return getIntent().getIntExtra("SEL_CREDIT_ID", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds this view from the presenter after the base class teardown.
        mPresenter.unbindUIView();
    }
}
