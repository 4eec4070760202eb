/*
 * Runs a four-step form for entering a loan approval, one step per fragment in a pager that the
 * user cannot swipe. initViews reuses any fragment the FragmentManager already holds under its
 * step tag, or else creates it. It hands all four fragments and the activity to a proxy that backs
 * the presenter. Pages move only when nextPage or previousPage is called. Each page change updates
 * the header text and the title's right action. Reaching the last page shows a preview button and
 * sets up the UUID that getUUID returns while that page is showing.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.CustomFragmentPagerAdapter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.ApprovedListActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreViewActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.SimpleViewPager;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View, so the presenter drives page changes, dialogs and the end of a
 * submission through these methods.
 */
public class NewApprovedListActivity extends BaseActivity implements NewApprovedListContract.View {


    private NewApprovedListContract.Presenter mPresenter;

    /**
     * Intent extra holding one of NEW_TYPE, UNPASSED_TYPE or WAIT_SUBMIT_TYPE; it is read with a
     * default of 0, so a missing extra counts as NEW_TYPE.
     */
    public static final String PAGE_TYPE = "PAGE_TYPE";

    /**
     * Intent extra for the request id; it defaults to 0 and is passed only to the first-step
     * fragment.
     */
    public static final String REQUEST_ID = "REQUEST_ID";

    public static final int NEW_TYPE = 0;

    public static final int UNPASSED_TYPE = 1;

    public static final int WAIT_SUBMIT_TYPE = 2;

    /**
     * makeFragmentName gives the pager fragments these four tags, so initViews can find fragments
     * the FragmentManager restored after the activity is recreated.
     */
    public static final String TAG_FIRST_STEP = "TAG_FIRST_STEP";

    public static final String TAG_SECOND_STEP = "TAG_SECOND_STEP";

    public static final String TAG_THIRD_STEP = "TAG_THIRD_STEP";

    public static final String TAG_FOURTH_STEP = "TAG_FOURTH_STEP";

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;

    @BindView(R.id.viewPager)
    SimpleViewPager mViewPager;

    @BindView(R.id.head_title)
    TextView mHeadTitle;

    /**
     * Created on the first showProgressMessage call and reused afterwards.
     */
    private AlertDialog mProgressDialog;

    /**
     * Set the first time page 3 is selected and kept while it is non-null, so returning to page 3
     * reuses the same value.
     */
    private String mUUID;

    public NewApprovedListActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_approved_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        List<Fragment> fragments = new ArrayList<>();

        // Looking up by tag first reuses a restored fragment instead of adding a second copy next
        // to it.
        ApprovedFirstStepFragment firstStepFragment = (ApprovedFirstStepFragment) getSupportFragmentManager().findFragmentByTag(TAG_FIRST_STEP);
        if (firstStepFragment == null) {
            firstStepFragment = ApprovedFirstStepFragment.getInstance(getIntent().getIntExtra(REQUEST_ID, 0));
        }

        fragments.add(firstStepFragment);

        ApprovedSecondStepFragment secondStepFragment = (ApprovedSecondStepFragment) getSupportFragmentManager().findFragmentByTag(TAG_SECOND_STEP);
        if (secondStepFragment == null) {
            secondStepFragment = ApprovedSecondStepFragment.getInstance();
        }
        fragments.add(secondStepFragment);

        ApprovedThirdStepFragment thrdStepFragment = (ApprovedThirdStepFragment) getSupportFragmentManager().findFragmentByTag(TAG_THIRD_STEP);
        if (thrdStepFragment == null) {
            thrdStepFragment = ApprovedThirdStepFragment.getInstance();
        }
        fragments.add(thrdStepFragment);

        ApprovedFourthStepFragment fourthStepFragment = (ApprovedFourthStepFragment) getSupportFragmentManager().findFragmentByTag(TAG_FOURTH_STEP);
        if (fourthStepFragment == null) {
            fourthStepFragment = ApprovedFourthStepFragment.getInstance();
        }

        fragments.add(fourthStepFragment);


        // List order fixes the page indices: 0 first step, 1 second, 2 third, 3 fourth, which
        // matches the tags in makeFragmentName.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With a limit of 4, all four pages stay alive, so the input on each step survives moving
        // between steps.
        mViewPager.setOffscreenPageLimit(4);
        // Swiping is off; only nextPage and previousPage change the page, which lets the presenter
        // check each step before moving on.
        mViewPager.setPagingEnabled(false);


        // Set here because onPageSelected is not called for the page shown at start.
        mHeadTitle.setText("第一步：确认客户信息，请仔细核实");

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called on every scroll callback, so the keyboard closes as soon as a page
                // transition begins.
                hideKeyboard();
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mHeadTitle.setText("第一步：确认客户信息，请仔细核实");
                        mCtTitle.setRightActionVisibility(false);
                        resetUUID();

                        break;
                    case 1:
                        mHeadTitle.setText("第二步：贷款基本信息");
                        mCtTitle.setRightActionVisibility(false);
                        resetUUID();
                        break;
                    case 2:
                        mHeadTitle.setText("第三步：贷款征信信息");
                        mCtTitle.setRightActionVisibility(false);
                        resetUUID();
                        break;
                    // Only the last step shows the preview action, and only this case sets a UUID
                    // instead of calling resetUUID.
                    case 3:
                        mHeadTitle.setText("第四步：贷款准入信息");
                        mCtTitle.setBtnRightActionText("预览单据");
                        mCtTitle.setRightActionVisibility(true);
                        if (mUUID == null) {
                            mUUID = CommonUtil.getUUID();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The argument order is first, fourth, second, third, not page order, so check the proxy
        // constructor before changing it.
        NewApprovedListProxy proxy = new NewApprovedListProxy(
                firstStepFragment,
                fourthStepFragment,
                secondStepFragment,
                thrdStepFragment,
                this
        );

        // Built after the fragments exist because the proxy needs all four of them.
        mPresenter = new NewApprovedListPresenter(new NewApprovedListRepository(), proxy);

        mCtTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View view) {
                // The preview screen gets the presenter's current model under the "PREVIEW_MODEL"
                // key; for putExtra to accept it, the entity must be Serializable or Parcelable.
                Intent intent = new Intent(NewApprovedListActivity.this, ApprovedPreViewActivity.class);
                intent.putExtra("PREVIEW_MODEL", mPresenter.getPreviewModel());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.out_none_anim);
            }
        });


    }


    /**
     * Returns the UUID made for page 3 only while that page is showing; on any other page, or
     * before the pager is bound, the base class value is used.
     */
    @Override
    public String getUUID() {
        if (mViewPager != null && mViewPager.getCurrentItem() == 3) {
            return mUUID;
        }
        return super.getUUID();
    }

    @Override
    public void showError(String error) {
        // Messages longer than 10 characters go in a dialog with one button, and shorter, empty or
        // null ones go in a toast; for example, a 12-character error opens the dialog.
        if (!TextUtils.isEmpty(error) && error.length() > 10) {
            AikaHintUtil.getInstance().showAS3(this, error, "确定", new AikaDialogInterface.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
        } else {
            showShortToast(error);
        }
    }

    @Override
    public int getPageType() {
        // 0 when the extra is absent, which equals NEW_TYPE.
        return getIntent().getIntExtra(PAGE_TYPE, 0);
    }

    @Override
    public int getRequestId() {
        return getIntent().getIntExtra(REQUEST_ID, 0);
    }

    @Override
    public void nextPage() {
        int current = mViewPager.getCurrentItem();
        // Does nothing on page 3, the last page, so the index never goes past the adapter's four
        // items.
        if (current < 3) {
            mViewPager.setCurrentItem(current + 1);
        }

    }

    @Override
    public void previousPage() {
        int current = mViewPager.getCurrentItem();
        // Does nothing on page 0.
        if (current > 0) {
            mViewPager.setCurrentItem(current - 1);
        }
    }

    @Override
    public void showProgressMessage(String message) {
        // The message is used only when the dialog is first created; later calls show the existing
        // dialog again with its old text.
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtil.showProgressDialog(this, message);
        } else {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgressView() {
        // If this activity never created a dialog, the DialogUtil singleton is asked to dismiss
        // instead.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        } else {
            DialogUtil.getInstance().dismiss();
        }
    }

    @Override
    public void showSuccessToast(String content) {
        T.showImg(this, R.mipmap.ic_alert_success, content);
    }

    @Override
    public void submitSuccess() {
        int type = getIntent().getIntExtra(PAGE_TYPE, 0);
        // An unpassed request goes back to the screen that opened it; every other page type
        // reopens the list.
        if (UNPASSED_TYPE == type) {
            //未通过详情
            finish();
        } else {
            //跳转回列表
            Intent intent = new Intent(this, ApprovedListActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a list activity already in the back stack and
            // closes everything above it, this form included.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void onBackClick(View view) {

        // The first listener ("退出") closes the form and the second ("留在本页") only closes the
        // dialog.
        AikaHintUtil.getInstance().showAS1(this, "您还有未提交的贷款核准单,确认退出吗?", "退出", "留在本页", new AikaDialogInterface.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
                finish();
            }
        }, new AikaDialogInterface.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back uses the same confirmation, so the system back key never leaves without asking.
        onBackClick(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so the presenter drops its reference to this view.
        mPresenter.unbindUIView();
    }

    /**
     * Pager adapter over the four fixed step fragments, with stable tags so that they can be found
     * again by tag.
     */
    class FragmentPagerAdapter extends CustomFragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = Preconditions.checkNotNull(fragments);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged
            // is called.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        protected String makeFragmentName(int viewId, long id) {
            String tag;
            // The long id is cast to int; ids 0 to 3 get the step tags, and any other id uses the
            // parent's name.
            switch ((int) id) {
                case 0:
                    tag = TAG_FIRST_STEP;
                    break;
                case 1:
                    tag = TAG_SECOND_STEP;
                    break;
                case 2:
                    tag = TAG_THIRD_STEP;
                    break;
                case 3:
                    tag = TAG_FOURTH_STEP;
                    break;
                default:
                    tag = super.makeFragmentName(viewId, id);
            }

            return tag;
        }
    }


}
