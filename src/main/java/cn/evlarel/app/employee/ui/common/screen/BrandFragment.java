/*
 * Shows a car-brand picker: a grid of hot brands sits in the list header above an alphabetical
 * brand list that has pinned letter headers and a letter side bar for jumping to sections. Tapping
 * a brand opens a model fragment for it in the car model frame, and tapping the same brand again
 * hides it. A brand with a negative id, such as the optional no-limit row with id -1, clears the
 * selection instead. The chosen brand and model leave as an ACTION_SEL_EVENT local broadcast, and
 * model choices come back through ACTION_SEL_EVENT_MODEL, which is received only while the
 * fragment is started.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.PicassoUtils;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.view.MyLetterView;
import cn.evlarel.app.employee.view.PinnedSectionListView;
import cn.evlarel.app.employee.view.SimpleGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The two click listeners, the broadcast receiver and the refresh broadcast all read and write one
 * shared selection state, held in the current brand and model fields below.
 */
public class BrandFragment extends BaseFragment {
    public static final int TYPE_NEED_ALL = 0;//车型筛选需要不限车型数据
    public static final int TYPE_WITHOUT_ALL = 1;//车型筛选不需要不限车型数据
    /**
     * Argument keys that newInstance writes and onCreateView reads back.
     */
    public static final String NEED_ADD_ALL = "NEED_ADD_ALL";
    public static final String IS_THREE = "IS_THREE";
    @BindView(R.id.right_letter)
    MyLetterView rightLetter;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.plv_brand)
    PinnedSectionListView plvBrand;
    /**
     * List header view that holds the hot-brand grid, its title and viewHote, so they scroll with
     * the list and take list position 0.
     */
    private View hotCarHeadView;
    private LinearLayout layoutHotTitle;
    private View viewHote;
    private SimpleGridView mHotGridView;
    private BrandPinnedSectionListAdapter brandPinnedSectionListAdapter;
    private List<TBrand> hotCarList;
    private List<TBrand> brandList;
    /**
     * Maps the first character of a brand code to the adapter index of that letter's section
     * header row in brandList; buildBrandsForAlpha fills it, and the adapter and the letter bar
     * read it.
     */
    private HashMap<String, Integer> firstAlphaMap;
    private StaticDataHelper staticDataMng;
    private Unbinder unbinder;
    private int currentBrandId = -1;//车品牌ID，-1代表不限品牌
    private int currentModelID = -1;//车型型号ID，-1代表不限型号
    private String currentBrandName = null;//车品牌名要用于更新搜索条件
    private String currentModelName = null;//车型型号名，用于更新搜索条件
    /**
     * Tag under which the single model fragment is added, looked up, hidden and replaced in the
     * activity's fragment manager.
     */
    private String tag = "TYPE_CAR_MODEL";

    @BindView(R.id.car_model_frame)
    FrameLayout carModelFrame;
    @BindView(R.id.layout_put_away)
    LinearLayout layoutPutAway;
    @BindView(R.id.view_brand)
    View viewBrand;
    /**
     * Equals currentBrandId while that brand's model fragment is open, so a second tap on the same
     * brand hides the fragment instead of rebuilding it.
     */
    private int oldBrandId = -1;//记录点击时前一个品牌，未点击为-1
    private int needAddAll = 0;//是否需要不限品牌数据，默认为0，即需要不限数据
    /**
     * Only passed on to ModelFragment.newInstance; nothing else in this class reads it.
     */
    private boolean isThree = true;//车型是否需要去掉所有一级节点、二级节点，这里默认为true，即去掉，保留三级节点车款

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout params of the root XML element are not applied.
        View view = inflater.inflate(R.layout.fragment_brand_view, null);
        // Binds the @BindView fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        hotCarHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_brand_head, null);
        mHotGridView = (SimpleGridView) hotCarHeadView.findViewById(R.id.hot_car_gridview);
        viewHote = hotCarHeadView.findViewById(R.id.view_hot);
        layoutHotTitle = (LinearLayout) hotCarHeadView.findViewById(R.id.layout_hot_title);
        // getArguments() must not be null, so the fragment has to come from newInstance or
        // otherwise get arguments; missing keys fall back to TYPE_NEED_ALL and true.
        needAddAll = getArguments().getInt(NEED_ADD_ALL, TYPE_NEED_ALL);
        isThree = getArguments().getBoolean(IS_THREE, true);
        // Runs after the head view lookups and the argument reads, because initData uses both.
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered here and unregistered in onStop, so model replies that arrive
        // while the fragment is stopped are not handled.
        IntentFilter intentFilter = new IntentFilter("ACTION_SEL_EVENT_MODEL");
        LocalBroadcastManager.getInstance(getMyActivity()).registerReceiver(selEventReceiver, intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getMyActivity()).unregisterReceiver(selEventReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields once the view is gone.
        unbinder.unbind();
    }

    /**
     * 实例化Fragment
     *
     * @param flag    是否需要"不限所有车型"
     * @param isThree 车型是否需要去掉所有一级节点、二级节点 默认是需要去掉，保留三级节点
     */
    public static BrandFragment newInstance(int flag, boolean isThree) {
        // Both options go into the arguments, so they are restored with the fragment and read
        // again in onCreateView.
        Bundle bundle = new Bundle();
        bundle.putInt(NEED_ADD_ALL, flag);
        bundle.putBoolean(IS_THREE, isThree);
        BrandFragment busiOppFragment = new BrandFragment();
        busiOppFragment.setArguments(bundle);
        return busiOppFragment;
    }

    private void initData() {
        // TYPE_NEED_ALL shows the put-away bar and its divider views; any other flag hides them.
        if (needAddAll == TYPE_NEED_ALL) {
            layoutPutAway.setVisibility(View.VISIBLE);
            viewBrand.setVisibility(View.VISIBLE);
            viewHote.setVisibility(View.VISIBLE);
        } else {
            layoutPutAway.setVisibility(View.GONE);
            viewBrand.setVisibility(View.GONE);
            viewHote.setVisibility(View.GONE);
        }

        staticDataMng = StaticDataHelper.getInstance();
        firstAlphaMap = new HashMap<>();
        // A null or empty hot list hides the hot title, and the grid adapter then reports zero
        // items.
        hotCarList = staticDataMng.getHotBrands();
        if (hotCarList != null) {
            if (hotCarList.size() > 0) {
                layoutHotTitle.setVisibility(View.VISIBLE);
            } else {
                layoutHotTitle.setVisibility(View.GONE);
            }
        } else {
            layoutHotTitle.setVisibility(View.GONE);
        }
        // Declared final so the list listener can refresh it too; it holds the same hotCarList
        // reference.
        final HotCarGridViewAdapter hotCarGridViewAdapter = new HotCarGridViewAdapter(hotCarList);
        mHotGridView.setAdapter(hotCarGridViewAdapter);
        mHotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions index hotCarList directly, since the grid has no header.
                currentBrandId = hotCarList.get(position).getFID();
                currentBrandName = hotCarList.get(position).getFName();
                // A negative id means no brand limit: the model is cleared too, and the result is
                // broadcast at once without opening a model fragment.
                if (currentBrandId < 0) {
                    currentBrandName = null;
                    currentModelName = null;
                    currentBrandId = -1;
                    currentModelID = -1;
                    sendBroadCastForRefresh();
                } else if (oldBrandId != currentBrandId) {
                    if (!checkFragmentIsHide()) removeModelFragment();
                    addModelFragment(currentBrandId);
                    oldBrandId = currentBrandId;
                } else {
                    removeModelFragment();
                    oldBrandId = -1;

                }
                // Both adapters are refreshed, because the grid and the list share the selection
                // state.
                hotCarGridViewAdapter.notifyDataSetChanged();
                brandPinnedSectionListAdapter.notifyDataSetChanged();
            }
        });
        // Must run before the adapter is set, because getCount and getItemViewType read brandList
        // and firstAlphaMap.
        buildBrandsForAlpha();
        // With this header added, list position 0 is the hot-brand head view, and adapter
        // positions are list positions minus one.
        plvBrand.addHeaderView(hotCarHeadView);
        brandPinnedSectionListAdapter = new BrandPinnedSectionListAdapter();
        plvBrand.setAdapter(brandPinnedSectionListAdapter);
        plvBrand.setShadowVisible(false);
        // The letter bar shows the touched letter in the dialog text view and scrolls the list
        // through LetterListViewListener.
        rightLetter.setTextView(dialog);
        rightLetter.setOnTouchingLetterChangedListener(new LetterListViewListener());

        plvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hot-brand header and is ignored; every other position is
                // shifted by one to index the adapter.
                if (position != 0) {
                    // Section header rows cannot be selected.
                    if (brandPinnedSectionListAdapter.getItemViewType(position - 1) == BrandPinnedSectionListAdapter.TYPE_PINNED) {
                        return;
                    }
                    TBrand brand = brandPinnedSectionListAdapter.getItem(position - 1);
                    currentBrandId = brand.getFID();
                    currentBrandName = brand.getFName();
                    // Example: with TYPE_NEED_ALL, adapter index 0 is the no-limit row with id -1.
                    // Tapping it while no model fragment is showing clears the selection and
                    // broadcasts it; tapping it while one is open only hides that fragment.
                    if (currentBrandId < 0) {
                        if (checkFragmentIsHide()) {
                            currentBrandName = null;
                            currentModelName = null;
                            currentBrandId = -1;
                            currentModelID = -1;
                            sendBroadCastForRefresh();
                        } else {
                            removeModelFragment();
                        }
                    } else if (oldBrandId != currentBrandId) {
                        if (!checkFragmentIsHide()) removeModelFragment();
                        addModelFragment(currentBrandId);
                        oldBrandId = currentBrandId;
                    } else {
                        removeModelFragment();
                        oldBrandId = -1;
                    }
                    brandPinnedSectionListAdapter.notifyDataSetChanged();
                    hotCarGridViewAdapter.notifyDataSetChanged();
                }
            }
        });
        // Any scroll state change, including the start of a drag, hides an open model fragment and
        // forgets the opened brand.
        plvBrand.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (!checkFragmentIsHide()) {
                    removeModelFragment();
                    oldBrandId = -1;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });

    }

    //检查车型Fragment是否是隐藏
    private boolean checkFragmentIsHide() {
        boolean isHide; // 是否隐藏
        // Uses the activity's fragment manager, the same one addModelFragment adds to, so the tag
        // lookup can find the model fragment there.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fm = fragmentManager.findFragmentByTag(tag);
        // A missing fragment counts as hidden, so a model fragment that was never opened and one
        // that was closed are handled alike.
        isHide = fm == null || fm.isHidden();
        return isHide;
    }

    /**
     * Tapping the put-away bar broadcasts ACTION_SEL_EVENT with status true and no brand or model
     * extras.
     */
    @OnClick({R.id.layout_put_away})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.layout_put_away:
                Intent intent = new Intent("ACTION_SEL_EVENT");
                intent.putExtra("ACTION_SEL_EVENT_STATUS", true);
                LocalBroadcastManager.getInstance(getMyActivity()).sendBroadcast(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 添加ModelFragment
     */
    private void addModelFragment(int currentBrandId) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same enter and exit animations are used for both adding and hiding the model
        // fragment.
        fragmentTransaction.setCustomAnimations(R.anim.in_right_to_left, R.anim.out_left_to_right, R.anim.in_right_to_left, R.anim.out_left_to_right);
        // Any earlier fragment with this tag is removed in the same transaction, so a new one
        // never stacks on top of an old one.
        Fragment oldFm = fragmentManager.findFragmentByTag(tag);
        if (oldFm != null) fragmentTransaction.remove(oldFm);
        // needAddAll and isThree are passed on, so the model list follows the same options as this
        // brand list.
        Fragment fm = ModelFragment.newInstance(currentBrandId, needAddAll, isThree);
        fragmentTransaction.add(R.id.car_model_frame, fm, tag);
        fragmentTransaction.show(fm);
        // commit() is asynchronous, so findFragmentByTag may not see the new fragment until the
        // transaction has run.
        fragmentTransaction.commit();
    }

    /**
     * 移除ModelFragment
     */
    private void removeModelFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.in_right_to_left, R.anim.out_left_to_right, R.anim.in_right_to_left, R.anim.out_left_to_right);
        // The fragment is only hidden, not removed; addModelFragment removes it later, when
        // another brand is opened.
        Fragment fm = fragmentManager.findFragmentByTag(tag);
        fragmentTransaction.hide(fm);
        fragmentTransaction.commit();
    }

    /**
     * 发送广播，通知更新
     */
    private void sendBroadCastForRefresh() {
        // Receivers get both ids and names; -1 and null mean no limit for the brand or the model.
        Intent intent = new Intent("ACTION_SEL_EVENT");
        intent.putExtra("EXTRA_BRAND_ID", currentBrandId);
        intent.putExtra("EXTRA_CAR_MODEL_ID", currentModelID);
        intent.putExtra("EXTRA_BRAND_NAME", currentBrandName);
        intent.putExtra("EXTRA_CAR_MODEL_NAME", currentModelName);
        LocalBroadcastManager.getInstance(getMyActivity()).sendBroadcast(intent);
        // Resets oldBrandId, so the next tap on any brand, even the last one, opens a model
        // fragment.
        oldBrandId = -1;
    }

    //接收调用方发布的更新状态的广播来切换状态
    private BroadcastReceiver selEventReceiver = new BroadcastReceiver() {
        // Handles the model fragment's reply. Every ACTION_SEL_EVENT_MODEL broadcast hides the
        // fragment, but only a reply with status true takes the model id (default -1) and name and
        // sends them on with the current brand.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SEL_EVENT_MODEL")) {
                removeModelFragment();
                if (intent.getBooleanExtra("ACTION_SEL_EVENT_STATUS", false)) {
                    currentModelID = intent.getIntExtra("EXTRA_CAR_MODEL_ID", -1);
                    currentModelName = intent.getStringExtra("EXTRA_CAR_MODEL_NAME");
                    sendBroadCastForRefresh();
                }
            }
        }
    };

    /**
     * 根据BrandList生成FirstAlphaMap
     */
    private void buildBrandsForAlpha() {
        // Builds brandList so that the first brand of each code letter appears twice: once as the
        // section header, whose index goes into firstAlphaMap, and once as a normal row.
        List<TBrand> brands = staticDataMng.getBrands();
        brandList = new ArrayList<>();
        // The no-limit row has id -1 and code "#" and is added without a map entry, so it never
        // becomes a section header.
        if (needAddAll == TYPE_NEED_ALL) {
            TBrand tBrand = new TBrand();
            tBrand.setFID(-1);
            tBrand.setFName("不限品牌");
            tBrand.setFCode("#");
            brandList.add(tBrand);
        }
        if (brands != null) {
            // Example: codes A1, A2 and B1 with the no-limit row give [no-limit, A1, A1, A2, B1,
            // B1] and map A to 1 and B to 4. Every code needs at least one character, or
            // substring(0, 1) throws. The map keeps only the first index, so a letter that comes
            // back after another letter gets no second header.
            for (int i = 0; i < brands.size(); i++) {
                TBrand brand = brands.get(i);
                if (firstAlphaMap.get(brand.getFCode().substring(0, 1)) == null) {
                    brandList.add(brand);
                    firstAlphaMap.put(brand.getFCode().substring(0, 1), brandList.size() - 1);
                }
                brandList.add(brand);
            }
        }
    }


    /**
     * Adapter over brandList whose header rows PinnedSectionListView keeps pinned while scrolling.
     */
    private class BrandPinnedSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_PINNED = 1;

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // A row is a header only at the exact index stored for its letter. The duplicate row
            // of the same brand one index later stays normal, and so does any "#" row. With the
            // example map, index 1 is pinned and index 2 is normal.
            String name = getItem(position).getFCode().substring(0, 1);
            return firstAlphaMap.get(name) != null && firstAlphaMap.get(name) == position && !name.equals("#") ? TYPE_PINNED : TYPE_NORMAL;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == TYPE_PINNED;
        }

        @Override
        public int getCount() {
            // Returns zero until buildBrandsForAlpha has run.
            return brandList == null ? 0 : brandList.size();
        }

        @Override
        public TBrand getItem(int position) {
            return brandList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, not brand ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the ViewHolder stored in the view tag, so every visibility below
            // is set explicitly for both row kinds.
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getMyActivity()).inflate(R.layout.item_brand_divider_style, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            TBrand brand = getItem(position);
            if (getItemViewType(position) == TYPE_PINNED) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.splitLine.setVisibility(View.VISIBLE);
                holder.flData.setVisibility(View.GONE);
                holder.footSplitLine.setVisibility(View.GONE);
            } else {
                // Only normal rows set the background; pinned rows leave it as it is.
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.alpha.setVisibility(View.GONE);
                holder.splitLine.setVisibility(View.GONE);
                holder.flData.setVisibility(View.VISIBLE);
                holder.footSplitLine.setVisibility(View.VISIBLE);
                // The first adapter row shows the top split line and hides the foot line; the next
                // check may show the foot line again.
                if (position == 0) {
                    holder.splitLine.setVisibility(View.VISIBLE);
                    holder.footSplitLine.setVisibility(View.GONE);
                }
                // Before the last row, the foot line is hidden when the next row is a section
                // header, which shows its own split line. The last row keeps the setting from
                // above.
                if (position != brandList.size() - 1) {
                    if (getItemViewType(position + 1) == TYPE_PINNED) {
                        holder.footSplitLine.setVisibility(View.GONE);
                    } else {
                        holder.footSplitLine.setVisibility(View.VISIBLE);
                    }
                }
            }
            holder.tvDataShow.setText(brand.getFName());
            // Every row gets the letter, but it is visible only on headers.
            holder.alpha.setText(brand.getFCode().substring(0, 1));

            // A negative id hides the logo. An id of exactly -1 also switches to the no-limit
            // layout, which shows the name in tvDataShowAll.
            if (brand.getFID() < 0) {
                holder.sdvDataIcon.setVisibility(View.GONE);
            } else {
                holder.sdvDataIcon.setVisibility(View.VISIBLE);
            }

            if (brand.getFID() == -1) {
                holder.layoutBrandAll.setVisibility(View.VISIBLE);
                holder.layoutBrand.setVisibility(View.GONE);
                holder.tvDataShowAll.setText(brand.getFName());
            } else {
                holder.layoutBrandAll.setVisibility(View.GONE);
                holder.layoutBrand.setVisibility(View.VISIBLE);
            }
            // A url that starts with "http" is used as it is. Any other url is relative and gets
            // Urls.FILE_ROOT_URL in front of it.
            if (brand.getFUrl() != null) {
                String imgUrl;
                if (brand.getFUrl().startsWith("http")) {
                    imgUrl = brand.getFUrl();
                } else {
                    imgUrl = Urls.FILE_ROOT_URL + brand.getFUrl();
                }
                PicassoUtils.loadImg(getMyActivity(), imgUrl, holder.sdvDataIcon, R.drawable.ic_brand_logo, R.drawable.ic_brand_logo);
            }
            return convertView;
        }
    }

    private class LetterListViewListener implements MyLetterView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Only the first character of the touched letter is looked up; a letter with no brands
            // does nothing.
            int i = firstAlphaMap.get("" + s.charAt(0)) == null ? -1 : firstAlphaMap.get("" + s.charAt(0));
            if (i != -1) {
                // The stored adapter index is passed to setSelection unchanged.
                plvBrand.setSelection(i);
            }
        }
    }

    /**
     * Adapter over the hot brands in the header grid; a null list makes it report no items.
     */
    private class HotCarGridViewAdapter extends BaseAdapter {
        private List<TBrand> mHotList;

        public HotCarGridViewAdapter(List<TBrand> hotCarList) {
            mHotList = hotCarList;
        }

        @Override
        public int getCount() {
            return mHotList == null ? 0 : mHotList.size();
        }

        @Override
        public Object getItem(int position) {
            return mHotList == null ? null : mHotList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are not used; every item reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CarModelViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_car, null);
                viewHolder = new CarModelViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CarModelViewHolder) convertView.getTag();
            }
            // The background is set again on every bind, for new and recycled views alike.
            viewHolder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.hot_car_item_bg));
            viewHolder.txtHotCar.setText(mHotList.get(position).getFName());
            if (mHotList.get(position).getFUrl() != null) {
                String imgUrl;
                if (mHotList.get(position).getFUrl().startsWith("http")) {
                    imgUrl = mHotList.get(position).getFUrl();
                } else {
                    imgUrl = Urls.FILE_ROOT_URL + mHotList.get(position).getFUrl();
                }
                PicassoUtils.loadImg(getMyActivity(), imgUrl, viewHolder.imgHotCar, R.drawable.ic_brand_logo, R.drawable.ic_brand_logo);
            }
            return convertView;
        }
    }

    /**
     * The fields are filled by the generated ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    static class CarModelViewHolder {
        @BindView(R.id.img_hot_car)
        ImageView imgHotCar;
        @BindView(R.id.txt_hot_car)
        TextView txtHotCar;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;

        CarModelViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a brand list row; one layout serves both header and normal rows, and getView
     * switches between them with visibility.
     */
    static class ViewHolder {
        @BindView(R.id.alpha)
        TextView alpha;
        @BindView(R.id.split_line)
        View splitLine;
        @BindView(R.id.sdv_data_icon)
        ImageView sdvDataIcon;//品牌icon
        @BindView(R.id.tv_data_show)
        TextView tvDataShow;//品牌名
        @BindView(R.id.tv_data_show_all)
        TextView tvDataShowAll;//品牌名
        @BindView(R.id.fl_data)
        FrameLayout flData;
        @BindView(R.id.foot_split_line)
        View footSplitLine;
        @BindView(R.id.layout_brand)
        LinearLayout layoutBrand;//品牌Layout
        @BindView(R.id.layout_brand_all)
        LinearLayout layoutBrandAll;//品牌全部Layout

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
