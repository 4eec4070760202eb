/*
 * Shows a web page inside a WebFragment placed in the web_container view. onCreate reads a link
 * and title from the intent extras, shows the title if it is non-empty, then builds the fragment
 * from the local file path that WebCommonUtil derives from the link. The back key and the back
 * button both ask that fragment whether the activity may close. Activity results are passed on to
 * the same fragment, found again in the container each time.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.web.WebFragment;
import cn.evlarel.app.employee.web.WebHostActivity;
import cn.evlarel.app.employee.web.util.WebCommonUtil;

import com.dodola.rocoo.Hack;

public class WebViewActivity extends WebHostActivity {

    private String mLink;
    private String mTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public WebViewActivity() {
        // Never runs; only keeps a reference to Hack.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_web_layout);
        ButterKnife.bind(this);

        // Requires the launching intent to carry extras; a missing key leaves the field null.
        mLink = getIntent().getExtras().getString("EXTRA_LINK");
        mTitle = getIntent().getExtras().getString("EXTRA_TITLE");

        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        initUI();
    }

    private void initUI() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.web_container);
        // After the activity is recreated, the fragment manager restores the old fragment into the
        // container, so a new one is added only when the container is empty, which avoids stacking
        // two.
        if (fragment == null) {
            fragment = WebFragment.newInstance(0,
                    WebCommonUtil.getLocalWebFilePath(mLink));
            fm.beginTransaction()
                    .add(R.id.web_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackClick(View view) {
        doBackPressed();
    }

    @Override
    public void onBackPressed() {
        doBackPressed();
    }

    public void doBackPressed() {
        WebFragment webFragment = getWebFragment();
        // The activity finishes only when the fragment returns true; on false it stays open and
        // the fragment handles the press.
        if (webFragment.onBackPressed()) {
            finish();
        }
    }

    // the page's image picker starts its screens from this activity: their results go to the page's fragment
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getWebFragment().onActivityResult(requestCode, resultCode, data);
    }

    private WebFragment getWebFragment() {
        WebFragment webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.web_container);
        return webFragment;
    }
}
