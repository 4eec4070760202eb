/*
 * Shows the staff of one department as a list, and each row offers a confirmed phone call and a
 * chat. onCreate binds the views and fetches the GroupBookManager and ImLoginHelper singletons. It
 * then calls initData, which reads the department id and name from the launching Intent, loads the
 * staff list and attaches StaffAdaptor. The adapter reads mStaffList from the activity, and the
 * row buttons check the IM login state when they are clicked.
 */
package cn.evlarel.app.employee.ui.communication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.dao.GroupBookManager;
import cn.evlarel.app.employee.model.Staff;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StaffListActivity extends BaseActivity {

    /**
     * Intent extra keys that a caller sets when starting this screen: an int department id and the
     * title text.
     */
    public final static String EXTRA_DEPART_ID = "EXTRA_DEPART_ID";
    public final static String EXTRA_DEPART_NAME = "EXTRA_DEPART_NAME";

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.lv_common)
    ListView lvCommon;

    /**
     * Assigned only in initData and read by the adapter; getCount treats null as zero rows.
     */
    private List<Staff> mStaffList;
    private GroupBookManager groupBookManager;
    private StaffAdaptor staffAdaptor;
    private ImLoginHelper mImLoginHelper;

    public StaffListActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        // Must run before initData, because initData writes to ctTitle and lvCommon, and these
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);

        mImLoginHelper = ImLoginHelper.getInstance();
        groupBookManager = GroupBookManager.getInstance();

        initData();

    }



    private void initData() {
        // A missing id extra falls back to 0, which is passed unchanged to getStaffListByDepartId;
        // a missing name gives a null title.
        int departId = getIntent().getIntExtra(EXTRA_DEPART_ID, 0);
        String title = getIntent().getStringExtra(EXTRA_DEPART_NAME);
        ctTitle.setTitle(title);
        mStaffList = groupBookManager.getStaffListByDepartId(departId);
        staffAdaptor = new StaffAdaptor();
        lvCommon.setAdapter(staffAdaptor);
    }


    /**
     * Adapter over the activity's mStaffList that reuses row views through a StaffViewHolder kept
     * in each view's tag.
     */
    private class StaffAdaptor extends BaseAdapter {

        private StaffAdaptor() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            // A null list yields zero rows, so the list never calls getItem when nothing was
            // loaded.
            return mStaffList == null ? 0 : mStaffList.size();
        }

        @Override
        public Staff getItem(int position) {
            return mStaffList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StaffViewHolder holder = null;
            // A fresh view gets a new holder stored in its tag, while a recycled view takes its
            // holder from the tag, so every view passed back must first have been made in this
            // branch.
            if (convertView == null) {
                convertView = LayoutInflater.from(StaffListActivity.this).inflate(R.layout.lv_item_staff, parent, false);
                holder = new StaffViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (StaffViewHolder) convertView.getTag();
            }
            final Staff staff = getItem(position);
            // The position is appended in full-width brackets only when it is non-empty: for
            // example, name Li with position Manager shows "Li（Manager）", and Li with no position
            // shows "Li ".
            holder.tvName.setText(staff.getName() + (TextUtils.isEmpty(staff.getPostionName()) ? " " : "（" + staff.getPostionName() + "）"));
            holder.tvMobile.setText(staff.getMobile());
            // A null avatar URL becomes an empty string, so Uri.parse never receives null.
            holder.sdvHead.setImageURI(Uri.parse(staff.getAvatarURL() == null ? "" : staff.getAvatarURL()));
            // Listeners are set again on every getView call, so a recycled row acts on the staff
            // member it now shows, captured in the final staff variable.
            holder.ivDial.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    final String phone = staff.getMobile();

                    // Asks for confirmation before dialling; the number read once here is used
                    // both in the message and in the tel: URI.
                    DialogUtil.getInstance().showCommonDialog(StaffListActivity.this, "您确定要拨打" + phone + "吗？", "", "取消", "确定", new View.OnClickListener() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void onClick(View v) {
                            // ACTION_CALL dials directly rather than opening the dialler, and
                            // Android requires the CALL_PHONE permission for this.
                            Intent intent = new Intent("android.intent.action.CALL",
                                    Uri.parse("tel:" +phone));
                            startActivity(intent);
                        }
                    },null);
                }
            });
            holder.ivChat.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    // Chat opens only while the IM helper reports a login; otherwise a toast says
                    // the chat server login failed.
                    if (!mImLoginHelper.isLogin()) {
                        showShortToast("聊天服务器登陆失败");
                    } else {
                        Intent intent = new Intent(StaffListActivity.this, ChatActivity.class);
                        // ChatActivity receives the staff member's user name under the userId key.
                        intent.putExtra("userId", staff.getUserName());
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Holds the views of one row; its constructor has ButterKnife fill them through
     * StaffListActivity$StaffViewHolder_ViewBinding.
     */
    static class StaffViewHolder {
        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.iv_dial)
        ImageView ivDial;
        @BindView(R.id.iv_chat)
        ImageView ivChat;

        StaffViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
