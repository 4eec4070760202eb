/*
 * Shows the styles of one car model as a year-grouped list and returns the user's choice to the
 * host activity. onCreate reads the brand and model from the arguments. onCreateView binds the
 * views, wires the adapter and asks the presenter for the model's styles. loadCarStyle sorts the
 * styles by year, inserts header rows and hands them to the adapter. Tapping a normal row, or
 * receiving no styles at all, sets RESULT_OK with the chosen IDs and names and finishes the
 * activity.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ChooseStyleFragment extends BaseFragment implements ChooseBrandContract.View {
    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;
    @BindView(R.id.plv_car_style)
    PinnedSectionListView mPlvCarStyle;
    private ChooseStyleAdapter mAdapter;
    private ChooseBrandContract.Presenter mPresenter;
    private TCarModel mTCarModel;
    private TBrand mTBrand;

    public ChooseStyleFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The bundle should carry parcelables under "model" and "brand", which onCreate reads.
     */
    public static ChooseStyleFragment getInstance(Bundle bundle) {
        ChooseStyleFragment chooseBrandFragment = new ChooseStyleFragment();
        chooseBrandFragment.setArguments(bundle);
        return chooseBrandFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // getInstance or otherwise given arguments.
        mTCarModel = (TCarModel) getArguments().getParcelable("model");
        mTBrand = (TBrand) getArguments().getParcelable("brand");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(getMyActivity()).inflate(R.layout.fragment_choose_style, container, false);
        ButterKnife.bind(this, root);
        mAdapter = new ChooseStyleAdapter();
        mPlvCarStyle.setAdapter(mAdapter);
        mPlvCarStyle.setShadowVisible(false);
        mPlvCarStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Header rows are ignored because they only label a year.
                if (mAdapter.getItemViewType(i) == ChooseStyleAdapter.TYPE_NORMAL) {
                    TCarStyle carStyle = mAdapter.getItem(i);
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_BRAND_ID", mTBrand.getFID());
                    intent.putExtra("EXTRA_BRAND_NAME", mTBrand.getFName());
                    intent.putExtra("EXTRA_CAR_MODEL_ID", mTCarModel.getFID());
                    intent.putExtra("EXTRA_CAR_MODEL_NAME", mTCarModel.getFName());
                    intent.putExtra("EXTRA_CAR_STYLE_ID", carStyle.getFID());
                    intent.putExtra("EXTRA_CAR_STYLE_NAME", carStyle.getFName());
                    getMyActivity().setResult(Activity.RESULT_OK, intent);
                    getMyActivity().finish();
                }
            }
        });
        // setPresenter must have run before the view is created, since mPresenter is dereferenced
        // here. The request is skipped when either argument is missing.
        if (mTCarModel != null && mTBrand != null) {
            mPresenter.loadStyles(mTCarModel.getFID());
        }
        return root;
    }

    @Override
    public void setPresenter(ChooseBrandContract.Presenter presenter) {
        // A null presenter is rejected at once rather than failing later in onCreateView.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showProgressView(String message) {

    }

    @Override
    public void hideProgressView() {

    }

    @Override
    public void loadBrand(List<TBrand> brands) {

    }

    @Override
    public void loadCarModel(List<TCarModel> carModels, TBrand brand) {

    }

    @Override
    public void loadCarStyle(List<TCarStyle> carStyles) {
        // Filled below with each year's header position in the built list.
        HashMap<String, Integer> firstModelTypeMap = new HashMap<>();
        List<TCarStyle> mCarStyles;
        if (carStyles != null && carStyles.size() > 0) {
            mCarStyles = new ArrayList<>();
            StyleComparator styleComparator = new StyleComparator();
            Comparator<TCarStyle> comparator = Collections.reverseOrder(styleComparator);
            // Sorts the caller's list in place, newest year first. The sort is stable, so styles
            // of the same year keep their input order.
            Collections.sort(carStyles, comparator);
            for (int i = 0; i < carStyles.size(); i++) {
                TCarStyle tCarStyle = carStyles.get(i);
                // The first style of each year is added twice: once as the pinned header row
                if (firstModelTypeMap.get(tCarStyle.getFYear()) == null) {
                    mCarStyles.add(tCarStyle);
                    firstModelTypeMap.put(tCarStyle.getFYear(), mCarStyles.size() - 1);
                }
                mCarStyles.add(tCarStyle);
            }
            mAdapter.replaceData(firstModelTypeMap, mCarStyles);
            mLlBaseLoading.handleSuccess();
        } else {
            // With no styles to choose, the activity still returns RESULT_OK, but with only the
            // brand and model extras and no style extras.
            mLlBaseLoading.handleNoData();
            Intent intent = new Intent();
            intent.putExtra("EXTRA_BRAND_ID", mTBrand.getFID());
            intent.putExtra("EXTRA_BRAND_NAME", mTBrand.getFName());
            intent.putExtra("EXTRA_CAR_MODEL_ID", mTCarModel.getFID());
            intent.putExtra("EXTRA_CAR_MODEL_NAME", mTCarModel.getFName());
            getMyActivity().setResult(Activity.RESULT_OK, intent);
            getMyActivity().finish();
        }
    }

    @Override
    public void showError(String message) {
        // The failure state appears only when nothing is listed yet; otherwise the current rows
        // stay and only the message is shown.
        if (mAdapter.getCount() == 0) {
            mLlBaseLoading.handleRequestFailed();
        }
        T.showShort(getMyActivity(), message);
    }

    private class StyleComparator implements Comparator<TCarStyle> {
        private StyleComparator() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int compare(TCarStyle tCarStyle, TCarStyle t1) {
            // Year strings are compared as text, so "2016" orders after "2015". A null year throws
            // here.
            return tCarStyle.getFYear().compareTo(t1.getFYear());
        }
    }
}
