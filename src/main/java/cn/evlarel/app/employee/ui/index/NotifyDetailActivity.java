/*
 * Shows one notification's detail. onCreate binds the views, makes the image square and reads the
 * intent. EXTRA_CONTENT carries a TSchedule whose title and remark fill the two text views.
 * EXTRA_IS_FROM_WORKFLOW, when true, hides the add button. Tapping the image opens ImageActivity.
 */
package cn.evlarel.app.employee.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TSchedule;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 通知详情页面
 */

public class NotifyDetailActivity extends BaseActivity {

    public static final String EXTRA_IS_FROM_WORKFLOW = "EXTRA_FROM_WORKFLOW";
    public static final String EXTRA_CONTENT = "EXTRA_CONTENT";

    @BindView(R.id.sd_notify_img) SimpleDraweeView sdImg;
    @BindView(R.id.ct_title) CustomTitle ctTitle;
    @BindView(R.id.tv_main_title) TextView tvTitle;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.btn_add_wait_do) Button btnAddWaitDo;

    public NotifyDetailActivity() {
        if (false) System.out.println(Hack.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_detail);
        ButterKnife.bind(this);

        // A ratio of 1f makes the image's height equal its width.
        sdImg.setAspectRatio(1f);

        initData();

    }

    @OnClick(R.id.sd_notify_img)
    public void onImageClick() {
        openActivity(ImageActivity.class);
    }

    private void initData() {
        // Either extra may be missing. The flag then defaults to false, and a null TSchedule
        // leaves both texts as the layout sets them.
        TSchedule tSchedule = getIntent().getParcelableExtra(EXTRA_CONTENT);
        boolean isFromWorkFlow = getIntent().getBooleanExtra(EXTRA_IS_FROM_WORKFLOW, false);
        if (isFromWorkFlow){
            btnAddWaitDo.setVisibility(View.GONE);
        }
        if (null != tSchedule){
            tvTitle.setText(tSchedule.getFfTitle());
            tvContent.setText(tSchedule.getFfRemark());
        }
    }
}
