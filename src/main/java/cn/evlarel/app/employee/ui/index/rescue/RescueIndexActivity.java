/*
 * Hosts the rescue index screen by setting a fixed title and placing a RescueIndexFragment in the
 * content frame.
 */
package cn.evlarel.app.employee.ui.index.rescue;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

public class RescueIndexActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle    mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout    mContentFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_main);
        ButterKnife.bind(this);
        mCtTitle.setTitle("保全管理");
        // Looking up the container first matters when the activity is recreated: the fragment
        // manager has already restored the fragment, and adding a new one would stack a second
        // copy on top.
        RescueIndexFragment rescueIndexFragment = (RescueIndexFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if(rescueIndexFragment == null){
            rescueIndexFragment = RescueIndexFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), rescueIndexFragment, R.id.contentFrame);
        }
    }
}
