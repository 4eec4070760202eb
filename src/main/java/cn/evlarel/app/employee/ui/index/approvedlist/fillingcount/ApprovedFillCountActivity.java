/*
 * Hosts the approved-list fragment, created through getInstance(1) and backed by
 * ApprovedFillCountRepository, together with a search entry. Tapping the search bar slides the
 * whole layout up by the bar's offset and then opens ApprovedSearchActivity for a result. When
 * that screen returns, the layout slides back down by the same offset. The field y carries that
 * offset from the outgoing animation to the return animation.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedPresenter;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedSearchActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class ApprovedFillCountActivity extends BaseActivity {

	@BindView(R.id.ct_title)
	CustomTitle mCtTitle;
	@BindView(R.id.contentFrame)
	FrameLayout mContentFrame;
	@BindView(R.id.activity_layout)
	LinearLayout mActivityLayout;
	@BindView(R.id.search_edit)
	TextView mSearchEdit;
	@BindView(R.id.search_layout)
	LinearLayout mSearchLayout;
	@BindView(R.id.search_main_layout)
	LinearLayout mSearchMainLayout;

	/**
	 * Vertical offset of the search bar when it was tapped. onActivityResult reuses it so the
	 * return slide mirrors the outgoing one.
	 */
	private float y;

	public ApprovedFillCountActivity() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_approved_list_main);
		ButterKnife.bind(this);

		mCtTitle.setTitle(getString(R.string.approved_add_customer_data));

		// An existing fragment in contentFrame is reused, for example after the activity is
		// recreated, so a new one is created and added only when none is found. The presenter is
		// attached to whichever fragment results.
		ApprovedFragment approvedFragment = (ApprovedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		if (approvedFragment == null) {
			approvedFragment = ApprovedFragment.getInstance(1);
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), approvedFragment, R.id.contentFrame);
		}
		new ApprovedPresenter(new ApprovedFillCountRepository(), approvedFragment);
	}

	@OnClick(R.id.search_main_layout)
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.search_main_layout:
				searchApproved();
				break;
		}
	}

	private void searchApproved() {
		y = mSearchMainLayout.getY();
		// Moves from 0 to -y. For example, a bar at y = 150 px lifts the layout 150 px and brings
		// the bar to the top.
		TranslateAnimation mAction = new TranslateAnimation(0, 0, 0, -y);
		mAction.setDuration(200);
		// fillAfter keeps the layout at the lifted position while the search screen is open.
		mAction.setFillAfter(true);
		mAction.setAnimationListener(new Animation.AnimationListener() {
			{
				if (Boolean.FALSE) {
					System.out.println(Hack.class);
				}
			}

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The search screen opens only after the slide ends. SEARCH_FLAG 1 and request
				// code 12 go with it, and 12 is the code onActivityResult checks.
				Bundle bundle = new Bundle();
				bundle.putInt("SEARCH_FLAG", 1);
				openActivityForResult(ApprovedSearchActivity.class, bundle, 12);
				overridePendingTransition(0, 0);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		mActivityLayout.startAnimation(mAction);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code for request 12, including a cancel, slides the layout back from -y to 0.
		if (requestCode == 12) {
			TranslateAnimation mAction = new TranslateAnimation(0, 0, -y, 0);
			mAction.setDuration(200);
			mAction.setFillAfter(true);
			mActivityLayout.startAnimation(mAction);
		}
	}
}
