/*
 * Shows the signed-in user's profile: an avatar image and a list with three rows for real name,
 * sex and area, all read once from UserInfoManager. The avatar can be previewed full-size or
 * replaced. Tapping the change label opens the camera/gallery chooser, the picked image is sent to
 * cropping, and the crop result is uploaded in the background. onResponse then stores the new URL
 * in the saved user model.
 */
package cn.evlarel.app.employee.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpObject;
import cn.evlarel.app.employee.http.RequestObject;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.presenter.TestHotfixPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.util.CameraChooseDialogUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.IndexedLinkedHashMap;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.jiajixin.nuwa.Hack;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen for viewing one's own profile data, with the avatar-change flow described above.
 */
public class SelfDataActivity extends BaseActivity {

    @InjectView(R.id.ctTitle)
    CustomTitle ctTitle;
    @InjectView(R.id.sdvHead)
    SimpleDraweeView sdvHead;
    @InjectView(R.id.lvCommon)
    ListView mLvCommon;

    private CameraChooseDialogUtil cameraDialogUtil;

    /**
     * Row labels mapped to display values. Insertion order must match itemNames, because the
     * adapter reads by itemNames index while clicks read by map position.
     */
    private IndexedLinkedHashMap<String, String> mItemMap;
    private UserInfoVo userInfoVo;
    /**
     * Kept as a field so onResponse can close the dialog that uploadAvatar opened.
     */
    private AlertDialog progressDialog;
    private String[] itemNames;
    SelfDataItemAdaptor mSelfDataItemAdaptor;
    private TestHotfixPresenter mTestHotfixPresenter;
    /**
     * Counts taps on the area row, reset after each remoteUpdate call.
     */
    private int mClickCount;

    public SelfDataActivity() {
        // Hotfix hook: references the patch library class so this class can be patched
        Class<Hack> c = Hack.class;
    }

    /**
     * Injection must run before the title and initData touch the injected views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfdata);
        ButterKnife.inject(this);
        cameraDialogUtil = CameraChooseDialogUtil.getInstance();
        mTestHotfixPresenter = new TestHotfixPresenter();

        ctTitle.setTitle("我");

        initData();
    }

    @OnClick({R.id.tvChangeHead, R.id.sdvHead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvChangeHead:
                cameraDialogUtil.showDialog(this);
                break;
            case R.id.sdvHead:
                ArrayList<String> imgList = new ArrayList<>();
                // A null avatar URL becomes an empty string, so the preview always receives a
                // one-element list.
                imgList.add(userInfoVo.getAvatarURL() == null ? "" : userInfoVo.getAvatarURL());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("EXTRA_IMAGE_URLS", imgList);
                openActivity(ImagePreviewActivity.class, bundle);
                break;
        }
    }

    /**
     * Reads the user model once; the list does not refresh if the stored model changes later.
     */
    private void initData() {
        userInfoVo = UserInfoManager.getInstance(this).getUserModel();
        sdvHead.setImageURI(Uri.parse(userInfoVo.getAvatarURL() == null ? "" : userInfoVo.getAvatarURL()));

        itemNames = getResources().getStringArray(R.array.self_item_names);
        mItemMap = new IndexedLinkedHashMap<>();
        mItemMap.put(itemNames[0], userInfoVo.getRealName());
        // A sex value of 0 shows "女"; 1 or any other value shows "男".
        mItemMap.put(itemNames[1], userInfoVo.getSex() == 0 ? "女" : "男");
        mItemMap.put(itemNames[2], userInfoVo.getArea() == null ? "" : userInfoVo.getArea());
        mSelfDataItemAdaptor = new SelfDataItemAdaptor();
        mLvCommon.setAdapter(mSelfDataItemAdaptor);
        CommonUtil.setListViewHeightBasedOnChildren( mLvCommon) ;
    }

    @OnItemClick(R.id.lvCommon)
    public void onItemClick(int position) {
        // The clicked row's position selects its label, which the switch compares against the
        // literal area label.
        String key = mItemMap.getKeyAt(position);
        switch (key) {
            case "地区":
                mClickCount++;
                // The check is strictly greater than 10, so the eleventh tap calls remoteUpdate
                // and the count restarts at zero.
                if (mClickCount > 10) {
                    mTestHotfixPresenter.remoteUpdate();
                    mClickCount = 0;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getActionType() {
        return 2;
    }

    @Override
    public void onResponse(int action, HttpObject httpObject) {
        // Dismissed before the code check, so the dialog closes on both success and failure.
        DialogUtil.dismissDialog(progressDialog);
        // Only code 1 counts as success, and then the response object is cast to the new avatar
        // URL string.
        if (httpObject.getCode() == 1) {
            showShortToast("头像上传成功");
            String imageUri = (String) httpObject.getObject();
            sdvHead.setImageURI(Uri.parse(imageUri));
            // This local shadows the field, so only the freshly loaded and saved model gets the
            // new URL. The field keeps its earlier value.
            UserInfoVo userInfoVo = UserInfoManager.getInstance(this).getUserModel();
            userInfoVo.setAvatarURL(imageUri);
            UserInfoManager.getInstance(this).saveUserModel(userInfoVo);
            // Global flag set after saving, so other screens can see that the avatar changed.
            MyApplication.isNeedUpdateAvatar = true;
        } else {
            showShortToast(httpObject.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:// 拍摄照片
                if (resultCode == RESULT_OK) {
                    // Crops the photo from the camera file path at 200 by 200. The 4 passed here
                    // is the same value the crop-return case below switches on.
                    cameraDialogUtil.startImageAction(this,
                            Uri.fromFile(new File(cameraDialogUtil
                                    .getCurrentPhotoFilePath())), 200, 200,
                            4, true);
                }
                break;
            case 3:// 相册选择照片
                // A missing intent returns before resultCode is checked, so a cancel that returns
                // no data shows no toast.
                if (null == data) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    cameraDialogUtil.startImageAction(this, uri, 200, 200,
                            4, true);
                } else {
                    showShortToast("照片获取失败");
                }
                break;
            case 4:// 图片剪切返回
                // The crop result needs data; without it the avatar is neither updated nor
                // uploaded.
                if (null == data) {
                    return;
                }
                // 设置头像
                cameraDialogUtil.updateAndSaveCropAvator(data, sdvHead);
                // The upload starts only after the cropped image has been applied to sdvHead.
                uploadAvatar();
                break;
            default:
                break;
        }

    }

    /**
     * Opens a progress dialog, then queues the request; onResponse handles the reply.
     */
    private void uploadAvatar() {
        progressDialog = DialogUtil.showProgressDialog(this, "正在上传头像...");
        RequestObject requestObject = new RequestObject();
        // Action 7 is the value this request is tagged with before doBackground sends it.
        requestObject.setAction(7);
        requestObject.addFileParam("face", cameraDialogUtil.getCurrentPhotoFilePath());
        doBackground(requestObject);
    }

    // ======================================================adaptor

    private class SelfDataItemAdaptor extends BaseAdapter {

        @Override
        public int getCount() {
            return mItemMap.size();
        }

        /**
         * Looks up the value by label through itemNames, not by map position.
         */
        @Override
        public Object getItem(int position) {
            return mItemMap.get(itemNames[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so both texts are set on every call to replace what a recycled row
            // showed before.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            TextView tvName = (TextView) convertView.findViewById(android.R.id.text1);
            TextView tvValue = (TextView) convertView.findViewById(android.R.id.text2);
            tvName.setText(itemNames[position]);
            tvValue.setText(mItemMap.get(itemNames[position]));
            return convertView;
        }
    }

}
