/*
 * Hosts a BrandFragment in brand_frame, built with 1 and the IS_THREE extra, which defaults to
 * true when absent, and closes the whole screen on back.
 */
package cn.evlarel.app.employee.ui.common;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.screen.BrandFragment;

public class NewBrandSleActivity extends BaseActivity {
    public static final int SEL_BRA_MODEL_STYLE = 0x200;
    public static final String IS_THREE = "IS_THREE";

    @BindView(R.id.brand_frame)
    FrameLayout brandFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_band_sel);
        ButterKnife.bind(this);

        initFrame();
    }

    private void initFrame() {
        boolean isThree = getIntent().getBooleanExtra(IS_THREE, true);
        BrandFragment brandFragment = (BrandFragment) getSupportFragmentManager().findFragmentById(R.id.brand_frame);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found.
        if (brandFragment == null) {
            // Create the fragment
            brandFragment = BrandFragment.newInstance(1, isThree);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.brand_frame, brandFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * The transaction is on the back stack, so the default back handling would pop it and leave an
     * empty frame; finishing closes the screen instead.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
