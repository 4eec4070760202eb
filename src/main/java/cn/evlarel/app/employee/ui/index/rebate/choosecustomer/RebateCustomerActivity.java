/*
 * Shows the shared rebate list screen under the title "选择客户" by putting a RebateFragment created
 * with 5 into contentFrame. It pairs that fragment with a RebateCustomerPresenter instead of the
 * general rebate presenter, and searchRebate reports the same 5.
 */
package cn.evlarel.app.employee.ui.index.rebate.choosecustomer;

import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.index.rebate.base.RebateBaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.base.RebateFragment;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.ActivityUtils;

public class RebateCustomerActivity extends RebateBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCtTitle("选择客户");
    }

    @Override
    protected void addFragment() {
        // A fragment that survived recreation is reused, and a new one created with 5 is added
        // only when none exists.
        RebateFragment homeFragment = (RebateFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (homeFragment == null) {
            homeFragment = RebateFragment.getInstance(5);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    homeFragment, R.id.contentFrame);
        }

        // Runs for both new and reused fragments, so the fragment always ends up attached to a
        // customer presenter.
        new RebateCustomerPresenter(new RebateRepository(), homeFragment);
    }

    @Override
    protected int searchRebate() {
        return 5;
    }
}
