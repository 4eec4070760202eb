/*
 * Hosts the customer list screen for this rescue section. onCreate inflates the layout, binds
 * views, sets the title, and puts a RescueFragment into the content frame.
 */
package cn.evlarel.app.employee.ui.index.rescue.manager;

import android.os.Bundle;

import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.index.rescue.base.RescueBaseActivity;
import cn.evlarel.app.employee.ui.index.rescue.base.RescueFragment;
import cn.evlarel.app.employee.util.ActivityUtils;

import com.dodola.rocoo.Hack;

/**
 * 救援管理-我的客户
 */

public class RescueManagerActivity extends RescueBaseActivity {

    public RescueManagerActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_manager);
        ButterKnife.bind(this);

        setCtTitle("\u6211\u7ba1\u7406\u7684\u5ba2\u6237");
        RescueFragment rescueFragment =
                (RescueFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After the activity is recreated, the fragment manager has already restored the earlier
        // fragment, so a new one is added only when none is found.
        if (rescueFragment == null) {
            rescueFragment = RescueFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    rescueFragment, R.id.contentFrame);
        }
    }

    @Override
    protected void searchRescue() {

    }
}
