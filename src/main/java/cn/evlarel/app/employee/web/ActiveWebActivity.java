/*
 * Full-screen activity that shows one local web page in a WebFragment: the EXTRA_LINK extra is
 * mapped to a local file path, and back presses walk the page's history before the activity
 * closes.
 */
package cn.evlarel.app.employee.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.web.util.WebCommonUtil;

public class ActiveWebActivity extends WebHostActivity {

    @BindView(R.id.web_container)
    FrameLayout webContainer;

    private String mLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the window starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_active);
        ButterKnife.bind(this);

        mLink = getIntent().getExtras().getString("EXTRA_LINK");

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.web_container);
        // After a configuration change the fragment manager has already restored the earlier
        // fragment, so a new one is added only on first creation; otherwise two pages would stack
        // in the container.
        if (fragment == null) {
            // Proxy type 0, without base-loading mode.
            fragment = WebFragment.newInstance(false, 0, WebCommonUtil.getLocalWebFilePath(mLink));
            fm.beginTransaction().add(R.id.web_container, fragment).commit();
        }

    }

    @Override
    public void onBackPressed() {
        doBackPressed();
    }

    public void doBackPressed() {
        WebFragment webFragment = getWebFragment();
        // The fragment returns true only when its WebView has no history left, so the activity
        // closes only then.
        if (webFragment.onBackPressed()) {
            this.finish();
        }
    }

    // the page's image picker starts its screens from this activity: their results go to the page's fragment
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getWebFragment().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null while no fragment sits in the container.
     */
    private WebFragment getWebFragment() {
        WebFragment webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(
                R.id.web_container);
        return webFragment;
    }


}
