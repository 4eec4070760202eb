/*
 * Shows one brand's car models grouped by factory, with the brand logo and name as a list header,
 * and forwards a picked model to the style screen. onCreate reads the models and brand from the
 * arguments that getInstance set. onCreateView binds the views and builds the grouped rows: it
 * sorts the models, inserts a header copy of each factory's first model, and hands the rows and
 * the factory-to-index map to ChooseModelAdapter. A successful result from the style screen goes
 * back through the host activity, which then finishes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.PicassoUtils;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.brivivo.app.commonlib.hint.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ChooseModelFragment extends BaseFragment {

    private static final int REQUEST_STYLE = 17;

    private TBrand mBrand;
    private List<TCarModel> mCarModels;
    @BindView(R.id.plv_car_model)
    PinnedSectionListView mPlvCarModel;
    @BindView(R.id.layout_parent)
    LinearLayout mLayoutParent;
    private HashMap<String, Integer> firstModelTypeMap;
    private ChooseModelAdapter mAdapter;

    /**
     * Creates the fragment this way so that the models and brand travel in the arguments Bundle
     * rather than in constructor fields.
     */
    public static ChooseModelFragment getInstance(ArrayList<TCarModel> carModels, TBrand brand) {
        ChooseModelFragment fragment = new ChooseModelFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("models", carModels);
        args.putParcelable("brand", brand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCarModels = getArguments().getParcelableArrayList("models");
        mBrand = getArguments().getParcelable("brand");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.fragment_model_view, container, false);
        ButterKnife.bind(this, view);
        initModelData();
        return view;
    }

    private void initModelData() {
        // Nothing is built when either argument is missing, which leaves the list without an
        // adapter.
        if (mBrand != null && mCarModels != null) {
            List<TCarModel> mCarModelList = new ArrayList<>();
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_model_head, null);
            ImageView brandLogo = (ImageView) headView.findViewById(R.id.img_brand_logo);
            TextView brandName = (TextView) headView.findViewById(R.id.txt_brand_name);

            //加载品牌Logo
            String imgUrl = null;
            if (mBrand != null && mBrand.getFUrl() != null) {
                // URLs starting with http are used unchanged; anything else is treated as a path
                // under the file root.
                if (mBrand.getFUrl().startsWith("http")) {
                    imgUrl = mBrand.getFUrl();
                } else {
                    imgUrl = Urls.FILE_ROOT_URL + mBrand.getFUrl();
                }
            }
            PicassoUtils.loadImg(getActivity(), imgUrl, brandLogo, R.drawable.ic_brand_logo, R.drawable.ic_brand_logo);
            brandName.setText(mBrand.getFName());

            firstModelTypeMap = new HashMap<>();// 记录每个厂商分组标题在列表中的位置
            // Sorting by factory makes each group contiguous. Collections.sort is stable, so
            // models keep their incoming order within a factory.
            Collections.sort(mCarModels, new ModelComparator());//对mCarModels进行排序
            for (int i = 0; i < mCarModels.size(); i++) {
                TCarModel carModel = mCarModels.get(i);
                // The first model of each new factory is added twice: first as the header row,
                // whose index is recorded, and then as a normal row. For example, sorted [A1, A2,
                // B1] becomes [A1, A1, A2, B1, B1] with {A:0, B:3}.
                if (firstModelTypeMap.get(carModel.getFFactory()) == null) {
                    mCarModelList.add(carModel);
                    firstModelTypeMap.put(carModel.getFFactory(), mCarModelList.size() - 1);
                }
                mCarModelList.add(carModel);
            }

            // The header view sits at list position 0, which shifts every adapter row by one in
            // click positions.
            mPlvCarModel.addHeaderView(headView);
            mAdapter = new ChooseModelAdapter(mCarModelList, firstModelTypeMap);
            mPlvCarModel.setAdapter(mAdapter);
            mPlvCarModel.setVisibility(View.VISIBLE);
            mPlvCarModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    int mPosition = position;
                    // Click positions include the header view, so position - 1 is the adapter
                    // index. The header view itself and factory header rows are ignored.
                    if (mPosition != 0 && mAdapter.getItemViewType(mPosition - 1) != ChooseModelAdapter.TYPE_PINNED) {
                        TCarModel carModel = mAdapter.getItem(mPosition - 1);
                        int modelId = carModel.getFID();
                        // Models with a negative id only show their name as a short toast. Others
                        // open ChooseStyleActivity for a result, passing the brand and model.
                        if (modelId < 0) {
                            T.showShort(getMyActivity(), carModel.getFName());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("brand", mBrand);
                            bundle.putParcelable("model", carModel);
                            openActivityForResult(ChooseStyleActivity.class, bundle, REQUEST_STYLE);
                        }
                    }
                }
            });

        }
    }

    private class ModelComparator implements Comparator<TCarModel> {

        @Override
        public int compare(TCarModel o1, TCarModel o2) {
            // Factory names must be non-null, since calling compareTo on a null receiver throws
            // NullPointerException.
            return o1.getFFactory().compareTo(o2.getFFactory());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, becomes the host activity's result before that
        // activity closes.
        if (Activity.RESULT_OK == resultCode) {
            getMyActivity().setResult(Activity.RESULT_OK, data);
            getMyActivity().finish();
        }
    }
}
