/*
 * Form screen for adding a car seller with a name, a mobile number, a company name and an
 * operating address. Tapping the address field opens AddressActivity, passing the previous choice.
 * The returned result is parsed into province, city and county ids plus address text. Submit
 * builds a request from the fields, checks the mobile number only when one is entered, and sends
 * it. On success it shows the server's message in a dialog whose button finishes the screen;
 * otherwise the message is shown as a toast.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.AddressActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class AddCarSellerActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.custName)
    EditText custName;
    @BindView(R.id.custMobile)
    EditText custMobile;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.operateAddress)
    TextView operateAddress;
    @BindView(R.id.btn_add_submit)
    Button btnAddSubmit;
    private String mAdress;
    /**
     * -1 means no area has been chosen yet, and submit leaves out each id that is still -1.
     */
    private Integer provinceID = -1, cityID = -1, countyID = -1;
    private AlertDialog alertDialog1;
    private String extra_detail_address;
    private AlertDialog alertDialog;
    /**
     * Request code used to match the address screen's result in onActivityResult.
     */
    private static final int QURYADRESSCODE = 0x111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_add_car_seller);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.operateAddress, R.id.btn_add_submit})
    public void btnCliclk(View v){

        switch (v.getId()){
            case R.id.operateAddress:
                getCurrentFocus().clearFocus();
                Bundle bundle = new Bundle();
                // Earlier choices are passed back only after one address result has arrived. The
                // ids are joined in province, city, county order, so ids 3, 45 and 678 become
                // "3,45,678".
                if(mAdress != null) {
                    bundle.putString("EXTRA_DATA_DETAIL", mAdress);
                    bundle.putString("EXTRA_DATA_AREA", (provinceID + "," + cityID + "," + countyID));
                    bundle.putString("mAdress",mAdress);
                    bundle.putString("operateAddress",extra_detail_address);
                }
                openActivityForResult(AddressActivity.class, bundle, QURYADRESSCODE);
                break;
            case R.id.btn_add_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled address screen leaves the previous selection unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case QURYADRESSCODE:
                // EXTRA_AREA is read as three comma-separated integers in the same order used when
                // sending, so "3,45,678" sets provinceID 3, cityID 45 and countyID 678.
                String[] split = data.getStringExtra("EXTRA_AREA").split(",");
                provinceID = Integer.valueOf(split[0]);
                cityID = Integer.valueOf(split[1]);
                countyID = Integer.valueOf(split[2]);
                Log.d("provinceID","provinceID="+provinceID+"\tcityID="+cityID+"\tcountyID="+countyID);
                // EXTRA_DETAIL_ADDRESS holds two comma-separated parts. Part 1 goes to mAdress and
                // part 0 to extra_detail_address, and the field shows both joined with the commas
                // removed, so "A,B" displays "AB".
                mAdress = data.getStringExtra("EXTRA_DETAIL_ADDRESS").split(",")[1];
                extra_detail_address = data.getStringExtra("EXTRA_DETAIL_ADDRESS").split(",")[0];
                operateAddress.setText(data.getStringExtra("EXTRA_DETAIL_ADDRESS").replace(",", ""));
                break;
        }
    }

    private void submit() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(16);
        // Blank fields are still sent, as empty strings, rather than being omitted.
        if (TextUtils.isEmpty(custName.getText().toString().trim())) {
            requestObject.addParam("custName", "");
        } else {
            requestObject.addParam("custName", custName.getText().toString().trim());
        }
        if (TextUtils.isEmpty(custMobile.getText().toString().trim())) {
            requestObject.addParam("custMobile", "");
        } else {
            // A mobile number that is entered but invalid stops the submit before any request or
            // progress dialog.
            if(RegexUtils.checkMobile(custMobile.getText().toString().trim())){
                requestObject.addParam("custMobile", custMobile.getText().toString().trim());
            }else{
                showShortToast("请填写正确的手机号码");
                return;
            }
        }
        if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
            requestObject.addParam("companyName", "");
        } else {
            requestObject.addParam("companyName", companyName.getText().toString().trim());
        }
        if(provinceID!=-1)
        requestObject.addParam("provinceID", provinceID +"");
        if(cityID!=-1)
        requestObject.addParam("cityID", cityID +"");
        if(countyID!=-1)
        requestObject.addParam("countyID", countyID +"");

        Log.d("provinceID_submit","provinceID="+provinceID+"\tcityID="+cityID+"\tcountyID="+countyID);

        // The address parameter is the combined text shown in the field, not the separate parts
        // kept for the address screen.
        if (TextUtils.isEmpty(operateAddress.getText().toString().trim())) {
            requestObject.addParam("operateAddress", "");
        } else {
            requestObject.addParam("operateAddress", operateAddress.getText().toString().trim());
        }
        // The progress dialog opens before the request is sent and is dismissed in onNext.
        alertDialog1 = DialogUtil.showProgressDialog(this, "正在提交");
        HttpUtil.talkWithServer(2,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if(alertDialog1!=null)
                alertDialog1.dismiss();
                if (httpObject.isSuccess()) {
                    // On success the screen stays open until the dialog's button is tapped, which
                    // closes the dialog and finishes the activity.
                    alertDialog = DialogUtil.getInstance().showCommTrueDialog(getApplicationContext(), "", httpObject.getMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            finish();
                        }
                    });
                    alertDialog.show();
                }else{
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }
}
