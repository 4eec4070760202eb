/*
 * Shows a customer's credit-authorization state: a header with the customer, manager, status text
 * and on/off images, plus a list of per-person entries, each with its own status. onCreate binds
 * views, reads the model from the intent into the header (which also sets custID), then loads the
 * list with action 53. Tapping a header image or a list row sends action 54 with an id and operate
 * 1 or 0; on success the list is reloaded. If the tap came from the header (isMainSwitch), the
 * reload also flips the header's local status and redraws it. One progress dialog is created on
 * first use and reused by both requests.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditPermissionModel;
import cn.evlarel.app.employee.model.PermissionDetailModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

/**
 * 征信授权详情
 */

public class PermissionDetailActivity extends BaseActivity {
    @BindView(R.id.permission_on)
    ImageView permissionOn;
    @BindView(R.id.permission_off)
    ImageView permissionOff;
    @BindView(R.id.credit_name)
    TextView creditName;
    @BindView(R.id.credit_status)
    TextView creditStatus;
    @BindView(R.id.cust_layout)
    LinearLayout custLayout;
    @BindView(R.id.credit_manager)
    TextView creditManager;
    @BindView(R.id.lv_common)
    ListView lvCommon;

    /**
     * Created by the first request and shown again by later ones; each successful path ends with
     * its dismissal in a response callback.
     */
    private AlertDialog alertDialog;
    /**
     * Null until the first successful list response; the adapter and the row click handler both
     * read this field directly.
     */
    private List<PermissionDetailModel> detailModelList;
    private PermissionDetailAdapter adapter;

    private CreditPermissionModel permissionModel;
    /**
     * Stays 0 if the intent carried no model, in which case the list request sends custID "0".
     */
    private int custID;

    //是否是主开关
    private boolean isMainSwitch = false;

    /**
     * initView must run before doRequestList because setHeadView inside it sets custID, which the
     * list request sends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_permission_detail);
        ButterKnife.bind(this);
        initView();
        doRequestList();
    }

    private void initView() {
        permissionModel = getIntent().getParcelableExtra("EXTRA_DATA");
        setHeadView();
        adapter = new PermissionDetailAdapter();
        lvCommon.setAdapter(adapter);
        lvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row toggles are ignored while the header's off image is visible, that is while
                // the header status is 0; isMainSwitch is cleared so the reload leaves the header
                // as it is.
                if (permissionOff.getVisibility() != View.VISIBLE) {
                    // A row with status 0 is switched on: for example, an entry with id 7 sends
                    // custID "7" and operate "1".
                    if (detailModelList.get(position).getStatus() == 0) {
                        isMainSwitch = false;
                        setPermission(true,detailModelList.get(position).getId());
                    } else {
                        isMainSwitch = false;
                        setPermission(false,detailModelList.get(position).getId());
                    }
                }
            }
        });
    }

    /**
     * Returns early without a model, leaving the header texts as laid out and custID at 0.
     */
    private void setHeadView() {
        if (permissionModel == null) {
            return;
        }
        custID = permissionModel.getCustID();
        creditName.setText(permissionModel.getCustName());
        // Joins employee and department as "A(B)" for inputs A and B.
        creditManager.setText(String.format("%1$s(%2$s)", permissionModel.getEmpName(), permissionModel.getDeptName()));
        // Status 0 means closed: grey badge with the closed text and the off image visible. Any
        // other value shows the red "queryable" badge and the on image.
        if (permissionModel.getStatus() == 0) {
            creditStatus.setText("已关闭");
            creditStatus.setBackgroundColor(getResources().getColor(R.color.aika_e6e6e6));
            creditStatus.setTextColor(getResources().getColor(R.color.deep_black));
            permissionOff.setVisibility(View.VISIBLE);
            permissionOn.setVisibility(View.INVISIBLE);
        } else {
            creditStatus.setText("可查询");
            creditStatus.setBackgroundColor(getResources().getColor(R.color.aika_ef4836));
            creditStatus.setTextColor(getResources().getColor(R.color.white));
            permissionOff.setVisibility(View.INVISIBLE);
            permissionOn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the off image requests on and tapping the on image requests off, both for the header
     * customer; isMainSwitch marks the change so the following reload flips the header.
     */
    @OnClick({R.id.permission_off, R.id.permission_on})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.permission_off:  //开启
                isMainSwitch = true;
                setPermission(true,custID);
                break;
            case R.id.permission_on:   //关闭
                isMainSwitch = true;
                setPermission(false,custID);
                break;
            default:
                break;
        }
    }

    /**
     * 征信授权详情列表
     */
    private void doRequestList() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(53);
        requestObject.addParam("custID", String.valueOf(custID));
        // The first call builds and shows the dialog; later calls show the same instance again.
        if (alertDialog == null) {
            alertDialog = DialogUtil.showProgressDialog(this, null);
        } else {
            alertDialog.show();
        }
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // Dismissed on every response passed to onNext, whether or not the request
                // succeeded.
                DialogUtil.dismissDialog(alertDialog);
                if (httpObject.isSuccess()) {
                    // The header is updated by inverting the local status rather than from server
                    // data; for example, 0 becomes 1 and any nonzero value becomes 0.
                    if(isMainSwitch && permissionModel!= null){
                        if(permissionModel.getStatus() == 0){
                            permissionModel.setStatus(1);
                        }else {
                            permissionModel.setStatus(0);
                        }
                        setHeadView();
                    }
                    // The response object is cast to the entry list; reassigning the field and
                    // notifying is enough because the adapter reads the field on each call.
                    detailModelList = (List<PermissionDetailModel>) httpObject.getObject();
                    adapter.notifyDataSetChanged();
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * 设置征信授权开关
     */
    private void setPermission(boolean isOn, int custID) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(54);
        requestObject.addParam("custID", String.valueOf(custID));
        // operate is "1" to switch on and "0" to switch off.
        if (isOn) {
            requestObject.addParam("operate", String.valueOf(1));
        } else {
            requestObject.addParam("operate", String.valueOf(0));
        }
        if (alertDialog == null) {
            alertDialog = DialogUtil.showProgressDialog(this, null);
        } else {
            alertDialog.show();
        }
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // On success the dialog stays up and doRequestList reuses it, dismissing it when
                // the list arrives; only the failure path dismisses it here.
                if (httpObject.isSuccess()) {
                    doRequestList();
                } else {
                    DialogUtil.dismissDialog(alertDialog);
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * Reads the activity's detailModelList directly instead of holding its own copy, so its
     * contents change whenever that field is reassigned.
     */
    class PermissionDetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reports no rows until the first list response arrives, so getView is never asked for
            // rows of a null list.
            return detailModelList == null ? 0 : detailModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return detailModelList == null ? null : detailModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids because entries carry no separate stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row inflates its layout and stores a bound holder in the tag; a recycled row
            // reuses that holder, so every field must be reset below.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_credit_premissions, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The row title reads "name(mobile)".
            viewHolder.creditName.setText(detailModelList.get(position).getName() + "(" + detailModelList.get(position).getMobile() + ")");
            // Uses the same status mapping as the header: 0 shows the closed look and anything
            // else the queryable look, with both branches setting every view so recycled rows
            // don't keep stale state.
            if (detailModelList.get(position).getStatus() == 0) {
                viewHolder.permissionOff.setVisibility(View.VISIBLE);
                viewHolder.permissionOn.setVisibility(View.INVISIBLE);
                viewHolder.creditStatus.setText("已关闭");
                viewHolder.creditStatus.setBackgroundColor(parent.getContext().getResources().getColor(R.color.aika_e6e6e6));
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
            } else {
                viewHolder.permissionOff.setVisibility(View.INVISIBLE);
                viewHolder.permissionOn.setVisibility(View.VISIBLE);
                viewHolder.creditStatus.setText("可查询");
                viewHolder.creditStatus.setBackgroundColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
                viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.white));
            }
            return convertView;
        }

        /**
         * Holds a row's four views; the constructor binds them through ButterKnife against the row
         * view.
         */
        class ViewHolder {
            @BindView(R.id.permission_on)
            ImageView permissionOn;
            @BindView(R.id.permission_off)
            ImageView permissionOff;
            @BindView(R.id.credit_name)
            TextView creditName;
            @BindView(R.id.credit_status)
            TextView creditStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
