/*
 * Shows a three-row settings list and a logout control. initData fills items with the row labels;
 * the inner adapter draws one row per label, and onItemClick maps positions 0 to 2 to the
 * login-password, gesture and payment-password screens. The order of the labels, the switch cases
 * and onActivityResult's index must stay in step. Logout asks for confirmation, then calls
 * MyApplication's logout with a callback, and only on success calls UserInfoManager.logout and
 * restarts at LoginActivity on the UI thread.
 */
package cn.evlarel.app.employee.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.gesture.GestureEditActivity;
import cn.evlarel.app.employee.ui.gesture.GestureVerifyActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.dodola.rocoo.Hack;
import com.easemob.EMCallBack;

import java.util.ArrayList;

public class SafeSettingActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    /**
     * Built once in initData and read by every getView call.
     */
    private SafeSettingItemAdaptor mSafeSettingItemAdaptor;
    /**
     * Row labels shared by initData, the adapter and onActivityResult; an entry's index here is
     * the row position that onItemClick receives.
     */
    private ArrayList<String> items;

    public SafeSettingActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_setting);
        // Binding must come before initData, which uses mLvCommon; without it that field would
        // still be null.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick(R.id.ll_logout)
    public void onClick(View view) {
        logout();
    }

    private void initData() {
        // Labels go in at indices 0 login, 1 gesture and 2 payment; onItemClick's cases and
        // onActivityResult's set(2, ...) depend on this order.
        items = new ArrayList<>();
        items.add("\u4fee\u6539\u767b\u5f55\u5bc6\u7801");
        items.add("\u4fee\u6539\u624b\u52bf\u5bc6\u7801");
        //有支付密码显示修改 否则显示设置
        items.add(getIntent().getBooleanExtra("isPaymentConfig", false) ? "\u4fee\u6539\u652f\u4ed8\u5bc6\u7801" : "\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
        mSafeSettingItemAdaptor = new SafeSettingItemAdaptor();
        mLvCommon.setOnItemClickListener(this);
        mLvCommon.setAdapter(mSafeSettingItemAdaptor);
        // Called after setAdapter, once the adapter holds all three rows.
        CommonUtil.setListViewHeightBasedOnChildren(mLvCommon);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions beyond 2 fall to default and do nothing.
        switch (position) {
            case 0:
                openActivity(ModifyLoginActivity.class);
                break;
            case 1:
                //判断有没有手势密码
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getGeturePassword())) {
                    //无手势密码 直接进入编辑手势密码
                    openActivity(GestureEditActivity.class);
                } else {//有手势密码 进入手势密码验证

                    // With a gesture password stored, the verify screen opens with EXTRA_FOR_EDIT
                    // set to true; with an empty one, the edit screen opens directly.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("EXTRA_FOR_EDIT", true);
                    openActivity(GestureVerifyActivity.class, bundle);
                }
                break;
            // Opened for a result with request code 2, which onActivityResult matches.
            case 2:
                //调转修改设置支付密码
                openActivityForResult(ModifyPaymentPasswordActivity.class, 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when request code 2 returns RESULT_OK, so a cancelled payment-password screen
        // leaves the label as it was; index 2 is the payment row added third in initData.
        if(requestCode == 2 && resultCode == RESULT_OK){
            items.set(2, getIntent().getBooleanExtra("isPaymentConfig", false) ? "\u4fee\u6539\u652f\u4ed8\u5bc6\u7801" : "\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
        }
    }

    private class SafeSettingItemAdaptor extends BaseAdapter {

        private SafeSettingItemAdaptor() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            // One row per label, so the list has as many rows as items holds, three after
            // initData.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SafeSettingViewHolder holder;
            // A recycled row already carries its holder in its tag, so its views are not looked up
            // again.
            if (convertView != null) {
                holder = (SafeSettingViewHolder) convertView.getTag();
            } else {
                // A new row is inflated with no parent and tagged with its holder for later reuse.
                convertView = LayoutInflater.from(SafeSettingActivity.this).inflate(R.layout.lv_item_safe_setting, null);
                holder = new SafeSettingViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Each row shows the label at its own position; recycled rows get their text
            // overwritten.
            holder.tvItemLabel.setText(items.get(position));

            return convertView;
        }
    }

    static class SafeSettingViewHolder {
        @BindView(R.id.item_label)
        TextView tvItemLabel;

        public SafeSettingViewHolder(View itemView) {
            // Binds tvItemLabel from the inflated row, so a holder is only valid for a view of
            // that layout.
            ButterKnife.bind(this, itemView);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Confirmation dialog with a message, two button texts and two listeners: the first
        // listener only closes the dialog, and the second runs the logout.
        AikaHintUtil.getInstance().showAS1(this, "\u786e\u5b9a\u8981\u9000\u51fa\u767b\u5f55\u5417\uff1f", "\u53d6\u6d88", "\u786e\u8ba4", new AikaDialogInterface.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        }, new AikaDialogInterface.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(final AikaDialogInterface dialogInterface) {
                // Progress dialog stays up while the asynchronous logout runs; onSuccess and
                // onError each dismiss it.
                NewDialogUtil.getInstance().showProgressDialog(SafeSettingActivity.this, "");
                //退出环信 再退出我们的
                MyApplication.getInstance().logout(new EMCallBack() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // UI work is posted with runOnUiThread, so it does not assume which thread
                        // runs the callback.
                        runOnUiThread(new Runnable() {
                            {
                                if (Boolean.FALSE) {
                                    System.out.println(Hack.class);
                                }
                            }

                            public void run() {
                                NewDialogUtil.getInstance().dismiss();
                                dialogInterface.dismiss();
                                // finish is called before the login screen starts, so this screen
                                // is not left behind it.
                                SafeSettingActivity.this.finish();
                                UserInfoManager.getInstance().logout();
                                Intent intent = new Intent(SafeSettingActivity.this, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK starts LoginActivity in a
                                // cleared task, so Back cannot return to screens opened while
                                // logged in.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, final String message) {
                        // On failure the message is shown and both dialogs close; the activity
                        // stays open and UserInfoManager.logout is not called.
                        showShortToast(message);
                        NewDialogUtil.getInstance().dismiss();
                        dialogInterface.dismiss();
                    }
                });
            }
        });

    }
}
