/*
 * Shows the styles of one car model under a single pinned header that carries the model's name,
 * and lets the user pick one. initData reads the brand id, the model id and the name built so far
 * from the starting intent. buildModelMap loads the model and its styles and makes row 0 the
 * header. Picking a style sets RESULT_OK with the brand, model and style ids plus the extended
 * name, then closes the screen; CarModelSelActivity passes that result on to its own caller.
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
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import java.util.HashMap;
import java.util.List;

/*
 *选择车型的样式
 */
public class CarStyleSelActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.plv_car_style)
    PinnedSectionListView plvCarStyle;

    //当前的车型样式
    private int currentStyleID = -1;
    //静态服务
    private StaticDataHelper mStaticDataHelper;
    //当前的品牌
    private int currentBrandID;
    //当前车型
    private int currentModelID;
    /**
     * The model whose name fills the header row; both getItemViewType and getView read it.
     */
    private TCarModel currentCarModel;
    /**
     * Holds one entry: the model name mapped to row 0.
     */
    private HashMap<String, Integer> firstModelTypeMap;
    private CarStylePinnedSectionListAdapter mCarStylePinnedSectionListAdapter;
    /**
     * Styles of the model, with the first style repeated at index 0 as the header row.
     */
    private List<TCarStyle> mCarStyles;
    //当前的品牌名称
    private String mCurrentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_style_sel);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mStaticDataHelper = StaticDataHelper.getInstance();
        //获取上一个传过来当前品牌id
        currentBrandID = getIntent().getIntExtra("EXTRA_BRAND_ID", 0);
        //获取上一个传过来当前车型id
        currentModelID = getIntent().getIntExtra("EXTRA_CAR_MODEL_ID", 0);
        //获取上一个传过来当前品牌名称
        mCurrentName = getIntent().getStringExtra("EXTRA_BRAND_NAME");
        // Must run before the adapter is set. When the model has no styles, it also sets a result
        // and calls finish.
        buildModelMap();
        mCarStylePinnedSectionListAdapter = new CarStylePinnedSectionListAdapter();
        plvCarStyle.setAdapter(mCarStylePinnedSectionListAdapter);

        plvCarStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果点击到上面那条分割线则不起任何作用
                if (mCarStylePinnedSectionListAdapter.getItemViewType(position) != CarStylePinnedSectionListAdapter.TYPE_PINNED) {
                    //获取点击到的style
                    TCarStyle casStyle = mCarStylePinnedSectionListAdapter.getItem(position);
                    //如果点击的样式与当前选中的不同则返回品牌、车型和样式ID并且关闭本界面
                    if (currentStyleID != casStyle.getFID()) {
                        // The chosen style ends the picking chain; this intent is the result that
                        // CarModelSelActivity forwards.
                        currentStyleID = casStyle.getFID();
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_BRAND_ID", currentBrandID);
                        intent.putExtra("EXTRA_CAR_MODEL_ID", currentModelID);
                        intent.putExtra("EXTRA_CAR_STYLE_ID", currentStyleID);
                        // The name gains the style's name: "B M" with style S becomes "B M S".
                        intent.putExtra("EXTRA_BRAND_NAME", mCurrentName + " " + casStyle.getFName());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else { // 再次点击已选中的样式则取消选中
                        // Clicking the style already held in currentStyleID clears it instead of
                        // returning a result.
                        currentStyleID = -1;
                    }
                    mCarStylePinnedSectionListAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 封装数据
     */
    private void buildModelMap() {
        firstModelTypeMap = new HashMap<>();
        // findCarModelByID must find a model for currentModelID, because its name is read below
        // and again for every row.
        currentCarModel = mStaticDataHelper.findCarModelByID(currentModelID);
        mCarStyles = mStaticDataHelper.findCarStylesByModelID(currentModelID);
        if (mCarStyles != null && mCarStyles.size() > 0) {
            // Repeats the first style so that row 0 can serve as the header: styles S1 and S2
            // become rows [S1, S1, S2].
            mCarStyles.add(0, mCarStyles.get(0));
        } else {
            // With no styles, the screen returns at once with RESULT_OK, currentStyleID still -1
            // and no EXTRA_BRAND_NAME extra. finish only schedules the close, so the rest of this
            // method and of initData still runs.
            Intent intent = new Intent();
            intent.putExtra("EXTRA_BRAND_ID", currentBrandID);
            intent.putExtra("EXTRA_CAR_MODEL_ID", currentModelID);
            intent.putExtra("EXTRA_CAR_STYLE_ID", currentStyleID);
            setResult(RESULT_OK, intent);
            finish();
        }
        firstModelTypeMap.put(currentCarModel.getFName(), 0);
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

    /**
     * Two row types: the single header row showing the model name, and normal rows showing style
     * names.
     */
    private class CarStylePinnedSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_PINNED = 1;

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            String name = currentCarModel.getFName();
            // Unlike the model picker, this test ignores the row's own data: each position is
            // compared with the one entry stored for the model name, so only row 0 is pinned.
            return firstModelTypeMap.get(name) != null && firstModelTypeMap.get(name) == position ? TYPE_PINNED : TYPE_NORMAL;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == TYPE_PINNED;
        }

        @Override
        public int getCount() {
            // Zero rows when findCarStylesByModelID returned null.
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
            ViewHolder holder = null;
            if (convertView != null) {
                // A recycled view already carries its holder as a tag, so the views are looked up
                // only once per inflated row.
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(CarStyleSelActivity.this).inflate(R.layout.lv_item_car_style_sel, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            TCarStyle carStyle = getItem(position);
            if (getItemViewType(position) == TYPE_PINNED) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.flData.setVisibility(View.GONE);
            } else {
                //已选中的样式背景标灰
                if (carStyle.getFID() == currentStyleID) {
                    // Grey marks the style held in currentStyleID. Other normal rows are set back
                    // to white, because a recycled view may still be grey from another position.
                    convertView.setBackgroundColor(Color.parseColor("#E5E5E5"));
                } else {
                    convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                holder.alpha.setVisibility(View.GONE);
                holder.flData.setVisibility(View.VISIBLE);
            }
            // Both texts are set on every row, and visibility decides whether the style name or
            // the model name is seen.
            holder.tvDataShow.setText(carStyle.getFName());
            holder.alpha.setText(currentCarModel.getFName());
            return convertView;
        }
    }
}
