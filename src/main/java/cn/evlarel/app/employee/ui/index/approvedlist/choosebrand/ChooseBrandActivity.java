/*
 * Screen for picking a brand. It reuses the ChooseBrandFragment already in brand_frame or adds a
 * new one, then builds a ChooseBrandPresenter over a ChooseBrandRepository for it.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

public class ChooseBrandActivity extends BaseActivity {

    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;
    @BindView(R.id.brand_frame)
    FrameLayout mBrandFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_brand);
        ButterKnife.bind(this);

        ChooseBrandFragment brandFragment = (ChooseBrandFragment) getSupportFragmentManager()
                .findFragmentById(R.id.brand_frame);
        // The fragment manager brings the fragment back after recreation, so a new one is added
        // only when none is found.
        if (brandFragment == null) {
            brandFragment = ChooseBrandFragment.getInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), brandFragment, R.id.brand_frame);
        }

        // Built on every onCreate, including when the fragment was reused; no reference is kept
        // here.
        new ChooseBrandPresenter(new ChooseBrandRepository(), brandFragment);
    }
}
