/*
 * Hosts the add-tracking-record screen. onCreate inflates the layout and binds the title, content
 * frame and root layout through Butter Knife. It then places a RescueAddRecordFragment in the
 * content frame unless one was already restored.
 */
package cn.evlarel.app.employee.ui.index.rescue.record;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

/**
 * 救援 - 添加记录
 */


public class RescueAddRecordActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binding class and are null before bind and after
     * unbind.
     */
    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.activity_layout)
    LinearLayout mActivityLayout;

    public RescueAddRecordActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_main);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);

        RescueAddRecordFragment rescueFragment =
                (RescueAddRecordFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Reusing a restored fragment avoids adding a duplicate form after recreation.
        if (null == rescueFragment) {
            rescueFragment = RescueAddRecordFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), rescueFragment, R.id.contentFrame);
        }
    }
}
