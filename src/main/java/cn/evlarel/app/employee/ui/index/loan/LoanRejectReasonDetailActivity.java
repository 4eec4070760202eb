/*
 * Shows the text passed in the launching intent's "detailContent" extra in a single text view.
 * onCreate binds the views and puts the loading view into its success state, and onResume then
 * writes the extra into the text view.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

/*
* 功能：借款驳回详情
*/
public class LoanRejectReasonDetailActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.txt_reject_reson_detail)
    TextView txtRejectResonDetail;

    public LoanRejectReasonDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_reject_reson_details);
        ButterKnife.bind(this);
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View view) {
                // TODO 设置重新加载的监听
            }
        });
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Read from getIntent on every resume. A missing extra gives null, which TextView shows as
        // empty text.
        txtRejectResonDetail.setText(intent.getStringExtra("detailContent"));
    }

    private void initView() {
        // This screen makes no request, so this is the only state change the loading view receives
        // here.
        llBaseLoading.handleSuccess();
    }
}
