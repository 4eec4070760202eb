/*
 * Screen for adding a sub-account under a dealer: the intent's type picks the title and the
 * subAccountType sent, and the name and phone can be typed or filled from a contact picker.
 * Pressing OK validates the fields, asks for confirmation, opens a progress dialog and posts
 * action 40 with the dealer id. On success it returns RESULT_OK and closes; on failure it shows
 * the server message and stays open for another try.
 */
package cn.evlarel.app.employee.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.RegexUtils;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class AddClerkActivity extends BaseActivity{
    @BindView(R.id.clerk_user_name)
    EditText clerkUserName;
    @BindView(R.id.clerk_user_phone)
    EditText clerkUserPhone;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_new_task)
    ImageView ivNewTask;
    private int type;
    private int dealerId;
    /**
     * Static reference set in onCreate and used as the context for launching the contact picker.
     */
    public static Activity activity;
    private String sercurityCode;
    private AlertDialog alertDialog;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clerk);
        activity =this;
        ButterKnife.bind(this);
        ivNewTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,SelectContactsActivity.class);
                startActivityForResult(intent,1);
            }
        });
        initData();
    }



    private void initData(){
        // Missing extras default to 0, so any type other than 17, including none, is handled as a
        // partner: partner title and subAccountType "1".
        type =getIntent().getIntExtra("EXTRA_TYPE",0);
        dealerId =getIntent().getIntExtra("EXTRA_DEALER_ID",0);
        if(type==17){
            tvTitle.setText("添加客户经理");
        }else{
            tvTitle.setText("添加合伙人");
        }

    }
    @OnClick(R.id.btnOk)
    public void sendAdd(){
        // The confirmation dialog opens only when CheckData passes; the progress dialog is created
        // only on the positive button and is dismissed when the response arrives.
        if (CheckData()){
            alertDialog =DialogUtil.getInstance().showCommonDialog(this, "确认要添加吗？", "", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog =DialogUtil.showProgressDialog(AddClerkActivity.this,"正在提交...");
                    addSubAccount();
                }
            }, null);
        }
    }

    /**
     * Checks run in order name, empty phone, phone format, and only the first failure is toasted:
     * an empty name with a malformed phone shows just the name prompt.
     */
    private boolean CheckData(){
        boolean isValid =false;
        if (TextUtils.isEmpty(clerkUserName.getText().toString())){
            showShortToast("请输入姓名");
        }else if (TextUtils.isEmpty(clerkUserPhone.getText().toString())){
            showShortToast("请输入或选择电话");
        }else if (!RegexUtils.checkMobile(clerkUserPhone.getText().toString())){
            showShortToast("请填写正确格式的电话号码");
        }else
            isValid =true;
        return isValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the picker launch; the "name" and "phone" extras are read only
        // when the picker returns RESULT_OK.
        switch (requestCode){
            case 1:
                if(resultCode==Activity.RESULT_OK){
                    clerkUserName.setText(data.getStringExtra("name"));
                    clerkUserPhone.setText(data.getStringExtra("phone"));
                }
                break;
        }
    }

    private void addSubAccount(){
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(40);

        requestObject.addParam("mobile", clerkUserPhone.getText().toString());
        // dealerId is sent as text, so the default 0 goes out as "0".
        requestObject.addParam("custID", ""+dealerId);
        requestObject.addParam("name", clerkUserName.getText().toString());
        // Type 17 sends subAccountType "0"; every other type sends "1", matching the title chosen
        // in initData.
        if(type==17){
            requestObject.addParam("subAccountType", "0");
        }else{
            requestObject.addParam("subAccountType", "1");
        }
        HttpUtil.talkWithServer(2,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // Dismissed before the branch so the progress dialog closes on both success and
                // failure.
                DialogUtil.dismissDialog(progressDialog);
                if(httpObject.isSuccess()) {
                    showShortToast("添加成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }
}
