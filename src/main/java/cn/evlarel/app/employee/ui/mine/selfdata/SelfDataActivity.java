/*
 * Shows the signed-in user's profile: an avatar image and a short list of labelled values read
 * from UserInfoManager. onCreate binds the views, connects SelfDataPrestenter to the shared camera
 * dialog helper and fills the list. Tapping the avatar frame asks the presenter to open the
 * picker; each picker or crop result comes back through onActivityResult to the presenter, which
 * calls this activity back through its View methods. Tapping the avatar image opens a preview, and
 * a rapid run of taps on the area row opens the system info screen.
 */
package cn.evlarel.app.employee.ui.mine.selfdata;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.sysInfo.SysInfoActivity;
import cn.evlarel.app.employee.util.CameraChooseDialogUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.IndexedLinkedHashMap;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 个人资料
 */
public class SelfDataActivity extends BaseActivity implements SelfDataPrestenter.View {
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    /**
     * Snapshot of the user model taken in initData; the avatar preview in onClick reads its URL
     * from here.
     */
    private UserInfoVo userInfoVo;
    /**
     * Row labels from the self_data_items string array; its length sets the adapter's row count,
     * and its first three entries are the keys of mItemMap.
     */
    private String[] itemNames;
    /**
     * Maps each row label to its displayed value; onItemClick finds a row's label by position
     * through getKeyAt.
     */
    private IndexedLinkedHashMap<String, String> mItemMap;
    SelfDataItemAdaptor mSelfDataItemAdaptor;
    private CameraChooseDialogUtil cameraDialogUtil;
    /**
     * Kept from showProgressDialog so that dismissProgressDialog can close the same dialog.
     */
    private AlertDialog progressDialog;
    private SelfDataPrestenter prestenter;
    /**
     * Millisecond time of the previous area-row tap. It is static because isFastDoubleClick is
     * static, so every instance shares it. Setting it to 0 makes the next tap count as slow.
     */
    private static long lastClickTime;
    /**
     * Number of fast taps counted after the first tap of the current chain.
     */
    private int mClickCount = 0;

    public SelfDataActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_data);
        // The views must be bound before ctTitle, sdvHead and mLvCommon are used below.
        ButterKnife.bind(this);
        cameraDialogUtil = CameraChooseDialogUtil.getInstance();
        prestenter = new SelfDataPrestenter(this);
        // The presenter needs this helper in onActivityResult to get the photo file path.
        prestenter.setCameraChooseDialogUtil(cameraDialogUtil);
        ctTitle.setTitle("个人资料");
        initData();
    }

    @OnClick({R.id.fl_avatar, R.id.sdv_head})
    public void onClick(View view) {
        // Both ids reach this handler through the binding; the view id picks the action.
        switch (view.getId()) {
            case R.id.fl_avatar:
                prestenter.showDialog();
                break;
            case R.id.sdv_head:
                ArrayList<String> imgList = new ArrayList<>();
                // The preview gets a one-item list; a missing avatar URL becomes an empty string
                // rather than null.
                imgList.add(userInfoVo.getAvatarURL() == null ? "" : userInfoVo.getAvatarURL());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("EXTRA_IMAGE_URLS", imgList);
                openActivity(ImagePreviewActivity.class, bundle);
                break;
        }
    }

    private void initData() {
        userInfoVo = UserInfoManager.getInstance().getUserModel();
        sdvHead.setImageURI(Uri.parse(userInfoVo.getAvatarURL() == null ? "" : userInfoVo.getAvatarURL()));
        itemNames = getResources().getStringArray(R.array.self_data_items);
        mItemMap = new IndexedLinkedHashMap<>();
        mItemMap.put(itemNames[0], userInfoVo.getRealName());
        // Sex 0 is shown as 女 and any other value as 男.
        mItemMap.put(itemNames[1], userInfoVo.getSex() == 0 ? "女" : "男");
        mItemMap.put(itemNames[2], userInfoVo.getArea() == null ? "" : userInfoVo.getArea());
        mSelfDataItemAdaptor = new SelfDataItemAdaptor();
        mLvCommon.setAdapter(mSelfDataItemAdaptor);
        CommonUtil.setListViewHeightBasedOnChildren(mLvCommon);
    }

    @OnItemClick(R.id.lv_common)
    public void onItemClick(int position) {
        // Only the row whose label equals 地区 reacts; its position depends on where that text sits
        // in the string array.
        switch (mItemMap.getKeyAt(position)) {
            case "地区":
                // Ten quick taps in a row on the area item open the system info screen
                if (isFastDoubleClick()) {
                    mClickCount++;
                } else {
                    if (mClickCount != 0) {
                        lastClickTime = 0;
                    }
                    mClickCount = 0;
                }
                // Example: the first tap follows a gap of 800 ms or more, so the count stays 0.
                // Taps two to ten, each under 800 ms after the one before, raise it to 9 and open
                // the screen. When a slow tap breaks a chain that had counted, lastClickTime goes
                // back to 0, so the next tap is also slow and a new chain starts only from that
                // tap.
                if (mClickCount == 9) {
                    openActivity(SysInfoActivity.class);
                    mClickCount = 0;
                    lastClickTime = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when less than 800 ms have passed since the previous call, and always records
     * the current time, so each call measures the gap to the call just before it.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean timeD;
        if (time - lastClickTime < 800) {
            timeD = true;
            lastClickTime = time;
        } else {
            lastClickTime = time;
            timeD = false;
        }
        return timeD;
    }

    /**
     * Builds one row per itemNames entry, showing the label and the value stored for it in
     * mItemMap.
     */
    private class SelfDataItemAdaptor extends BaseAdapter {
        private SelfDataItemAdaptor() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            return itemNames.length;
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
            SelfDataViewHolder holder;
            // A recycled row already carries its holder in the tag, so its views are not looked up
            // again.
            if (convertView != null) {
                holder = (SelfDataViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(SelfDataActivity.this).inflate(R.layout.lv_item_self_data, null);
                holder = new SelfDataViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder.tvItemLabel.setText(itemNames[position]);
            // The value is looked up by label; only the first three labels get values in initData.
            holder.tvValue.setText(mItemMap.get(itemNames[position]));
            return convertView;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the presenter chooses what to do by request code.
        prestenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Row holder; ButterKnife.bind fills tvValue and tvItemLabel from the row view through the
     * SelfDataViewHolder binding.
     */
    static class SelfDataViewHolder {
        @BindView(R.id.item_value)
        TextView tvValue;
        @BindView(R.id.item_label)
        TextView tvItemLabel;

        public SelfDataViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference, so an upload response that arrives later returns
        // without touching this activity.
        prestenter.destroy();
    }


    @Override
    public void showProgressDialog() {
        progressDialog = DialogUtil.showProgressDialog(this, "正在上传头像...");
    }

    @Override
    public void dismissProgressDialog() {
        DialogUtil.dismissDialog(progressDialog);
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setHeadImg(String uri) {
        sdvHead.setImageURI(Uri.parse(uri));
    }

    @Override
    public void showDialog() {
        cameraDialogUtil.showDialog(this);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void saveCorpAvatar(Intent data) {
        cameraDialogUtil.updateAndSaveCropAvator(data, sdvHead);
    }

    @Override
    public void startCorpAvatar(Uri uri) {
        cameraDialogUtil.startImageAction(this, uri, 200, 200, 4, true);
    }
}
