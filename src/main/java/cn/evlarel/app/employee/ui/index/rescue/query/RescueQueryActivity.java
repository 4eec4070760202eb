/*
 * Shows the customer query screen by placing a RescueFragment in the content frame and attaching a
 * RescuePresenter backed by a new RescueRepository. When a search is requested, it opens the
 * search screen and waits for a result.
 */
package cn.evlarel.app.employee.ui.index.rescue.query;

import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.index.rescue.base.RescueBaseActivity;
import cn.evlarel.app.employee.ui.index.rescue.base.RescueFragment;
import cn.evlarel.app.employee.ui.index.rescue.base.RescuePresenter;
import cn.evlarel.app.employee.ui.index.rescue.base.RescueSearchActivity;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueRepository;
import cn.evlarel.app.employee.util.ActivityUtils;

import com.dodola.rocoo.Hack;

/**
 * 客户查询
 */

public class RescueQueryActivity extends RescueBaseActivity {

    public RescueQueryActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCtTitle("\u5ba2\u6237\u67e5\u8be2");

        RescueFragment rescueFragment = (RescueFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The null check reuses a fragment restored after recreation instead of stacking a second
        // one in the same frame.
        if (null == rescueFragment) {
            rescueFragment = RescueFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    rescueFragment, R.id.contentFrame);
        }
        // A presenter is built on every onCreate, including after recreation when the fragment was
        // reused, and this activity keeps no reference to it.
        new RescuePresenter(new RescueRepository(), rescueFragment);
    }

    @Override
    protected void searchRescue() {
        Bundle bundle = new Bundle();
        // The inherited searchFlag travels to the search screen under the key "SEARCH_FLAG".
        bundle.putInt("SEARCH_FLAG", searchFlag);
        // Request code 12 identifies this search when its result comes back to the activity.
        openActivityForResult(RescueSearchActivity.class, bundle, 12);
    }
}
