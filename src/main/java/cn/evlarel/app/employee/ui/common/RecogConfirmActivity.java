/*
 * Shows the front and back photos of an ID card in a two-page pager, fills editable name and ID
 * number fields from the incoming IDCardCheck extra, and returns the edited values to the caller.
 * initData builds the pages and the dot indicators. The adapter loads each photo from its URL with
 * Picasso and, on its first success, saves the photo as a local JPEG whose path goes into
 * positivePath or negtivePath. The re-recognize button needs that path: doRecognize binds
 * RecogService, onServiceConnected runs startRegro on a worker thread, and startRegro hands the
 * outcome to doWithRecoResult on the UI thread, which offers to copy the recognized name and
 * number into the fields and then unbinds.
 */
package cn.evlarel.app.employee.ui.common;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.IDCard;
import cn.evlarel.app.employee.model.IDCardCheck;
import cn.evlarel.app.employee.model.IDCardCheckResult;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.L;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import dalbelia.idcard.android.RecogParameterMessage;
import dalbelia.idcard.android.RecogService;
import dalbelia.idcard.android.ResultMessage;

/**
 * 识别结果----身份信息确认页
 */
public class RecogConfirmActivity extends BaseActivity {

    @BindView(R.id.vp_idcard)
    ViewPager vpIdcard;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.user_name_edit)
    ClearEditText userNameEdit;
    @BindView(R.id.idcard_edit)
    ClearEditText idcardEdit;
    @BindView(R.id.btn_rego)
    Button btnRego;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_index_dot)
    LinearLayout llIndexDot;

    /**
     * Serves the views held in ivList as pager pages.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Holds exactly two page views, the front at index 0 and the back at index 1; the adapter, the
     * dot count and the page listener all read it, and it stays null when no IDCardCheck extra was
     * passed.
     */
    private List<ImageView> ivList;
    private IDCardCheck idCardCheck;
    /** 正面照片本地文件路径 **/
    private String positivePath;
    /** 反面照片本地文件路径 **/
    private String negtivePath;

    /**
     * Intent extra key under which callers pass the IDCardCheck used to prefill the form.
     */
    public static final String EXTRA_IDCARD_INFO = "EXTRA_IDCARD_INFO";
    /**
     * Result extra key carrying the IDCardCheckResult that is set with RESULT_OK on save.
     */
    public static final String RESULT_INFO = "RESULT_INFO";

    /**
     * Recognition summary, one "field:value" line per named field; it is reset at the start of
     * each run and read by doWithRecoResult, where an empty value means the run produced nothing.
     */
    String iDResultString = "";
    private RecogParameterMessage rpm;// 设置参数 信息结果存储的类
    public RecogService.recogBinder recogBinder; // 序列化接口，获取可操作的进行识别操作实例对象
    private int nMainID = 2;
    /**
     * Card parsed by the last successful run, or null when the run failed or returned fewer than
     * seven values; the result dialog's confirm button copies the name and number from it.
     */
    private IDCard idCard;
    /**
     * The save confirmation and the result dialog are both stored here, so each confirm handler
     * can dismiss the dialog it belongs to.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reco_confirm);
        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * With no extra, nothing in this method runs, so the pager never gets an adapter and ivList
     * stays null.
     */
    private void initData() {
        idCardCheck = this.getIntent().getParcelableExtra(EXTRA_IDCARD_INFO);
        if (idCardCheck != null) {
            userNameEdit.setText(idCardCheck.getName());
            // Moves the cursor to the end of the prefilled name; getName() must be non-null here.
            userNameEdit.setSelection(idCardCheck.getName().length());
            idcardEdit.setText(idCardCheck.getIdCard());

            ivList = new ArrayList<>();
            // A single layout params instance is shared by both image views.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView ivCardPositive = new ImageView(this);
            ivCardPositive.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivCardPositive.setLayoutParams(layoutParams);
            ivCardPositive.setBackgroundColor(Color.WHITE);
            // The photo URL rides on the view's tag, and the adapter reads it back in
            // instantiateItem to load the image.
            ivCardPositive.setTag(idCardCheck.getIdcardPositiveUrl());

            ImageView ivCardNegtive = new ImageView(this);
            ivCardNegtive.setLayoutParams(layoutParams);
            ivCardNegtive.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivCardNegtive.setBackgroundColor(Color.WHITE);
            ivCardNegtive.setTag(idCardCheck.getIdcardNegtiveUrl());

            // Order matters: the re-recognize handler and the adapter's save callback both treat
            // page 0 as the front.
            ivList.add(ivCardPositive);
            ivList.add(ivCardNegtive);

            viewPagerAdapter = new ViewPagerAdapter();
            vpIdcard.setAdapter(viewPagerAdapter);
            // One dot per page, so two dots here.
            createDotSwitch(ivList.size());
            vpIdcard.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Dot children sit at the same indices as the pages, so only the dot of the
                    // selected page is marked; for example, selecting page 1 deselects dot 0 and
                    // selects dot 1.
                    for (int i = 0; i < ivList.size(); i++) {
                        ImageView iv = (ImageView) llIndexDot.getChildAt(i);
                        if (i == position) {
                            iv.setSelected(true);
                        } else {
                            iv.setSelected(false);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * 根据图片多少创建指示点
     */
    private void createDotSwitch(int size) {
        if (size > 0) { // 创建小圆点开关前必须清空之前的小圆点
            llIndexDot.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView view = new ImageView(this);
                // The selector drawable lets setSelected in the page listener change each dot's
                // look.
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.dot_selector));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 0, 10, 0); // 设置view左上右下的边距
                view.setLayoutParams(layoutParams);
                llIndexDot.addView(view, i); // 将小圆点添加到布局容器中
            }
        } else {
            // With zero pages the dot strip is hidden but still takes up its space.
            llIndexDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Serves both buttons; a fast repeat tap is ignored by DoubleClickTools before any check runs.
     */
    @OnClick({ R.id.btn_save, R.id.btn_rego })
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_save:
            if (!DoubleClickTools.isFastDoubleClick()) {
                if (TextUtils.isEmpty(userNameEdit.getText())) {
                    showShortToast("姓名不可以为空");
                    return;
                }
                if (TextUtils.isEmpty(idcardEdit.getText())) {
                    showShortToast("身份证号不可以为空");
                    return;
                }
                // checkIdCard returns an error message for an invalid number and empty text when
                // the number passes, so any non-empty result stops the save.
                String result = RegexUtils.checkIdCard(idcardEdit.getText().toString());
                if (!TextUtils.isEmpty(result)) {
                    showShortToast(result);
                    return;
                }

                alertDialog = DialogUtil.getInstance().showCommonDialog(this, "您确定要保存信息吗？", "", "取消", "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result is built from the current field text, not from the
                                // original extra, so the caller receives the user's manual edits.
                                Intent intent = new Intent();
                                IDCardCheckResult idCardCheckResult = new IDCardCheckResult();
                                idCardCheckResult.setName(userNameEdit.getText().toString());
                                idCardCheckResult.setIdCard(idcardEdit.getText().toString());
                                intent.putExtra(RESULT_INFO, idCardCheckResult);
                                setResult(RESULT_OK, intent);
                                finish();
                                DialogUtil.dismissDialog(alertDialog);
                            }
                        }, null);
            }
            break;

        case R.id.btn_rego:
            if (!DoubleClickTools.isFastDoubleClick()) {
                // Page 0 is the front; recognition needs the local file that the adapter saves
                // once that page's image has loaded, so a page whose image never loaded shows a
                // hint instead.
                if (vpIdcard.getCurrentItem() == 0) { // 当前显示的是正面图片
                    if (!TextUtils.isEmpty(positivePath)) {
                        doRecognize();
                    } else {
                        showShortToast("加载身份证图片失败无法识别，请检查网络重试或者手动填写身份资料...");
                    }
                } else {
                    if (!TextUtils.isEmpty(negtivePath)) {
                        doRecognize();
                    } else {
                        showShortToast("加载身份证图片失败无法识别，请检查网络重试或者手动填写身份资料...");
                    }
                }
            }
            break;
        }
    }

    /**
     * 身份证号识别
     */
    public void doRecognize() {
        // Each run gets a fresh parameter object, and startRegro fills it before use.
        rpm = new RecogParameterMessage();
        // Binding is started from a new thread, but ServiceConnection callbacks arrive on the main
        // thread, which is why onServiceConnected starts its own worker.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Intent recogIntent = new Intent(RecogConfirmActivity.this, RecogService.class);
                // 绑定识别服务，会调用onServiceConnected方法，获取识别参数设置信息
                RecogConfirmActivity.this.bindService(recogIntent, recogConn, Context.BIND_AUTO_CREATE);
            }
        }).start();
    }

    /**
     * Stores the binder and starts one recognition each time the service connects.
     */
    public ServiceConnection recogConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the binder makes doWithRecoResult skip unbinding a service that is already
            // gone.
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            recogBinder = (RecogService.recogBinder) service;// 获取服务进行的相关操作

            // Recognition blocks, so it runs off the main thread; the progress dialog is posted to
            // the UI thread first.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NewDialogUtil.getInstance().showProgressDialog(RecogConfirmActivity.this, "正在识别...");
                        }
                    });
                    startRegro();// 开始进行识别操作
                }
            }).start();
        }
    };

    /**
     * Runs one recognition on a worker thread and leaves its outcome in iDResultString and idCard;
     * the finally block schedules doWithRecoResult on the UI thread whether recognition succeeded,
     * failed or threw.
     */
    private void startRegro() {
        // Both results are cleared first so that a failed run cannot show data from an earlier
        // run.
        iDResultString = "";
        idCard = null;
        try {
            rpm.nTypeInitIDCard = 0;// 识别初始化的类型，0初始化1次，1为实时，2为单张；默认为0
            rpm.nTypeLoadImageToMemory = 0;// 识别读取图片到内存类型,0:为文件，1：为图像数据(BYTE*)，2.(IplImage*)，3.（CvMat)，4.(IplI*)默认0

            rpm.nMainID = nMainID;// 识别的证件类型

            rpm.nSubID = null;// null:代表自动识别，1000：正面，2000：反面，默认为null
            rpm.GetSubID = true;// 选择类型
            rpm.lpHeadFileName = "";// 模板数据名称及路径 为空默认
            rpm.GetVersionInfo = true;// 是否获取版本信息 true 获取
            rpm.logo = "";// 获取LOGO 对于不带重影加网纹，边框较全的身份证和驾驶证，能够获取到LOGO
            rpm.array = null;// 头像数据返回,对于模板中有人像标示的数据项，能够返回头像的byte数据
            rpm.userdata = "";// 自定义信息
            rpm.lpFileName = positivePath;// '识别图像名（全路径）或者label
            rpm.devcode = "YOUR_DEVCODE";// 用户号码激活码 开发者标号
            rpm.sn = "";// SN码
            rpm.authfile = "";// 授权文件  默认setup目录下的wtuserinfo
            rpm.isCut = false;// 是否需要文件识别区域的渲染 true表示 需要生成渲染图片
            ResultMessage resultMessage = recogBinder.getRecogResult(rpm);
            // Success needs the authority, init and image-load steps to all return 0 and the
            // recognize step to return a positive value; any other combination goes to the message
            // branch.
            if (resultMessage.ReturnAuthority == 0 && resultMessage.ReturnInitIDCard == 0
                    && resultMessage.ReturnLoadImageToMemory == 0 && resultMessage.ReturnRecogIDCard > 0) {
                String[] GetFieldName = resultMessage.GetFieldName;// 获取查询值 项

                String[] GetRecogResult = resultMessage.GetRecogResult;// 获取查询值

                // Names and values are paired by position, and blank names or the literal text
                // "null" are skipped; for example, names [null, "Name"] with values ["x", "A"]
                // give "Name:A\n".
                for (int i = 0; i < GetRecogResult.length; i++) {
                    if (GetFieldName[i] != null && !GetFieldName[i].equals("") && !"null".equals(GetFieldName[i])) {
                        iDResultString += GetFieldName[i] + ":" + GetRecogResult[i] + "\n";
                    }
                }
                // Positions 1 to 6 are read (name, sex, ethnic group, birthday, address, card
                // number), so fewer than seven values leave idCard null even though the summary
                // text was built.
                if (GetRecogResult.length >= 7) {
                    idCard = new IDCard();
                    idCard.setBirthday(GetRecogResult[4]);
                    idCard.setAddress(GetRecogResult[5]);
                    idCard.setCardID(GetRecogResult[6]);
                    idCard.setEthnic(GetRecogResult[3]);
                    idCard.setSex(GetRecogResult[2]);
                    idCard.setName(GetRecogResult[1]);
                }

                L.i("iDResultString = " + iDResultString);
            } else {
                // The checks follow the order of the steps, so only the first failing step is
                // reported, and one specific authority code gets its own message before the
                // general activation failure.
                String message = "";
                if (resultMessage.ReturnAuthority == -100000) {
                    message = "未识别   代码： " + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnAuthority != 0) {
                    message = "激活失败 代码：" + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnInitIDCard != 0) {
                    message = "识别初始化失败 代码：" + resultMessage.ReturnInitIDCard;
                } else if (resultMessage.ReturnLoadImageToMemory != 0) {
                    if (resultMessage.ReturnLoadImageToMemory == 3) {
                        message = "识别载入图像失败，请重新识别 代码：" + resultMessage.ReturnLoadImageToMemory;
                    } else if (resultMessage.ReturnLoadImageToMemory == 1) {
                        message = "识别载入图像失败，识别初始化失败,请重试 代码：" + resultMessage.ReturnLoadImageToMemory;
                    } else {
                        message = "识别载入图像失败 代码：" + resultMessage.ReturnLoadImageToMemory;
                    }
                } else if (resultMessage.ReturnRecogIDCard != 0) {
                    message = "识别失败 代码：" + resultMessage.ReturnRecogIDCard;
                }
                // The failure message is only logged; iDResultString stays empty, so
                // doWithRecoResult shows a generic failure.
                L.i("idcard识别结果:" + message);
            }

        } catch (Exception e) {
            // Any exception, including a null binder or a null result, ends here with empty
            // results, so the user still gets the failure dialog.
            e.printStackTrace();

            L.e("识别服务调用失败");
        } finally {
            // The handoff goes to the UI thread because doWithRecoResult touches dialogs and
            // views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doWithRecoResult();
                }
            });
        }
    }

    /**
     * 识别结果完成后的处理
     */
    public void doWithRecoResult() {
        // Closes the progress dialog that was shown when the service connected.
        NewDialogUtil.getInstance().dismiss();
        // Empty text means no fields were recognized; the placeholder then serves as both the
        // toast and the dialog body.
        if (TextUtils.isEmpty(iDResultString)) {
            iDResultString = "识别失败";
            showShortToast(iDResultString);
        }

        // The dialog shows the summary in every case; confirming copies the name and number only
        // when parsing produced an idCard.
        alertDialog = DialogUtil.getInstance().showCommonDialog(this, "识别结果", iDResultString, "取消", "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (idCard != null) {
                            userNameEdit.setText(idCard.getName());
                            idcardEdit.setText(idCard.getCardID());
                        }

                        // After setText, the cursor in the focused field moves to the end of its
                        // new text.
                        if (getCurrentFocus() instanceof EditText) {
                            EditText editText = (EditText) getCurrentFocus();
                            editText.setSelection(editText.getText().length());
                        }
                        DialogUtil.dismissDialog(alertDialog);
                    }
                }, null);

        // The service is unbound after each run, so the next tap on re-recognize binds and
        // connects again, which starts a new run.
        if (recogBinder != null) {
            unbindService(recogConn);
        }
    }

    /**
     * Each page is the view itself taken from ivList, and instantiateItem returns that view as the
     * page key, which is why isViewFromObject compares by identity.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in ivList and is added back, with its image
            // reloaded, when the page returns.
            container.removeView(ivList.get(position));
        }

        @Override
        public int getCount() {
            return ivList.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final ImageView ivIdcard = ivList.get(position);
            container.addView(ivIdcard);
            String url = (String) ivIdcard.getTag();
            // Picasso loads the image on every instantiate, but the callback saves a file only
            // while the path is still empty, so later reloads keep the first saved file.
            Picasso.with(RecogConfirmActivity.this).load(url).into(ivIdcard, new Callback() {
                @Override
                public void onSuccess() {
                    L.i("图片加载成功！");
                    // Position 0 writes the front path and any other position writes the back
                    // path, matching the order in ivList.
                    if (position == 0) {
                        if (TextUtils.isEmpty(positivePath)) {
                            positivePath = BitmapUtil.saveAndReturnPath(RecogConfirmActivity.this,
                                    BitmapUtil.drawableToBitmap(ivIdcard.getDrawable()), Bitmap.CompressFormat.JPEG);
                        }
                    } else {
                        if (TextUtils.isEmpty(negtivePath)) {
                            negtivePath = BitmapUtil.saveAndReturnPath(RecogConfirmActivity.this,
                                    BitmapUtil.drawableToBitmap(ivIdcard.getDrawable()), Bitmap.CompressFormat.JPEG);
                        }
                    }
                }

                @Override
                public void onError() {
                    // On failure the path stays empty, so re-recognize on that page shows the
                    // load-failure hint.
                    L.e("图片加载失败！");
                }
            });
            return ivIdcard;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
