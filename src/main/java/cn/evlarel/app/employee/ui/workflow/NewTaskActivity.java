/*
 * Screen for creating a scheduled task from a time, a title and content. Tapping the add button
 * checks the three fields, shows a progress dialog and sends them to the server, and onResponse
 * closes that dialog. On success it finishes with RESULT_OK; on failure it shows the server's
 * message. The time field opens a date-time picker, and the picker's starting value and the
 * request's parsing both use the format in sdf.
 */
package cn.evlarel.app.employee.ui.workflow;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DateTimePickDialogUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewTaskActivity extends BaseActivity {
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.et_time)
    EditText timeEditText;
    @BindView(R.id.title_edit)
    ClearEditText titleEdit;

    /**
     * Used both to seed the picker and to parse the field, so the time text must follow this
     * year-month-day hour:minute pattern or parsing throws.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    private AlertDialog progressDialog;
    DateTimePickDialogUtil dateTimePickDialogUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task);

        ButterKnife.bind(this);
    }

    public void requestAddTask() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(47);
        try {
            // The time text is parsed back with sdf and sent as epoch milliseconds in decimal
            // form. If parsing throws, title and remark are not added either, since they follow it
            // in the same try block.
            requestObject.addParam("scheduleDate", "" + sdf.parse(timeEditText.getText().toString()).getTime());
            requestObject.addParam("title", titleEdit.getText().toString());
            requestObject.addParam("remark", contentEdit.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpUtil.talkWithServer(10, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });

    }

    @OnClick(R.id.btn_add_task)
    public void onAddTask(View v) {

        // Fields are checked in time, title, content order, and only the first empty one is
        // reported. The progress dialog is created only when all three are filled, so onResponse
        // has a dialog to dismiss.
        if (TextUtils.isEmpty(timeEditText.getText())) {
            showShortToast("请输入时间");
        } else if (TextUtils.isEmpty(titleEdit.getText())) {
            showShortToast("请输入标题");
        } else if (TextUtils.isEmpty(contentEdit.getText())) {
            showShortToast("请输入内容");
        } else {
            progressDialog = DialogUtil.showProgressDialog(this, "正在提交...");
            requestAddTask();
        }
    }

    @OnClick(R.id.et_time)
    public void OnClick(View view) {

        // An empty field seeds the picker with the current time formatted by sdf; otherwise it
        // uses the text already chosen, so reopening the picker starts from the previous choice.
        if (TextUtils.isEmpty(timeEditText.getText())) {
            dateTimePickDialogUtil = new DateTimePickDialogUtil(sdf.format(new Date()));
        } else {
            dateTimePickDialogUtil = new DateTimePickDialogUtil(timeEditText.getText().toString());
        }
        dateTimePickDialogUtil.dateTimePicKDialog(this, timeEditText);


    }


    public void onResponse(HttpObject httpObject) {
        DialogUtil.dismissDialog(progressDialog);
        if (httpObject.isSuccess()) {
            showShortToast("添加成功");
            // Tells a screen that started this one for a result that a task was added. On failure
            // the activity stays open with the input kept.
            setResult(RESULT_OK);
            finish();
        } else {
            showShortToast(httpObject.getMessage());
        }
    }

}
