/*
 * Lists rebates through the shared RebateBaseActivity flow, using 1 both as the fragment's
 * creation argument and as the searchRebate value. After the base onCreate it sets its own title.
 * addFragment places a RebateFragment in contentFrame and pairs it with a new RebatePresenter
 * backed by a fresh RebateRepository.
 */
package cn.evlarel.app.employee.ui.index.rebate.unpassed;

import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.index.rebate.base.RebateBaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.base.RebateFragment;
import cn.evlarel.app.employee.ui.index.rebate.base.RebatePresenter;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.ActivityUtils;

public class RebateUnPassedActivity extends RebateBaseActivity {

    /***************************************************************/
    /********************* protected method  ***********************/
    /***************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCtTitle("审核未通过");
    }

    @Override
    protected void addFragment() {
        RebateFragment rebateFragment =
                (RebateFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment that the fragment manager restored after recreation is reused here, so a
        // second copy is not stacked into contentFrame.
        if (rebateFragment == null) {
            // Create the Fragment.
            rebateFragment = RebateFragment.getInstance(1);

            // Load the Fragment into the parent Activity.
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), rebateFragment,
                    R.id.contentFrame);
        }

        // Create the Presenter for the Fragment. The two classes are now linked through MVP.
        RebatePresenter rebatePresenter =
                new RebatePresenter(new RebateRepository(), rebateFragment);
    }

    @Override
    protected int searchRebate() {
        // Matches the argument given to RebateFragment.getInstance in addFragment above.
        return 1;
    }
}
