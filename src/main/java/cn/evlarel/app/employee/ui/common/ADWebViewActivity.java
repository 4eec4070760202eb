/*
 * Shows a web page under a title bar, configured entirely by the starting intent. It reads the
 * link, title, right-menu text and menu action from extras, sets up the title bar, and places a
 * WebFragment for the link into the web container. The fragment is looked up again by container id
 * whenever it is needed, so back handling and activity results both go through it. The activity
 * finishes only when the fragment's back handling returns true.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.web.WebFragment;
import cn.evlarel.app.employee.web.WebHostActivity;
import cn.evlarel.app.employee.web.util.WebCommonUtil;

public class ADWebViewActivity extends WebHostActivity{
	@BindView(R.id.web_container)
	FrameLayout webContainer;
	@BindView(R.id.ct_title)
	CustomTitle ctTitle;

	private String mLink;
	private String mTitle;
	private String mMenu;
	private int mMenuTextColor;
	private int mMenuAction;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.global_web_layout);
        ButterKnife.bind(this);
		// The string extras come from the extras bundle and are null when absent; the two int
		// extras fall back to 0.
		mLink = getIntent().getExtras().getString("EXTRA_LINK");
		mTitle = getIntent().getExtras().getString("EXTRA_TITLE");
		mMenu = getIntent().getExtras().getString("EXTRA_MENU");
		mMenuTextColor = getIntent().getIntExtra("EXTRA_MENU_COLOR", 0);
		mMenuAction = getIntent().getIntExtra("EXTRA_MENU_ACTIONTYPE",0);
		// A missing or empty title or menu leaves the layout's defaults as they are; the right
		// action is made visible only when menu text is given.
		if(!TextUtils.isEmpty(mTitle)){
			ctTitle.setTitle(mTitle);
		}
		if(!TextUtils.isEmpty(mMenu)){
			ctTitle.setRightActionVisibility(true);
			ctTitle.setBtnRightActionText(mMenu);

		}
		initUI();
	}

	private void initUI(){
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentById(R.id.web_container);
		// After recreation the fragment manager restores the existing fragment, so a new one is
		// added only when the container is empty; adding it every time would stack a second page
		// on top.
		if(fragment == null){
			// The link is turned into a local web file path by WebCommonUtil before the fragment
			// gets it.
			fragment = WebFragment.newInstance(0,WebCommonUtil.getLocalWebFilePath(mLink));
			fm.beginTransaction().add(R.id.web_container, fragment).commit();
		}
		ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only action 1 does anything: it shows a call dialog for the service phone
				// number; 0, the default when the extra is missing, and any other value leave the
				// tap without effect.
				switch (mMenuAction){
					case 1:
						DialogUtil.getInstance().showCallDialog(ADWebViewActivity.this, CommonUtil.getServiceTel());//打电话
						break;
				}
			}
		});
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
		// A false result keeps the activity open, so the page consumes back presses until the
		// fragment returns true.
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

	/**
	 * Casts whatever fragment occupies the container, which initUI places there during onCreate.
	 */
	private WebFragment getWebFragment() {
		FragmentManager fm = getSupportFragmentManager();
		WebFragment webFragment = (WebFragment) fm
				.findFragmentById(R.id.web_container);
		return webFragment;
	}
}
