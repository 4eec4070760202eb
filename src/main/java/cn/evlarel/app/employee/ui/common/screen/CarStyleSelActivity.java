/*
 * Lets the user pick a car style for a brand and model passed in by intent extras, listing the
 * styles in sections by year with a pinned header per year. initData loads brand, model and styles
 * from StaticDataHelper. buildModelMap rebuilds the list with one header row per year and records
 * each header's position, which the adapter reads to tell headers from style rows. Picking a
 * style, or finding no styles, builds a result intent with IDs and names, finishes this activity
 * and passes the intent to AppManager with NewBrandSleActivity.class.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.NewBrandSleActivity;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.brivivo.app.commonlib.util.AppManager;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarStyleSelActivity extends BaseActivity {

    public static final int SELECT_CAR_BMS_NEW = 2;

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.plv_car_style)
    PinnedSectionListView plvCarStyle;

    private StaticDataHelper mStaticDataHelper;
    /**
     * -1 means no style is selected; the click handler compares against it and getView uses it to
     * shade the selected row.
     */
    private int currentStyleID = -1;


    private TCarModel mCarModel;
    private List<TCarStyle> mCarStyles;
    private CarStylePinnedSectionListAdapter mCarStylePinnedSectionListAdapter;
    /**
     * Maps each year text to the list position of that year's header row; buildModelMap fills it.
     */
    private HashMap<String, Integer> firstModelTypeMap;

    private TBrand mTBrand;//品牌
    private int style = 0;
    private int currentBrandID;
    private int currentModelID;

    public CarStyleSelActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_style_sel);
        ButterKnife.bind(this);
        // The extra only chooses between two title strings and has no other effect in this class.
        if (getIntent().getBooleanExtra("EXTRA_SELECT_BRAND_USE_DJB", false)) {
            ctTitle.setTitle("选择预订车型");
        } else {
            ctTitle.setTitle("选择车型");
        }
        initData();
    }

    private void initData() {
        mStaticDataHelper = StaticDataHelper.getInstance();
        // Both IDs default to 0 when the extra is absent, and the same values are echoed back in
        // the result intent.
        currentBrandID = getIntent().getIntExtra("EXTRA_BRAND_ID", 0);//车品牌ID
        currentModelID = getIntent().getIntExtra("EXTRA_CAR_MODEL_ID", 0);//车型号ID

        style = getIntent().getIntExtra("EXTRA_SELECT_BRAND", 0);

        // Brand and model must be loaded before buildModelMap, because its empty-list branch reads
        // their names.
        mCarModel = mStaticDataHelper.findCarModelByID(currentModelID);
        mTBrand = mStaticDataHelper.findBrandByID(currentBrandID);//查询品牌

        // Must run before the adapter is set, since the adapter reads mCarStyles and
        // firstModelTypeMap.
        buildModelMap();
        mCarStylePinnedSectionListAdapter = new CarStylePinnedSectionListAdapter();
        plvCarStyle.setAdapter(mCarStylePinnedSectionListAdapter);

        plvCarStyle.setShadowVisible(false);
        plvCarStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A header row carries the same TCarStyle as the style row after it, so clicks on
                // headers are ignored.
                if (mCarStylePinnedSectionListAdapter.getItemViewType(position) != CarStylePinnedSectionListAdapter.TYPE_PINNED) {
                    TCarStyle casStyle = mCarStylePinnedSectionListAdapter.getItem(position);
                    // Picking a style other than the current one builds the result and finishes at
                    // once; clicking the already selected style clears the selection back to -1
                    // instead.
                    if (currentStyleID != casStyle.getFID()) {
                        currentStyleID = casStyle.getFID();

                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_BRAND_ID", currentBrandID);
                        intent.putExtra("EXTRA_CAR_MODEL_ID", currentModelID);
                        intent.putExtra("EXTRA_CAR_STYLE_ID", currentStyleID);

                        intent.putExtra("EXTRA_BRAND_NAME", mTBrand.getFName());
                        intent.putExtra("EXTRA_CAR_MODEL_NAME", mCarModel.getFName());
                        intent.putExtra("EXTRA_CAR_STYLE_NAME", casStyle.getFName());
                        intent.putExtra("EXTRA_CAR_INFO", mTBrand.getFName() + " " + mCarModel.getFName() + " " + casStyle.getFName());
                        finish();
                        AppManager.getAppManager().finishActivity(NewBrandSleActivity.class, intent);
                    } else {
                        currentStyleID = -1;
                    }
                    // Redraws the rows so the shading in getView follows the new currentStyleID.
                    mCarStylePinnedSectionListAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    private class CarStylePinnedSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        public final static int TYPE_NORMAL = 0;
        public final static int TYPE_PINNED = 1;

        private CarStylePinnedSectionListAdapter() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getViewTypeCount() {
            // There are two view types, 0 and 1; the count must exceed the largest type value so
            // list recycling keeps headers and style rows apart.
            return TYPE_PINNED + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // A row is a header only if it sits exactly at its year's recorded position: with a
            // header at 0, position 1 of the same year looks up 0 and is a normal row.
            String name = getItem(position).getFYear();

            return firstModelTypeMap.get(name) != null
                    && firstModelTypeMap.get(name).intValue() == position ? TYPE_PINNED : TYPE_NORMAL;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == TYPE_PINNED;
        }

        @Override
        public int getCount() {
            return mCarStyles == null ? 0 : mCarStyles.size();
        }

        @Override
        public TCarStyle getItem(int position) {
            return mCarStyles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its ViewHolder as its tag, so each row view is
            // inflated and bound only once.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(CarStyleSelActivity.this).inflate(R.layout.lv_item_car_style_sel, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            TCarStyle carStyle = getItem(position);

            // Headers show the year in alpha and hide the style frame, while style rows do the
            // reverse and are shaded gray when selected or white otherwise, so a recycled style
            // row always has its shade reset.
            if (getItemViewType(position) == TYPE_PINNED) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.flData.setVisibility(View.GONE);
            } else {
                if (carStyle.getFID() == currentStyleID) {
                    convertView.setBackgroundColor(Color.parseColor("#E5E5E5"));
                } else {
                    convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                holder.alpha.setVisibility(View.GONE);
                holder.flData.setVisibility(View.VISIBLE);
            }

            holder.tvDataShow.setText(carStyle.getFName());
            holder.alpha.setText(carStyle.getFYear());

            return convertView;
        }
    }


    /**
     * Holds the three views of one row, bound once by ButterKnife and stored as the row view's
     * tag.
     */
    static class ViewHolder {
        @BindView(R.id.alpha)
        TextView alpha;
        @BindView(R.id.tv_data_show)
        TextView tvDataShow;
        @BindView(R.id.fl_data)
        FrameLayout flData;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }

    private void buildModelMap() {
        firstModelTypeMap = new HashMap<>();
        mCarStyles = mStaticDataHelper.findCarStylesByModelID(currentModelID);
        // Example: styles A and B of 2016, then C of 2017, become A, A, B, C, C, with the map
        // holding 2016 at 0 and 2017 at 3; the first copy of each year's first style is the
        // header.
        if (null != mCarStyles && mCarStyles.size() > 0) {
            List<TCarStyle> tCarStyleList = new ArrayList<>();
            for (int i = 0; i < mCarStyles.size(); i++) {
                TCarStyle tCarStyle = mCarStyles.get(i);

                // The header is added before its index is recorded, so size minus one is the
                // header's own position.
                if (firstModelTypeMap.get(tCarStyle.getFYear()) == null) {
                    tCarStyleList.add(tCarStyle);
                    firstModelTypeMap.put(tCarStyle.getFYear(), tCarStyleList.size() - 1);
                }

                tCarStyleList.add(tCarStyle);
            }
            // The rebuilt list replaces the loaded one, so adapter positions count the header
            // rows.
            mCarStyles = tCarStyleList;
        } else {
            // With no styles there is nothing to pick, so the model is returned at once with an
            // empty style name and the style ID still -1.
            Intent intent = new Intent();
            intent.putExtra("EXTRA_BRAND_ID", currentBrandID);
            intent.putExtra("EXTRA_CAR_MODEL_ID", currentModelID);
            intent.putExtra("EXTRA_CAR_STYLE_ID", currentStyleID);

            intent.putExtra("EXTRA_BRAND_NAME", mTBrand.getFName());
            intent.putExtra("EXTRA_CAR_MODEL_NAME", mCarModel.getFName());
            intent.putExtra("EXTRA_CAR_STYLE_NAME", "");
            intent.putExtra("EXTRA_CAR_INFO", mTBrand.getFName() + " " + mCarModel.getFName());
            finish();
            AppManager.getAppManager().finishActivity(NewBrandSleActivity.class, intent);
        }
    }

}
