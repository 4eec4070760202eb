/*
 * Shows two swipeable list pages in a ViewPager and keeps a two-button RadioGroup matched to the
 * selected page in both directions. onCreateView binds the pager and radio group, then
 * initViewPager inflates the same list layout twice. It wires each copy's list, pull-to-refresh
 * frame and load-more footer, and only then attaches the page adapter, which reads
 * contentViewList. Each list shows five fixed rows from its own adapter, and a pull-to-refresh
 * closes itself after 1800 ms and then resets that page's load-more footer. Both lists share one
 * item click handler, and the group button opens GroupBookActivity.
 */
package cn.evlarel.app.employee.fragment;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.communication.GroupBookActivity;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

/**
 * @describe 沟通Fragment
 */
public class CommunicationFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    /**
     * Pages in ViewPager order: index 0 is commView and index 1 is dealerMngView.
     * DealerChangePagerAdapter takes its count and views from this list, so the list must be
     * filled before that adapter is set.
     */
    private ArrayList<View>             contentViewList;
    private CommAdapter                 mCheckAdapter;
    private MineResDealerAdapter        mineResDealerAdapter;
    private DealerChangePagerAdapter    mRecommPagerAdapter;
    private View                        commView;
    private View                        dealerMngView;
    /**
     * Injected by ButterKnife.bind in onCreateView and null until then, so initViewPager can only
     * run after binding.
     */
    @BindView(R.id.vp_content)
    ViewPager                           mVpContentPager;
    @BindView(R.id.rg_comm)
    RadioGroup                          rgComm;
    /**
     * These six fields belong to the two pages rather than the fragment layout, so they are looked
     * up by hand inside each page view instead of injected. The first three serve page 0 and the
     * last three serve page 1.
     */
    PtrCustomFrameLayout                mCommPCFrameLayout;
    LoadMoreListViewContainer           mCommLoadMoreVC;
    ListView                            lvComm;
    ListView                            lvMineMng;
    LoadMoreListViewContainer           mMngCheckLoadMoreVC;
    PtrCustomFrameLayout                mMinePCFrameLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_communication, container, false);
        // Binding must come before initViewPager, which uses mVpContentPager and rgComm.
        ButterKnife.bind(this, rootView);
        initViewPager();
        return rootView;
    }

    @OnClick(R.id.btn_group)
    public void onClick() {
        openActivity(GroupBookActivity.class);
    }


    /**
     * Both pages inflate common_list_layout and so contain the same ids. Looking the ids up inside
     * the given page view, not the fragment root, keeps each page's widgets apart. initCommPtr at
     * the end needs these fields assigned first.
     */
    private void initCommView(View view) {
        mCommPCFrameLayout = (PtrCustomFrameLayout) ButterKnife.findById(view, R.id.load_more_list_view_ptr_frame);
        mCommLoadMoreVC = (LoadMoreListViewContainer) ButterKnife.findById(view, R.id.load_more_list_view_container);
        lvComm = (ListView) ButterKnife.findById(view, R.id.lv_common);
        mCheckAdapter = new CommAdapter();
        lvComm.setAdapter(mCheckAdapter);
        lvComm.setOnItemClickListener(this);
        initCommPtr();
    }


    /**
     * Same wiring as initCommView but for page 1, with its own adapter and refresh handlers. It
     * shares this fragment as item click listener, so onItemClick tells the lists apart by the
     * checked radio button.
     */
    private void initMineMngView(View view) {

        mMinePCFrameLayout = (PtrCustomFrameLayout) ButterKnife.findById(view, R.id.load_more_list_view_ptr_frame);
        mMngCheckLoadMoreVC = (LoadMoreListViewContainer) ButterKnife.findById(view, R.id.load_more_list_view_container);
        lvMineMng = (ListView) ButterKnife.findById(view, R.id.lv_common);
        mineResDealerAdapter = new MineResDealerAdapter();
        lvMineMng.setAdapter(mineResDealerAdapter);
        lvMineMng.setOnItemClickListener(this);
        initMngPtr();
    }

    /**
     * 初始化选项卡中ViewPager
     */
    private void initViewPager() {

        mRecommPagerAdapter = new DealerChangePagerAdapter();

        contentViewList = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(getMyActivity());

        // Inflated without a parent because instantiateItem attaches each page to the pager
        // itself.
        commView                        = inflater.inflate(R.layout.common_list_layout, null);
        dealerMngView                   = inflater.inflate(R.layout.common_list_layout, null);

        initCommView                    (  commView);
        initMineMngView                 (dealerMngView);

        // The order of adding fixes the page indexes, matching the 0/1 mapping used by both
        // listeners below.
        contentViewList.add(commView);
        contentViewList.add(dealerMngView);
        mVpContentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 checks the second button. Checking a button fires
                // onCheckedChanged below, which requests the page just selected, so the exchange
                // ends there.
                if (position == 0) {
                    rgComm.check(R.id.rb_comm);
                } else {
                    rgComm.check(R.id.rb_mine_res_dealer);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Attached only after both pages are in contentViewList, since the pager takes its count
        // and views from that list.
        mVpContentPager.setAdapter(mRecommPagerAdapter);
        rgComm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_comm, including the -1 that a cleared RadioGroup reports,
                // selects page 1.
                if (checkedId == R.id.rb_comm) {
                    mVpContentPager.setCurrentItem(0);
                } else {
                    mVpContentPager.setCurrentItem(1);
                }
            }
        });
    }

    /**
     * Sets up page 1's gestures. Horizontal drags are left to the ViewPager instead of starting a
     * refresh, the load-more footer uses its default look, and a pull-to-refresh sends no request
     * but is closed after a fixed delay.
     */
    private void initMngPtr() {
        mMinePCFrameLayout.disableWhenHorizontalMove(true);
        mMngCheckLoadMoreVC.useDefaultFooter();
        mMngCheckLoadMoreVC.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
            }

        });
        mMinePCFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // After 1800 ms the frame is told the refresh is done; posting through the frame
                // runs this on the UI thread.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMinePCFrameLayout.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests lvMineMng itself rather than the content argument, so a pull starts a
                // refresh only when that list is scrolled to its top.
                boolean result = PtrDefaultHandler.checkContentCanBePulledDown(frame, lvMineMng, header);
                return result;
            }
        });
        mMinePCFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                // Once the header has closed, the footer is marked finished, with the result
                // treated as non-empty and no further pages to load.
                mMngCheckLoadMoreVC.loadMoreFinish(false, false);
            }
        });
    }

    /**
     * Page 0 counterpart of initMngPtr. Each closure names its own page's fields directly, so
     * mCommPCFrameLayout, mCommLoadMoreVC and lvComm must stay paired here.
     */
    private void initCommPtr() {
        mCommPCFrameLayout.disableWhenHorizontalMove(true);
        mCommLoadMoreVC.useDefaultFooter();
        mCommLoadMoreVC.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
            }

        });
        mCommPCFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCommPCFrameLayout.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                boolean result = PtrDefaultHandler.checkContentCanBePulledDown(frame, lvComm, header);
                return result;
            }
        });
        mCommPCFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                mCommLoadMoreVC.loadMoreFinish(false, false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // One listener serves both lists, so the branch is picked from the checked radio button,
        // which the page listener keeps equal to the visible page.
        switch (rgComm.getCheckedRadioButtonId()) {
            case R.id.rb_comm:

                break;
            case R.id.rb_mine_res_dealer:

                break;
        }
    }

    /**
     * Page 0 rows: always five, each inflated from lv_item_communication; getItem and getItemId
     * carry no data.
     */
    private class CommAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its holder in the tag, so only a fresh row is
            // inflated, bound and tagged for later reuse.
            CommViewHolder holder = null;
            if (convertView != null) {
                holder = (CommViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getMyActivity()).inflate(R.layout.lv_item_communication, null);
                holder = new CommViewHolder(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

     /**
      * The constructor binds the holder's annotated fields to views inside the given row.
      */
     static class CommViewHolder{
        public CommViewHolder(View v){
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Page 1 rows, with the same fixed count and recycling scheme as CommAdapter but inflating
     * lv_item_mine_res_dealer.
     */
    private class MineResDealerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MineResDealerViewHolder holder = null;
            if (convertView != null) {
                holder = (MineResDealerViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getMyActivity()).inflate(R.layout.lv_item_mine_res_dealer, null);
                holder = new MineResDealerViewHolder(convertView);
                convertView.setTag(holder);
            }
            return convertView;
        }
    }

    static class MineResDealerViewHolder{
        public MineResDealerViewHolder(View v){
            ButterKnife.bind(this, v);
        }

    }

    /**
     * 经销商变更
     */
    private class DealerChangePagerAdapter extends PagerAdapter {

        /**
         * The page count follows contentViewList, which holds two views after initViewPager.
         */
        @Override
        public int getCount() {
            return contentViewList.size();
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity decides the match.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the prebuilt view for this position to the pager container; no view is created
         * here.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(contentViewList.get(position));
            return contentViewList.get(position);
        }
    }

}
