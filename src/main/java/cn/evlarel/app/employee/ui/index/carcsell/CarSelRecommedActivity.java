/*
 * Shows a car sales summary screen that fetches counts from the server (action 1) on creation and
 * on each pull-to-refresh. onResponse stops the pull indicator and, on success, passes the
 * returned CarSeller to refulshUI, which shows or hides the in-review and not-passed count badges.
 * Taps on the rows and the button open other screens; two rows open CarAuditIngActivity with a
 * passStatus of 1 or 0, and that value picks its mode. A container is made visible only for users
 * whose position value is 2, 3 or 5.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CarSeller;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class CarSelRecommedActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.txt_credit_permission)
    TextView txtCreditPermission;
    @BindView(R.id.txt_credit_wait)
    TextView txtCreditWait;
    @BindView(R.id.txt_credit_dispose)
    TextView txtCreditDispose;
    @BindView(R.id.txt_credit_resolved)
    TextView txtCreditResolved;
    @BindView(R.id.txt_authstr_number)
    TextView txtAuthstrNumber;
    @BindView(R.id.txt_dispose_number)
    TextView txtDisposeNumber;
    @BindView(R.id.txt_resolved_number)
    TextView txtResolvedNumber;
    @BindView(R.id.ly_credit_permission)
    RelativeLayout lyCreditPermission;
    @BindView(R.id.ly_credit_authstr)
    RelativeLayout lyCreditAuthstr;
    @BindView(R.id.ly_credit_head_dispose)
    RelativeLayout lyCreditHeadDispose;
    @BindView(R.id.ly_credit_head_resolved)
    RelativeLayout lyCreditHeadResolved;
    @BindView(R.id.img_arraw_1)
    ImageView imgArraw1;
    @BindView(R.id.img_arraw_2)
    ImageView imgArraw2;
    @BindView(R.id.img_arraw_3)
    ImageView imgArraw3;
    @BindView(R.id.img_arraw_5)
    ImageView imgArraw5;
    @BindView(R.id.btn_new_credit)
    Button btnNewCredit;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.credit_index_ptr)
    PtrCustomFrameLayout creditIndexPtr;
    @BindView(R.id.over_scrollview)
    ScrollView overScrollview;
    /**
     * Read once in initView and used only to decide the container's visibility.
     */
    private UserInfoVo userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_car_sel_recommed);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        creditIndexPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the content view is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        // If no user model is available, the container keeps the visibility set in the layout.
        userModel = UserInfoManager.getInstance().getUserModel();

        if (userModel != null) {
            int userModelType = userModel.getPositionValue();
            // Only these three position values change visibility; for any other value the
            // container is never hidden or shown here.
            if (userModelType == 2 || userModelType == 3 || userModelType == 5) {
                llContainer.setVisibility(View.VISIBLE);
            }
        }
    }


    public void onResponse(HttpObject ret) {
        // Stops the pull indicator for every response, failed or unhandled, so the spinner never
        // stays on.
        if (creditIndexPtr.isRefreshing()) {
            creditIndexPtr.refreshComplete();
        }
        if (ret.isSuccess()) {
            switch (ret.getAction()) {
                // A null CarSeller leaves the displayed counts unchanged.
                case 1:
                    CarSeller carSeller = (CarSeller) ret.getObject();
                    if (carSeller != null) {
                        Log.d("CarSeller", carSeller.toString());
                        if (creditIndexPtr.isRefreshing()) {
                            creditIndexPtr.refreshComplete();
                        }
                        refulshUI(carSeller);
                    }
                    break;
            }
        } else {
            showShortToast(ret.getMessage());
        }
    }

    /**
     * A single handler serves all five clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ly_credit_permission, R.id.ly_credit_authstr, R.id.ly_credit_head_dispose, R.id.ly_credit_head_resolved, R.id.btn_new_credit})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.ly_credit_permission:
                openActivity(EmpleeQuryActivity.class);
                break;
            case R.id.ly_credit_authstr:
                Bundle bundle1 = new Bundle();
                // Any passStatus other than 0 opens CarAuditIngActivity in its in-review mode.
                bundle1.putInt("passStatus", 1);
                openActivity(CarAuditIngActivity.class, bundle1);
                break;
            case R.id.ly_credit_head_dispose:
                Bundle bundle = new Bundle();
                // passStatus 0 opens CarAuditIngActivity in its not-passed mode, with the matching
                // title and request action.
                bundle.putInt("passStatus", 0);
                openActivity(CarAuditIngActivity.class, bundle);
                break;
            case R.id.ly_credit_head_resolved:
                openActivity(RecommendRecordActivity.class);
                break;
            case R.id.btn_new_credit:
                //新增客户
                openActivity(AddCarSellerActivity.class);
                break;
        }
    }

    private void loadData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1);
        // The response is forwarded to onResponse on the subscriber's onNext.
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                CarSelRecommedActivity.this.onResponse(httpObject);
            }
        });
    }

    private void refulshUI(CarSeller carSeller) {
        // A zero count hides the badge entirely (GONE frees its space). Any other count is shown
        // as text; for example, 3 becomes "3".
        if (carSeller.getAuditingNum() != 0) {
            txtAuthstrNumber.setVisibility(View.VISIBLE);
            txtAuthstrNumber.setText(carSeller.getAuditingNum() + "");
        } else {
            txtAuthstrNumber.setVisibility(View.GONE);
        }

        // The not-passed badge follows the same rule using getNotPassNum.
        if (carSeller.getNotPassNum() != 0) {
            txtDisposeNumber.setVisibility(View.VISIBLE);
            txtDisposeNumber.setText(carSeller.getNotPassNum() + "");
        } else {
            txtDisposeNumber.setVisibility(View.GONE);
        }

    }
}
