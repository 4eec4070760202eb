/*
 * Displays one credit detail entry: the CREDIT_WAIT_STR int extra picks an icon and title, and the
 * CREDIT_WAIT_CONTENT string extra fills the body text.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;

public class CreditAllActivity extends BaseActivity {

    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.txt_status_title)
    TextView txtStatusTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    /**
     * Defaults to 0, which matches no case and leaves the icon and title as the layout defines
     * them.
     */
    private int status = 0;
    private String contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_all);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        status = getIntent().getIntExtra("CREDIT_WAIT_STR", 0);
        contentText = getIntent().getStringExtra("CREDIT_WAIT_CONTENT");

        // Only codes 17 to 20 change the header; any other code, including a missing extra read as
        // 0, keeps the layout's icon and title.
        switch (status) {
            case 18:
                imgStatus.setImageResource(R.drawable.head_quarter_bank);
                txtStatusTitle.setText("银行征信");
                break;
            case 19:
                imgStatus.setImageResource(R.drawable.head_quarter_law);
                txtStatusTitle.setText("法院征信");
                break;
            case 20:
                imgStatus.setImageResource(R.drawable.head_quarter_police);
                txtStatusTitle.setText("公安征信");
                break;
            case 17:
                imgStatus.setImageResource(R.drawable.head_quarter_ope);
                txtStatusTitle.setText("操作建议");
                break;

            default:
                break;
        }
        // A missing content extra shows a fixed placeholder instead of an empty body.
        txtContent.setText(contentText == null ? "无" : contentText);
    }


}
