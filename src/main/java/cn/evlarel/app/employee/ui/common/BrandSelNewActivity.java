/*
 * Lets the user pick a car brand from an alphabetical list with a pinned letter header per group
 * and a side letter bar for jumping between groups. On start, brands from StaticDataHelper are
 * copied into brandList, with a header entry inserted before the first brand of each initial
 * letter, and firstAlphaMap records where each header sits. The adapter and the letter listener
 * both read that map. Tapping a brand opens CarModelSelActivity; when that screen returns OK, its
 * data is passed on as this activity's result and the activity closes.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.MyLetterView;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandSelNewActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.plv_brand)
    PinnedSectionListView plvBrand;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.right_letter)
    MyLetterView rightLetter;
    @BindView(R.id.lv_car_model)
    ListView lvCarModel;
    @BindView(R.id.lv_car_style)
    ListView lvCarStyle;
    @BindView(R.id.layout_list)
    RelativeLayout layoutList;

    /**
     * 选择品牌 requestCode
     */
    public static final int REQUEST_BRAND = 19;
    /**
     * 标记当前品牌id
     */
    private int currentBrandId = -1;




    /**
     * 静态数据
     */
    private StaticDataHelper staticDataMng;

    /**
     * 按首字母分组、带分组头的品牌列表
     */
    private List<TBrand> brandList;
    /**
     * 首字母 与 品牌索引
     */
    private HashMap<String, Integer> firstAlphaMap;


    /**
     * Reads brandList and firstAlphaMap directly, so both must be filled before it is set on the
     * list.
     */
    BrandPinnedSectionListAdapter brandPinnedSectionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_sel);
        ButterKnife.bind(this);
        initData();
    }


    /**
     * The order matters: the map must exist before buildBrandsForAlpha writes into it, and the
     * list must be built before the adapter is attached.
     */
    private void initData() {
        staticDataMng = StaticDataHelper.getInstance();
        firstAlphaMap = new HashMap<String, Integer>();
        buildBrandsForAlpha();
        brandPinnedSectionListAdapter = new BrandPinnedSectionListAdapter();
        plvBrand.setAdapter(brandPinnedSectionListAdapter);
        rightLetter.setTextView(dialog);
        rightLetter.setOnTouchingLetterChangedListener(new LetterListViewListener());
        plvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows, view type 1, ignore clicks.
                if (brandPinnedSectionListAdapter.getItemViewType(position) != 1) {

                    TBrand brand = brandPinnedSectionListAdapter.getItem(position);
                    // Tapping a different brand selects it and opens the model screen with request
                    // code 11; tapping the already selected brand only clears the selection back
                    // to -1.
                    if (currentBrandId != brand.getFID()) {
                        currentBrandId = brand.getFID();
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_BRAND_ID", currentBrandId);
                        bundle.putString("EXTRA_BRAND_NAME", brand.getFName());
                        openActivityForResult(CarModelSelActivity.class, bundle, 11);
                    } else {
                        currentBrandId = -1;
                    }
                    // Redraws the rows so the grey highlight follows currentBrandId.
                    brandPinnedSectionListAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * 在每个首字母的第一个品牌前插入分组头，并记录其位置，方便快速定位
     */
    private void buildBrandsForAlpha() {
        // Example: codes "A1", "A2", "B1" give brandList [A1, A1, A2, B1, B1] and firstAlphaMap
        // {"A": 0, "B": 3}; each header is the same TBrand object added twice. A header is placed
        // only before a letter's first occurrence, so groups come out contiguous only when the
        // source list is already ordered by code.
        List<TBrand> brands = staticDataMng.getBrands();
        brandList = new ArrayList<TBrand>();
        for (int i = 0; i < brands.size(); i++) {
            TBrand brand = brands.get(i);
            // Each code needs at least one character, because substring(0, 1) throws on an empty
            // string.
            if (firstAlphaMap.get(brand.getFCode().substring(0, 1)) == null) {
                brandList.add(brand);
                firstAlphaMap.put(brand.getFCode().substring(0, 1), brandList.size() - 1);
            }
            brandList.add(brand);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 11 is forwarded. A cancelled model pick leaves the user on
        // the brand list.
        if (resultCode == RESULT_OK && requestCode == 11) {
            setResult(RESULT_OK, data);
            finish();
        }
    }


    private class BrandPinnedSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{

        public final static int TYPE_NORMAL = 0;//普通品牌
        public final static int TYPE_PINNED = 1;//带alpha首字品牌


        @Override
        public int getViewTypeCount() {
            return 2;

        }

        @Override
        public int getItemViewType(int position) {
            // A row is pinned only when its index equals the index recorded for its letter. In the
            // example above, index 0 is the header, and index 1 holds the same brand but is a
            // normal row.
            String alpha = getItem(position).getFCode().substring(0, 1);
            return firstAlphaMap.get(alpha)!=null&&firstAlphaMap.get(alpha) == position ? TYPE_PINNED : TYPE_NORMAL;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == TYPE_PINNED;
        }

        @Override
        public int getCount() {
            // Returns 0 until the list has been built.
            return brandList == null ? 0 : brandList.size();
        }

        @Override
        public TBrand getItem(int position) {
            return brandList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled row already carries its ViewHolder as its tag, so lookups happen only
            // once per inflated view.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(BrandSelNewActivity.this).inflate(R.layout.lv_item_brand_model_style_sel, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            TBrand brand = getItem(position);
            if (getItemViewType(position) == TYPE_PINNED) {
                viewHolder.alpha.setVisibility(View.VISIBLE);
                viewHolder.flData.setVisibility(View.GONE);
            } else {
                // The selected brand gets a light grey background and other brand rows get white.
                if (brand.getFID() == currentBrandId) {
                    convertView.setBackgroundColor(Color.parseColor("#E5E5E5"));
                } else {
                    convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                viewHolder.alpha.setVisibility(View.GONE);
                viewHolder.flData.setVisibility(View.VISIBLE);
            }

            viewHolder.tvDataShow.setText(brand.getFName());
            // The letter is set on every row but is visible only on header rows.
            viewHolder.alpha.setText(brand.getFCode().substring(0, 1));
            if(brand.getFUrl()!=null){
                // URLs starting with "http" are used as they are; other paths are appended to
                // FILE_ROOT_URL. A null URL leaves the image unset.
                if(brand.getFUrl().startsWith("http")){
                    viewHolder.sdvDataIcon.setImageURI(Uri.parse(brand.getFUrl()));
                }else{
                    viewHolder.sdvDataIcon.setImageURI(Uri.parse(Urls.FILE_ROOT_URL+brand.getFUrl()));
                }
            }
            return convertView;
        }
    }


    /**
     * @ClassName ViewHolder
     * @Description view缓冲对象
     */
    class ViewHolder {
        @BindView(R.id.alpha)
        TextView alpha;//首字母
        @BindView(R.id.fl_data)
        FrameLayout flData;
        @BindView(R.id.sdv_data_icon)
        SimpleDraweeView sdvDataIcon;//icon
        @BindView(R.id.tv_data_show)
        TextView tvDataShow;

        /**
         * Binding happens through the generated ViewHolder binding, so the fields are ready as
         * soon as the constructor returns.
         */
        ViewHolder(View view){
             ButterKnife.bind(this, view);
        }
    }

    private class LetterListViewListener implements MyLetterView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            int position = -1;
            // Only the first character of the touched letter is looked up, and a letter with no
            // brands leaves the list where it is.
            if (firstAlphaMap.get("" + s.charAt(0)) == null) {
                position = -1;
            } else {
                position = firstAlphaMap.get("" + s.charAt(0));
            }
            if (position != -1) {
                // Scrolls so that the letter's header row comes first.
                plvBrand.setSelection(position);
            }
        }
    }
}
