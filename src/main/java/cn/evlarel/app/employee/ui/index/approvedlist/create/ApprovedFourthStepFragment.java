/*
 * Runs the fourth step of a multi-step approval form. It collects the home-visit person, the
 * home-visit access judgement and the situation text, and shows a check-history list. Picks are
 * written straight into the presenter's request entity through getRequestEntity. The presenter
 * pushes data in through the show methods and reads text back through the get methods. Every
 * action goes through mPresenter, so setPresenter must run before any click or visibility change
 * reaches the fragment.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.ApprovedCheckHistoryAdapter;
import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome.ChooseHomeVisitsActivity;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.SimpleListView;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the FourthStepView, so the presenter drives what this screen shows and reads its
 * fields without touching the widgets.
 */
public class ApprovedFourthStepFragment extends BaseFragment implements NewApprovedListContract.FourthStepView {

    @BindView(R.id.btn_previous)
    Button mBtnPrevious;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.btn_layout)
    LinearLayout mBtnLayout;
    @BindView(R.id.home_visits_label)
    TextView mHomeVisitsLabel;
    @BindView(R.id.home_visits_access_label)
    TextView mHomeVisitsAccessLabel;
    @BindView(R.id.home_visits_situation_edit)
    EditText mHomeVisitsSituationEdit;
    @BindView(R.id.check_history)
    SimpleListView mCheckHistory;
    @BindView(R.id.check_history_label)
    LinearLayout mCheckHistoryLabel;
    @BindView(R.id.arrow_image)
    ImageView mArrowImage;

    /**
     * Matched in onActivityResult so that only the ChooseHomeVisitsActivity result updates the
     * visitor fields.
     */
    private static final int REQUEST_HOME_VISITS_CODE = 51;
    /**
     * Takes no arguments; all form state lives in the presenter's request entity.
     */
    public static ApprovedFourthStepFragment getInstance(){
        ApprovedFourthStepFragment fragment = new ApprovedFourthStepFragment();
        return fragment;
    }

    /**
     * Becomes true once onCreateView has bound the views. It stops setUserVisibleHint from
     * starting the step before the widgets exist, since the hint can arrive first.
     */
    private boolean isInitViews;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint arrives before onCreateView, the start call is skipped rather than touching
        // null views.
        if (isVisibleToUser && isInitViews){
            mPresenter.onFourthStepStart();
        }
    }

    private Unbinder mUnbinder;
    private NewApprovedListContract.Presenter mPresenter;
    private ApprovedCheckHistoryAdapter mAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approved_fourth_step, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Starts empty so the list is valid at once; showChekHistory fills it later.
        mAdapter = new ApprovedCheckHistoryAdapter(new ArrayList<ApprovedCheckHistory>());
        mCheckHistory.setAdapter(mAdapter);
        isInitViews = true;
        return view;
    }

    /**
     * One handler for five views. The DoubleClickTools check drops rapid repeat taps before the
     * switch runs.
     */
    @OnClick({R.id.btn_commit, R.id.btn_previous, R.id.home_visits_label, R.id.home_visits_access_label, R.id.check_history_label})
    public void OnClick(View view){
        if (!DoubleClickTools.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_commit:
                    // Submits only after checkData passes; submitDate does the actual sending.
                    if (checkData()) {
                        mPresenter.submitDate();
                    }
                    break;
                case R.id.btn_previous:
                    mPresenter.previousPage();
                    break;
                case R.id.home_visits_label:
                    // The chosen person comes back in onActivityResult under
                    // REQUEST_HOME_VISITS_CODE.
                    openActivityForResult(ChooseHomeVisitsActivity.class, REQUEST_HOME_VISITS_CODE);
                    break;
                case R.id.home_visits_access_label:
                    // The presenter loads the options and answers through
                    // showHomeVisitsAccess(List).
                    mPresenter.getHomeVisitAccessData();
                    break;
                case R.id.check_history_label:
                    // Shows or hides the history list and turns the arrow to match.
                    toogleLayout(mCheckHistory, mArrowImage);
                default:
                    break;

            }
        }
    }

    /**
     * Checks three fields in order: visitor label, access label, then situation text. The first
     * empty one shows its own toast and stops the check. For example, with a visitor chosen but no
     * access pick, the second toast appears, false is returned, and the situation text is never
     * checked.
     */
    private boolean checkData() {
        boolean isAllow = false;
        if (TextUtils.isEmpty(mHomeVisitsLabel.getText().toString())){
            T.showShort(getMyActivity(), "请选择家访人员");
        } else if (TextUtils.isEmpty(getHomeVisitsAccess())){
            T.showShort(getMyActivity(), "请选择家访准入判断");
        } else if (TextUtils.isEmpty(getHomeVisitsSituation())){
            T.showShort(getMyActivity(), "请填写家访情况");
        } else {
            isAllow = true;
        }
        return isAllow;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored, so the current pick stays.
        if (REQUEST_HOME_VISITS_CODE == requestCode && Activity.RESULT_OK == resultCode){
            // When isClear is true, the picker has cleared the choice: the label is blanked, the
            // visitor ID is set to 0 and the name to an empty string.
            boolean isClear = data.getBooleanExtra("isClear", false);
            if (isClear){
                mHomeVisitsLabel.setText("");
                mPresenter.getRequestEntity().setFVisiterID(0);
                mPresenter.getRequestEntity().setFVisiterName("");
            } else {
                // Otherwise a HomeVisitsEntity is expected under "data". checkNotNull throws if it
                // is missing, before any field changes.
                HomeVisitsEntity entity = data.getParcelableExtra("data");
                Preconditions.checkNotNull(entity, "result is null object at ApprovedFourthStepFragment");
                mHomeVisitsLabel.setText(entity.getFName());
                mPresenter.getRequestEntity().setFVisiterID(entity.getFID());
                mPresenter.getRequestEntity().setFVisiterName(entity.getFName());
            }
        }
    }

    /**
     * When the list is shown, it is hidden and the arrow turns 0→180. Otherwise it is shown and
     * the arrow turns 180→360. Because fillAfter keeps the end angle, the arrow rests at 180 while
     * hidden and at 360, the same as 0, while shown. Both turns pivot on the arrow's centre and
     * take 200 ms.
     */
    private void toogleLayout(View mLayout, ImageView mArrowImage) {

        RotateAnimation animation;
        if(mLayout.isShown()){
            animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mLayout.setVisibility(View.GONE);
        }
        else{
            animation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mLayout.setVisibility(View.VISIBLE);
        }
        animation.setDuration(200);
        animation.setFillAfter(true);
        mArrowImage.startAnimation(animation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound widget fields and click listeners set up from onCreateView.
        mUnbinder.unbind();
        // The sheet exists only after the access options were shown once, hence the null check.
        if (mActionSheetUtil != null) {
            mActionSheetUtil.removeAllListener();
        }
    }
    @Override
    public void setPresenter(NewApprovedListContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showHomeVisits(String visitsName) {
        mHomeVisitsLabel.setText(visitsName);
    }

    @Override
    public void showHomeVisitsAccess(String visitsAccess) {
        mHomeVisitsAccessLabel.setText(visitsAccess);
    }

    private ActionSheetUtil mActionSheetUtil;
    @Override
    public void showHomeVisitsAccess(final List<NewApprovedSelectEntity> selectEntities) {
        if (mActionSheetUtil == null) {
            mActionSheetUtil = ActionSheetUtil.getInstant();
        }
        final String[] data = new String[selectEntities.size()];
        for (int i = 0; i < selectEntities.size(); i++){
            data[i] = selectEntities.get(i).getFName();
        }
        mActionSheetUtil.setItemData(data);
        mActionSheetUtil.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The label, the display name and the value all come from the same position,
                // keeping the three in step.
                mHomeVisitsAccessLabel.setText(data[position]);
                mPresenter.getRequestEntity().setFVisiterAdviceShowName(data[position]);
                mPresenter.getRequestEntity().setFVisiterAdvice(selectEntities.get(position).getFValue());
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface dialog) {
                dialog.dismiss();
            }
        });
        mActionSheetUtil.setClearTextColor(R.color.aika_ef4836);
        mActionSheetUtil.showClear(true);
        mActionSheetUtil.setOnClearClickListener(new IActionSheet.OnClearClickListener() {
            @Override
            public void onClearClick(IActionSheet.ActionSheetInterface dialog) {
                mHomeVisitsAccessLabel.setText("");
                mPresenter.getRequestEntity().setFVisiterAdviceShowName("");
                // Clearing stores the advice as the string "0", while the display name becomes
                // empty.
                mPresenter.getRequestEntity().setFVisiterAdvice("0");
                dialog.dismiss();
            }
        });
        mActionSheetUtil.show(getMyActivity());
    }

    @Override
    public String getHomeVisitsAccess() {
        return mHomeVisitsAccessLabel.getText().toString();
    }

    @Override
    public void showHomeVisitsSituation(String situation) {
        mHomeVisitsSituationEdit.setText(situation);
    }

    @Override
    public String getHomeVisitsSituation() {
        return mHomeVisitsSituationEdit.getText().toString();
    }

    @Override
    public void showChekHistory(List<ApprovedCheckHistory> checkHistories) {
        // A null list leaves the current rows as they are; an empty list clears them.
        if (checkHistories == null) {
            return;
        }
        mAdapter.replaceData(checkHistories);
    }
}
