/*
 * Shows the car models of one brand, grouped by factory under pinned header rows, and lets the
 * user pick one. initData reads the brand id and name from the starting intent. buildModelMap then
 * builds a flat row list and a map of header positions, and the adapter draws rows from both,
 * together with currentModelID. Picking a model opens CarStyleSelActivity for a result. When that
 * screen returns RESULT_OK, its intent is handed back to this screen's caller unchanged and this
 * screen closes.
 */
package cn.evlarel.app.employee.ui.common;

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
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 *选择车型的界面
 */
public class CarModelSelActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.plv_car_model)
    PinnedSectionListView plvCarModel;

    //当前的车型
    private int currentModelID = -1;
    //当前的品牌
    private int currentBrandID;
    //当前品名称
    private String currentBrandName;
    //存放厂家
    private HashMap<String, Integer> firstModelTypeMap;
    /**
     * Flat row list in which each factory's first model appears twice in a row, once as that
     * group's header and once as a normal row.
     */
    private List<TCarModel> mCarModels;
    //静态服务
    private StaticDataHelper mStaticDataHelper;
    //适配器
    private CarModelPinnedSectionListAdapter mCarModelPinnedSectionListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_model_sel);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mStaticDataHelper = StaticDataHelper.getInstance();
        //从上一个页面获取品牌ID
        currentBrandID = getIntent().getIntExtra("EXTRA_BRAND_ID", 0);
        //从上一个页面获取品牌名字
        currentBrandName = getIntent().getStringExtra("EXTRA_BRAND_NAME");

        // Must run before the adapter is set, since getCount and getItemViewType read mCarModels
        // and firstModelTypeMap.
        buildModelMap();
        mCarModelPinnedSectionListAdapter = new CarModelPinnedSectionListAdapter();
        plvCarModel.setAdapter(mCarModelPinnedSectionListAdapter);
        plvCarModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果点击到上面那条分割线则不起任何作用
                if (mCarModelPinnedSectionListAdapter.getItemViewType(position) != CarModelPinnedSectionListAdapter.TYPE_PINNED) {
                    //获取点击到的Model
                    TCarModel carModel = mCarModelPinnedSectionListAdapter.getItem(position);
                    //如果点击的车型与当前选中的不同则把ModelId和BrandId传到下一个界面
                    if (currentModelID != carModel.getFID()) {
                        // A new pick stores its id so that getView greys that row, then passes
                        // brand and model on to the style picker.
                        currentModelID = carModel.getFID();
                        //封装数据
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_CAR_MODEL_ID", currentModelID);
                        bundle.putInt("EXTRA_BRAND_ID", currentBrandID);
                        // The name grows by one word per screen: brand B with model M is passed on
                        // as "B M", and the style screen appends its own name.
                        bundle.putString("EXTRA_BRAND_NAME", currentBrandName + " " + carModel.getFName());
                        //跳转页面
                        openActivityForResult(CarStyleSelActivity.class, bundle, 11);
                    } else { // 再次点击已选中的车型则取消选中
                        // Clicking the greyed row again clears the selection without opening the
                        // style screen.
                        currentModelID = -1;
                    }
                    // Redraws the visible rows so the grey background follows currentModelID.
                    mCarModelPinnedSectionListAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Rows keep the order returned by findCarModelsByBrandID, and a factory gets a header only the
     * first time it is seen. Models of one factory therefore share a section only if the helper
     * returns them next to each other. Example: A1 and A2 of factory X, then B1 of factory Y, give
     * rows [A1, A1, A2, B1, B1], with X mapped to 0 and Y to 3.
     */
    private void buildModelMap() {
        firstModelTypeMap = new HashMap<>();
        List<TCarModel> carModels = mStaticDataHelper.findCarModelsByBrandID(currentBrandID);
        mCarModels = new ArrayList<>();
        for (int i = 0; i < carModels.size(); i++) {
            TCarModel carModel = carModels.get(i);
            if (firstModelTypeMap.get(carModel.getFFactory()) == null) {
                mCarModels.add(carModel);
                // Records the header's index, which is the slot just filled.
                firstModelTypeMap.put(carModel.getFFactory(), mCarModels.size() - 1);
            }
            // Each model is also added as a normal row, including the one just used as a header.
            mCarModels.add(carModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code used when opening the style screen. Any other result, such as a
        // cancelled pick, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 11) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Two row types: header rows show the factory name and are pinned by PinnedSectionListView,
     * while normal rows show a model name.
     */
    private class CarModelPinnedSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_PINNED = 1;

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            String name = getItem(position).getFFactory();
            // A row is a header only when its index equals the stored header index of its factory.
            // In the example above, row 3 is a header, and row 4, which holds the same model, is a
            // normal row.
            return firstModelTypeMap.get(name) != null && firstModelTypeMap.get(name) == position ? TYPE_PINNED : TYPE_NORMAL;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == TYPE_PINNED;
        }

        @Override
        public int getCount() {
            // Zero rows while the list is still unbuilt.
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
            ViewHolder holder = null;
            // A recycled view already carries its holder as a tag, so the views are looked up only
            // once per inflated row.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(CarModelSelActivity.this).inflate(R.layout.lv_item_car_model_sel, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            TCarModel carModel = getItem(position);
            //分组标题行只显示厂家名称
            if (getItemViewType(position) == TYPE_PINNED) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.flData.setVisibility(View.GONE);
            } else {
                //已选中的Model背景标灰
                if (carModel.getFID() == currentModelID) {
                    // Grey marks the model held in currentModelID. Every other normal row is set
                    // back to white, because a recycled view may still be grey from another
                    // position.
                    convertView.setBackgroundColor(Color.parseColor("#E5E5E5"));
                } else {
                    convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                holder.alpha.setVisibility(View.GONE);
                holder.flData.setVisibility(View.VISIBLE);
            }
            // Both texts are set on every row; visibility alone decides whether the model name or
            // the factory name is seen.
            holder.tvDataShow.setText(carModel.getFName());
            holder.alpha.setText(carModel.getFFactory());
            return convertView;
        }
    }

    /**
     * Holds the three views of one row; ButterKnife fills them from the row view through this
     * holder's binding class.
     */
    class ViewHolder {
        @BindView(R.id.alpha)
        TextView alpha;
        @BindView(R.id.tv_data_show)
        TextView tvDataShow;
        @BindView(R.id.fl_data)
        FrameLayout flData;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
