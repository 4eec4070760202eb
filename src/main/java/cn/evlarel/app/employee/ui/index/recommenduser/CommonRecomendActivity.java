/*
 * Hosts one recommendation form chosen by the int extra under RECOMENDTYPE, and each type also
 * sets the title. Types 0 and 2 load RecommendOtherFragment with that same number as its argument,
 * and type 1 loads RecommendManagerFragment. Both the title-bar back action and the system back
 * button go through onBackPressed. It asks the active fragment whether it holds unsubmitted input,
 * then either asks the user to confirm leaving or leaves at once.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.fragment.recommenduser.RecommendManagerFragment;
import cn.evlarel.app.employee.fragment.recommenduser.RecommendOtherFragment;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

public class CommonRecomendActivity extends BaseActivity {

    /**
     * Intent extra key for the form type; a missing extra means 0, which is TYPE_ONE.
     */
    public static final String RECOMENDTYPE = "RecomendType";
    @BindView(R.id.custom_title)
    CustomTitle customTitle;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Only one of the two fragment fields is ever set, matching the form type; the other stays
     * null.
     */
    private RecommendOtherFragment mFragment;
    private RecommendManagerFragment mManagerFragment;
    private int mPageType;
    public static final int TYPE_ONE = 0;   //推荐车商
    public static final int TYPE_TWO = 1;   //推荐客户经理
    public static final int TYPE_THREE = 2; //推荐经纪人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recomend);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mPageType = getIntent().getIntExtra(RECOMENDTYPE, 0);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // An unknown type adds no fragment, and the empty transaction is still committed.
        switch (mPageType) {
            case TYPE_ONE://推荐车商
                customTitle.setTitle("推荐车商");
                mFragment = RecommendOtherFragment.onNewInstance(0);
                fragmentTransaction.add(R.id.fragment_container, mFragment);
                break;
            case TYPE_TWO://推荐客户经理
                customTitle.setTitle("推荐客户经理");
                mManagerFragment = RecommendManagerFragment.onNewInstance();
                fragmentTransaction.add(R.id.fragment_container, mManagerFragment);
                break;
            case TYPE_THREE://推荐经纪人
                customTitle.setTitle("推荐经纪人");
                mFragment = RecommendOtherFragment.onNewInstance(2);
                fragmentTransaction.add(R.id.fragment_container, mFragment);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Routes the title-bar back action through the same unsaved-input check as the system back
     * button.
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Each case queries the fragment created for that type; a true answer means there is
        // unsubmitted input.
        switch (mPageType) {
            case TYPE_THREE://推荐经纪人
                boolean uidata = mFragment.getUidata();
                btnBack(uidata);
                break;
            case TYPE_TWO://推荐客户经理
                boolean uiData = mManagerFragment.getUIData();
                btnBack(uiData);
                break;
            case TYPE_ONE://推荐车商
                boolean uidata2 = mFragment.getUidata();
                btnBack(uidata2);
                break;
            default:
                boolean uidata3 = mFragment.getUidata();
                btnBack(uidata3);
        }

    }

    /**
     * With unsaved input a confirm dialog appears; its exit button calls finish directly, which
     * skips this check, and the stay button has no listener. Without unsaved input the default
     * back behaviour runs.
     */
    private void btnBack(boolean isLostData) {
        if (isLostData) {
            AikaHintUtil.getInstance().showAS1(this, "您还有未提交的推荐信息,确认退出吗?", "退出", "留在本页", new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    finish();
                }
            }, null);

        } else {
            super.onBackPressed();
        }
    }
}
