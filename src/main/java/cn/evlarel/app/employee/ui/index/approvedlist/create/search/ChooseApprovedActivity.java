/*
 * Hosts the search fragment for choosing a person and sets the title from the page flag in the
 * launching intent. A right-hand "清除" action returns RESULT_OK with isClear set to true and closes
 * the screen. The fragment is reused if the fragment manager already holds one, and a new
 * presenter with a new repository is built on every onCreate.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

public class ChooseApprovedActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    public static final String PAGE_FLAG = "PAGE_FLAG";
    public static final String REQUEST_ID = "REQUEST_ID";
    public static final int SPROUSE_FLAG = 1;
    public static final int GUARANTOR_FLAG = 2;
    public static final int GUARANTOR_SPROUSE_FLAG = 3;
    @BindView(R.id.activity_layout)
    LinearLayout mActivityLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_approved);
        ButterKnife.bind(this);
        // A missing extra falls back to SPROUSE_FLAG. An unknown value matches no case and leaves
        // the title as the layout defines it.
        int pageFlag = getIntent().getIntExtra(PAGE_FLAG, SPROUSE_FLAG);
        switch (pageFlag) {
            case SPROUSE_FLAG:
                mCtTitle.setTitle("配偶姓名");
                break;
            case GUARANTOR_FLAG:
                mCtTitle.setTitle("担保人姓名");
                break;
            case GUARANTOR_SPROUSE_FLAG:
                mCtTitle.setTitle("担保人配偶姓名");
                break;
        }
        mCtTitle.setBtnRightActionText("清除");
        mCtTitle.setRightActionVisibility(true);
        mCtTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("isClear", true);
                // Nothing else is put in the result, so the caller must read isClear to tell a
                // clear apart from a real selection.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        ChooseApprovedFragment chooseApprovedFragment = (ChooseApprovedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment kept by the fragment manager, for example after recreation, is reused, so
        // REQUEST_ID reaches the fragment only when it is first created.
        if (chooseApprovedFragment == null) {
            chooseApprovedFragment = ChooseApprovedFragment.getInstance(getIntent().getStringExtra(REQUEST_ID));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, chooseApprovedFragment);
            transaction.commit();
        }
        // Runs whether or not the fragment was reused, so a recreated fragment is wired to a new
        // presenter and repository.
        new ChooseApprovedPresenter(new ChooseApprovedRepository(), chooseApprovedFragment);
    }

}
