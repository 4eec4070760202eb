/*
 * Shows one car's details in a web page loaded from a local file, shows its reject reason, and
 * lets the user delete or edit the car. onCreate reads the intent extras into fields, binds the
 * views, adds the web fragment, and then fills the reject-reason text. Delete asks for
 * confirmation and then sends a request that closes the screen on success. Edit opens
 * ShopEditCarActivity with this car's id and owner name. Back presses go to the web fragment
 * first, and it decides whether the activity closes.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.web.WebFragment;
import cn.evlarel.app.employee.web.WebHostActivity;
import cn.evlarel.app.employee.web.util.WebCommonUtil;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

public class CarDetailsActivity extends WebHostActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.text_back)
    TextView mTextBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_optional_action)
    TextView mBtnOptionalAction;
    @BindView(R.id.btn_right_action)
    TextView mBtnRightAction;
    @BindView(R.id.txt_reject_reason)
    TextView mTxtRejectReason;
    @BindView(R.id.web_container)
    FrameLayout mWebContainer;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.btn_edit)
    Button mBtnEdit;

    /**
     * Stays 0 when the intent has no "carID" extra, and 0 is then still sent in the delete request
     * and passed to the edit screen.
     */
    private int carId;
    private String url; //对应apk内assets目录下文件
    private String ownerNamr; //车主姓名
    private String rejectReason; //驳回原因

    public CarDetailsActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);
        ButterKnife.bind(this);
        // The keys must match the caller's spelling exactly, including "INDTENT_CAR_URL"; any
        // missing string extra leaves its field null.
        url = getIntent().getStringExtra("INDTENT_CAR_URL");
        carId = getIntent().getIntExtra("carID", 0);
        rejectReason = getIntent().getStringExtra("INTENT_CAR_REJECT_REASON");
        ownerNamr = getIntent().getStringExtra("INTENT_OWNER_NAME");
        // Both steps use views bound by ButterKnife.bind above, so they must stay after it.
        initView();
        initData();
    }

    private void initData() {
        mTxtRejectReason.setText(rejectReason);
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.web_container);
        // After the activity is re-created, the FragmentManager restores the earlier fragment into
        // the container, and adding another here would stack a second web page on top.
        if (null == fragment) {
            // The local file name from the intent is turned into a full path before the fragment
            // loads it.
            fragment = WebFragment.newInstance(3, WebCommonUtil.getLocalWebFilePath(url));
            fm.beginTransaction().add(R.id.web_container, fragment).commit();
        }
    }

    @Override
    public void onBackClick(View backButton) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Returns null when the container holds no fragment yet.
        WebFragment webFragment = getWebFragment();

        if (null != webFragment) {
            // The fragment returns true when the activity should close; on false the press counts
            // as handled inside the page and the activity stays open.
            if (webFragment.onBackPressed()) {
                CarDetailsActivity.this.finish();
            }
        } else {
            CarDetailsActivity.this.finish();
        }
    }

    /**
     * Both buttons share this handler and are told apart by view id; the binding class wires them
     * through debouncing listeners.
     */
    @OnClick({R.id.btn_delete, R.id.btn_edit})
    public void OnClickListener(View v){
        switch (v.getId()){
            case R.id.btn_delete:
                // 确定删除吗？
                DialogUtil.getInstance().showCommonDialog(this,
                        "",
                        "确认删除该车辆吗？ 删除后无法恢复",
                        "取消",
                        "确定",
                        new View.OnClickListener() {
                            // The first listener dismisses the dialog and starts the delete; the
                            // second only dismisses it, so nothing is deleted unless the first is
                            // chosen.
                            @Override
                            public void onClick(View v) {
                                DialogUtil.getInstance().dismiss();
                                // The confirm dialog is dismissed before deleteCar shows its
                                // progress dialog through the same DialogUtil.
                                deleteCar();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.getInstance().dismiss();
                            }
                        });

                break;
            case R.id.btn_edit:
                // The extras use the same keys this activity read them under, so the edit screen
                // gets the same car id and owner name.
                Bundle bundle = new Bundle();
                bundle.putInt("carID", carId);
                bundle.putString("INTENT_OWNER_NAME", ownerNamr);
                openActivity(ShopEditCarActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a progress dialog, then sends action 2011 with carId as a string, e.g. 57 becomes
     * "57". When the reply arrives, the progress is dismissed first. On success a "deleted" toast
     * shows and the activity finishes; otherwise the server's message is shown and the screen
     * stays.
     */
    private void deleteCar() {
        DialogUtil.getInstance();
        DialogUtil.showProgressDialog(this, "正在删除...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2011);
        requestObject.addParam("carId", carId+"");
        HttpUtil.talkWithServer(18, requestObject).subscribe(new AikaSubscriber<HttpObject>(){
            @Override
            public void onNext(HttpObject httpObject) {
                DialogUtil.getInstance().dismiss();
                if (httpObject.isSuccess()){
                    T.showShort(CarDetailsActivity.this, "已删除");
                    finish();
                }else{
                    T.showShort(CarDetailsActivity.this, httpObject.getMessage());
                }
            }
        });
    }

    private WebFragment getWebFragment() {
        // The cast assumes the container only ever holds the WebFragment added in initView.
        WebFragment webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.web_container);
        return webFragment;
    }

}
