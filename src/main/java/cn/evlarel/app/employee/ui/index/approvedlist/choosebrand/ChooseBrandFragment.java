/*
 * Shows car brands in a list with pinned section rows and a side letter bar, and slides a model
 * list in over it when a brand is tapped. On view creation it builds the adapter and wires the
 * letter bar, scroll and click listeners, then asks the presenter for brands; the presenter
 * answers through loadBrand, loadCarModel and showError. The model list is a single fragment under
 * one tag in the activity's fragment manager: it is added per brand, hidden rather than removed,
 * and replaced on the next add. The presenter must be set before onCreateView runs, since that
 * method calls it.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.MyLetterView;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseBrandFragment extends BaseFragment implements ChooseBrandContract.View {

    @BindView(R.id.plv_brand)
    PinnedSectionListView mPlvBrand;
    @BindView(R.id.dialog)
    TextView mDialog;
    @BindView(R.id.right_letter)
    MyLetterView mRightLetter;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;
    /**
     * Maps the first character of a brand code to the adapter position of the header row inserted
     * before that letter's brands; the letter bar reads it to jump.
     */
    private HashMap<String, Integer> mFirstAlphaMap;
    private ChooseBrandAdapter mAdapter;
    private ChooseBrandContract.Presenter mPresenter;
    /**
     * Tag of the model-list fragment; adding, hiding and the visibility check all find that
     * fragment by this tag.
     */
    private String tag = "TYPE_CAR_MODEL";
    /**
     * A value of -1 means no brand's model list counts as open.
     */
    private int oldBrandId = -1;//用来判断是否重复执行获取车型方法

    public static ChooseBrandFragment getInstance() {
        return new ChooseBrandFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.fragment_choose_brand, container, false);
        ButterKnife.bind(this, view);
        // The map lives on the fragment instance, not the view, so it survives view recreation and
        // is only created when absent.
        if (mFirstAlphaMap == null) {
            mFirstAlphaMap = new HashMap<>();
        }
        mAdapter = new ChooseBrandAdapter();
        mPlvBrand.setAdapter(mAdapter);
        mPlvBrand.setShadowVisible(false);
        mRightLetter.setTextView(mDialog);
        mRightLetter.setOnTouchingLetterChangedListener(new MyLetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A letter with no brands gives -1 and leaves the list where it is; a letter
                // mapped to 3 selects row 3, its header.
                int i = (mFirstAlphaMap.get("" + s.charAt(0)) == null ? -1 : mFirstAlphaMap.get("" + s.charAt(0)));
                if (i != -1) {
                    mPlvBrand.setSelection(i);
                }
            }
        });
        mPlvBrand.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Any scroll state change while the model list is visible hides it and resets
                // oldBrandId, so tapping the same brand afterwards loads it again.
                if (!checkFragmentIsHide()) {
                    removeModelFragment();
                    oldBrandId = -1;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        mPlvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows of view type 1 do nothing. A negative brand id only closes an open model
                // list; tapping the brand already open closes it, like a toggle; any other brand
                // closes the current list and starts loading the new one.
                if (mAdapter.getItemViewType(position) != 1) {
                    int brandId = mAdapter.getItem(position).getFID();
                    if (brandId < 0) {
                        if (!checkFragmentIsHide()) {
                            removeModelFragment();

                        } else {
                            oldBrandId = -1;
                        }
                    } else {
                        if (oldBrandId != brandId) {
                            if (!checkFragmentIsHide()) {
                                removeModelFragment();
                            }
                            mPresenter.loadModels(mAdapter.getItem(position));
                            // Recorded when the load starts, not when it succeeds, so a second tap
                            // on this brand while loading takes the close path.
                            oldBrandId = brandId;
                        } else {
                            removeModelFragment();
                            oldBrandId = -1;
                        }

                    }
                }
            }
        });
        // Requires mPresenter to be set already, which happens when the presenter is constructed
        // with this fragment as its view.
        mPresenter.loadBrands();
        return view;
    }

    @Override
    public void setPresenter(ChooseBrandContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showProgressView(String message) {
        DialogUtil.showProgressDialog(getMyActivity(), message);
    }

    @Override
    public void hideProgressView() {
        DialogUtil.getInstance().dismiss();
    }

    @Override
    public void loadBrand(List<TBrand> brands) {
        // Null or empty input shows the no-data state and leaves the adapter untouched.
        if (brands != null && !brands.isEmpty()) {
            List<TBrand> mBands = new ArrayList<>();
            for (int i = 0; i < brands.size(); i++) {
                TBrand brand = brands.get(i);
                // A brand whose letter is not yet mapped is added twice, first as the header row,
                // so codes A, A, B give five rows: header A at 0, the two A brands at 1 and 2,
                // header B at 3 and the B brand at 4, with A mapped to 0 and B to 3.
                if (mFirstAlphaMap.get(brand.getFCode().substring(0, 1)) == null) {
                    mBands.add(brand);
                    mFirstAlphaMap.put(brand.getFCode().substring(0, 1), mBands.size() - 1);
                }
                mBands.add(brand);
            }
            // The adapter receives the interleaved list together with the same letter map
            // instance.
            mAdapter.replaceData(mBands, mFirstAlphaMap);
            mLlBaseLoading.handleSuccess();
        } else {
            mLlBaseLoading.handleNoData();
        }
    }

    @Override
    public void loadCarModel(List<TCarModel> carModels, TBrand brand) {
        addModelFragment(carModels, brand);

    }

    @Override
    public void loadCarStyle(List<TCarStyle> carStyles) {

    }

    @Override
    public void showError(String message) {
        // The failed state is shown only when no brand rows exist, so a failed model load over a
        // filled list just shows a toast.
        if (mAdapter.getCount() == 0) {
            mLlBaseLoading.handleRequestFailed();
        }
        T.showShort(getMyActivity(), message);
    }

    /**
     * True when the model list was never added or is currently hidden.
     */
    private boolean checkFragmentIsHide() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fm = fragmentManager.findFragmentByTag(tag);
        return fm == null || fm.isHidden();
    }

    private void addModelFragment(List<TCarModel> carModels, TBrand brand) {
        // The cast requires the data source to hand over an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<TCarModel> list = (ArrayList<TCarModel>) carModels;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.in_right_to_left, R.anim.out_left_to_right, R.anim.in_right_to_left, R.anim.out_left_to_right);
        Fragment oldFm = fragmentManager.findFragmentByTag(tag);
        // Removing the previous fragment in the same transaction leaves only the new one under the
        // tag.
        if (oldFm != null) fragmentTransaction.remove(oldFm);
        ChooseModelFragment fm = ChooseModelFragment.getInstance(list, brand);
        fragmentTransaction.add(R.id.car_model_frame, fm, tag);
        fragmentTransaction.show(fm);
        // commit only schedules the transaction, so the change becomes visible after this method
        // returns.
        fragmentTransaction.commit();
    }

    private void removeModelFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fm = fragmentManager.findFragmentByTag(tag);
        // the model list may never have been added, e.g. when loading it failed
        if (fm == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.in_right_to_left, R.anim.out_left_to_right, R.anim.in_right_to_left, R.anim.out_left_to_right);
        // Hiding keeps the fragment in the manager, so checkFragmentIsHide reports it as hidden
        // and the next add removes it.
        fragmentTransaction.hide(fm);
        fragmentTransaction.commit();
    }
}
