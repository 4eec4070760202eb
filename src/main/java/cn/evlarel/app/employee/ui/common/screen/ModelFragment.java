/*
 * Shows the car series of one brand as a list with pinned factory section headers below a brand
 * header row, and reports the series the user taps. newInstance packs the brand id, needAddAll and
 * isThree into the arguments. onCreateView reads them back, binds the views and calls
 * initModelData, which builds mCarModels and firstModelTypeMap. The adapter reads that map to
 * decide which rows are pinned headers. When needAddAll is 0 a tap is sent as a local broadcast;
 * otherwise it opens CarStyleSelActivity or finishes NewBrandSleActivity with the brand and series
 * as its result.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.common.NewBrandSleActivity;
import cn.evlarel.app.employee.util.PicassoUtils;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.AppManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModelFragment extends BaseFragment {
    private static final String CAR_BRAND_ID = "car_brand_id";
    private static final String IS_THREE = "IS_THREE";
    private static final String NEED_ADD_ALL = "NEED_ADD_ALL";

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.plv_car_model)
    PinnedSectionListView plvCarModel;

    private CarModelPinnedSectionListAdapter mCarModelPinnedSectionListAdapter;
    private View modelHeadView;
    private TextView brandName;
    private ImageView brandLogo;
    private Unbinder unbinder;
    private StaticDataHelper staticDataMng;
    private List<TCarModel> mCarModels;
    /**
     * firstModelTypeMap maps each factory name to the index in mCarModels of that factory's
     * section header row; the adapter compares positions against it.
     */
    private HashMap<String, Integer> firstModelTypeMap, firstAlphaMap;

    /**
     * -1 means no brand or no series chosen; currentBrandId stays -1 when the argument is absent.
     */
    private int currentBrandId = -1, currentModelID = -1;
    /**
     * 0 puts a placeholder row first and makes taps send a broadcast; any other value makes taps
     * navigate or finish an activity instead.
     */
    private int needAddAll = 0;
    private String currentModelName;
    private boolean isThree = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_model_view, container, false);
        // Binding has to happen before initModelData, because initModelData uses plvCarModel.
        unbinder = ButterKnife.bind(this, view);
        // Assumes the arguments Bundle is set, as newInstance does; a missing key falls back to
        // the default given here.
        currentBrandId = getArguments().getInt(CAR_BRAND_ID, -1);
        isThree = getArguments().getBoolean(IS_THREE, true);
        needAddAll = getArguments().getInt(NEED_ADD_ALL, 0);
        initModelData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }

    private void initModelData() {
        staticDataMng = StaticDataHelper.getInstance();
        firstModelTypeMap = new HashMap<>();
        List<TCarModel> carModels = staticDataMng.findCarModelsByBrandID(currentBrandId);
        TBrand mBrand = staticDataMng.findBrandByID(currentBrandId);
        modelHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_model_head, null);
        brandLogo = (ImageView) modelHeadView.findViewById(R.id.img_brand_logo);
        brandName = (TextView) modelHeadView.findViewById(R.id.txt_brand_name);

        // Values starting with http are used as is and other paths get FILE_ROOT_URL in front;
        // with no brand or no URL, null is passed and the brand-logo drawable is given for both
        // fallback arguments.
        String imgUrl = null;
        if (mBrand != null && mBrand.getFUrl() != null) {
            if (mBrand.getFUrl().startsWith("http")) {
                imgUrl = mBrand.getFUrl();
            } else {
                imgUrl = Urls.FILE_ROOT_URL + mBrand.getFUrl();
            }
        }
        PicassoUtils.loadImg(getActivity(), imgUrl,
                brandLogo, R.drawable.ic_brand_logo, R.drawable.ic_brand_logo);
        brandName.setText(mBrand != null ? mBrand.getFName() : null);

        mCarModels = new ArrayList<>();
        // The placeholder has id -1 and factory "#", and getItemViewType never pins a "#" row, so
        // it renders as an ordinary selectable row.
        if (needAddAll == 0) {
            TCarModel tCarModel = new TCarModel();
            tCarModel.setFID(-1);
            tCarModel.setFName("不限车系");
            tCarModel.setFFactory("#");
            mCarModels.add(tCarModel);
        }
        //拼接车型数据源，方便后面选择
        if (carModels != null) {
            // The first model seen for each factory is added twice: once as the section header,
            // whose index goes into the map, and once as a normal row. For example, models A(X),
            // B(X), C(Y) with the placeholder give [placeholder, A, A, B, C, C] with X→1 and Y→4.
            for (int i = 0; i < carModels.size(); i++) {
                TCarModel carModel = carModels.get(i);
                if (firstModelTypeMap.get(carModel.getFFactory()) == null) {
                    mCarModels.add(carModel);
                    firstModelTypeMap.put(carModel.getFFactory(), (mCarModels.size() - 1));
                }
                mCarModels.add(carModel);
            }
        }

        // The header view is added before setAdapter, so it takes list position 0 and every
        // adapter position is the list position minus one.
        plvCarModel.addHeaderView(modelHeadView);
        mCarModelPinnedSectionListAdapter = new CarModelPinnedSectionListAdapter();
        plvCarModel.setAdapter(mCarModelPinnedSectionListAdapter);
        plvCarModel.setShadowVisible(false);
        mCarModelPinnedSectionListAdapter.notifyDataSetChanged();

        plvCarModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the brand header and pinned rows are factory headers, so neither
                // kind triggers a selection.
                if (position == 0
                        || mCarModelPinnedSectionListAdapter.getItemViewType(position - 1)
                        == CarModelPinnedSectionListAdapter.TYPE_PINNED) {
                    return;
                }
                TCarModel carModel = mCarModelPinnedSectionListAdapter.getItem(position - 1);
                currentModelID = carModel.getFID();
                currentModelName = carModel.getFName();

                if (needAddAll == 0) {
                    // The placeholder's negative id is sent as -1 with a null name, meaning no
                    // series restriction.
                    if (currentModelID < 0) {
                        currentModelID = -1;
                        currentModelName = null;
                    }
                    Intent intent = new Intent("ACTION_SEL_EVENT_MODEL");
                    intent.putExtra("ACTION_SEL_EVENT_STATUS", true);
                    intent.putExtra("EXTRA_CAR_MODEL_ID", currentModelID);
                    intent.putExtra("EXTRA_CAR_MODEL_NAME", currentModelName);
                    LocalBroadcastManager.getInstance(getMyActivity()).sendBroadcast(intent);
                } else {
                    // isThree true goes on to a style selection screen, while false ends the brand
                    // picker with brand and series as the result.
                    if (isThree) {
                        if (currentModelID < 0) {
                            // A negative id shows its name as a short hint instead of opening the
                            // style screen.
                            T.showShort(getActivity(), currentModelName);
                        } else {
                            currentModelID = carModel.getFID();
                            Bundle bundle = new Bundle();
                            bundle.putInt("EXTRA_CAR_MODEL_ID", currentModelID);
                            bundle.putInt("EXTRA_BRAND_ID", currentBrandId);
                            bundle.putInt("EXTRA_SELECT_BRAND", 2);
                            openActivity(CarStyleSelActivity.class, bundle);
                        }
                    } else {
                        TBrand mTBrand = staticDataMng.findBrandByID(currentBrandId);
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_BRAND_ID", currentBrandId);
                        intent.putExtra("EXTRA_CAR_MODEL_ID", currentModelID);
                        // Looks the brand up again to build the "brand series" text; this relies
                        // on findBrandByID returning a brand for currentBrandId.
                        intent.putExtra("EXTRA_CAR_INFO", mTBrand.getFName() + " " + currentModelName);
                        AppManager.getAppManager().finishActivity(NewBrandSleActivity.class, intent);
                    }
                }
            }
        });
    }

    /**
     * Serves mCarModels to the pinned list, using the same object for a header row and for the
     * normal row that follows it.
     */
    private class CarModelPinnedSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_PINNED = 1;

        @Override
        public int getViewTypeCount() {
            // Two view types, matching TYPE_NORMAL and TYPE_PINNED.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // A row is pinned only when its index equals the header index stored for its factory
            // and the factory is not "#". In the example above, position 1 is pinned but position
            // 2, which holds the same A, is normal.
            String name = getItem(position).getFFactory();
            return (firstModelTypeMap.get(name) != null) && (firstModelTypeMap.get(name) == position) && !name
                    .equals("#") ? TYPE_PINNED : TYPE_NORMAL;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == TYPE_PINNED;
        }

        @Override
        public int getCount() {
            return mCarModels == null ? 0 : mCarModels.size();
        }

        @Override
        public TCarModel getItem(int position) {
            return mCarModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CarModelViewHolder holder;
            if (convertView != null) {
                holder = (CarModelViewHolder) convertView.getTag();
            } else {
                // New rows get a holder stored in their tag, so recycled rows reuse it instead of
                // looking up views again.
                convertView = LayoutInflater.from(getMyActivity()).inflate(R.layout.item_brand_model_style, null);
                holder = new CarModelViewHolder(convertView);
                convertView.setTag(holder);
            }
            TCarModel carModel = getItem(position);
            // Header rows show only the factory name in alpha, and normal rows show only the
            // series name inside flData on a white background.
            if (getItemViewType(position) == TYPE_PINNED) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.flData.setVisibility(View.GONE);
            } else {
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.alpha.setVisibility(View.GONE);
                holder.flData.setVisibility(View.VISIBLE);
            }
            holder.sdvDataIcon.setVisibility(View.GONE);
            holder.tvDataShow.setText(carModel.getFName());
            holder.alpha.setText(carModel.getFFactory());
            holder.alpha.setTextColor(getResources().getColor(R.color.light_black));
            return convertView;
        }
    }

    static class CarModelViewHolder {

        @BindView(R.id.alpha)
        TextView alpha;
        @BindView(R.id.tv_data_show)
        TextView tvDataShow;
        @BindView(R.id.fl_data)
        FrameLayout flData;
        @BindView(R.id.sdv_data_icon)
        ImageView sdvDataIcon;

        CarModelViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static ModelFragment newInstance(int brandID, int needAddAll, boolean isThree) {
        Bundle bundle = new Bundle();
        bundle.putInt(CAR_BRAND_ID, brandID);
        bundle.putInt(NEED_ADD_ALL, needAddAll);
        bundle.putBoolean(IS_THREE, isThree);
        ModelFragment busiOppFragment = new ModelFragment();
        busiOppFragment.setArguments(bundle);
        return busiOppFragment;
    }
}
