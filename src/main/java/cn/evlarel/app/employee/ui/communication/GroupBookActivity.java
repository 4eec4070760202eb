/*
 * Shows a three-tab contact book as three ListViews in a ViewPager, kept in step with a
 * RadioGroup: the user's dealers, main departments and branch departments. onCreate binds the
 * views, then builds each list from data cached in GroupBookManager. The branch list is filtered
 * by the current user's branch and department IDs. A pull-to-refresh fires four server requests at
 * once, and each response writes its results back to GroupBookManager; for the three visible lists
 * it also swaps the new data into the matching adapter. Tapping a department row opens
 * StaffListActivity for it, and each dealer row offers a confirmed phone call or a chat.
 */
package cn.evlarel.app.employee.ui.communication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.adaptor.GroupAdapter;
import cn.evlarel.app.employee.dao.GroupBookManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.Department;
import cn.evlarel.app.employee.model.MineDealerSimple;
import cn.evlarel.app.employee.model.Staff;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One OnItemClickListener serves all three lists, and onItemClick tells them apart by the checked
 * radio button, not by the parent view.
 */
public class GroupBookActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.rg_group)
    RadioGroup rgGroup;

    @BindView(R.id.vp_content)
    ViewPager mVpContentPager;

    private ListView lvMainDepart;
    /**
     * onItemClick indexes these lists by row position, so each must stay the same list its adapter
     * shows. The request callbacks therefore reassign them together with the adapter data.
     */
    private List<Department> mMainDepartments;
    private List<Department> mBranchDepartments;
    /**
     * DealerAdapter reads this field directly on every call, so reassigning it and calling
     * notifyDataSetChanged is how the dealer list updates.
     */
    private List<MineDealerSimple> mineDealerSimpleList;

    private ImLoginHelper mImLoginHelper;

    /**
     * Holds the pager pages in order: dealers at 0, main departments at 1, branch departments at
     * 2. The radio button mapping and the pager adapter rely on this order.
     */
    private ArrayList<View> contentViewList;
    GroupBookPagerAdapter mGroupBookPagerAdapter;
    private GroupBookManager groupBookManager;
    // 适配器
    GroupAdapter mMainGroupAdapter;
    private ListView lvDealer;
    private ListView lvSubDepart;
    private UserInfoManager userInfoManager;
    DealerAdapter mDealerAdapter;
    GroupAdapter mSubGroupAdapter;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout ptrCustomFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_book);
        // Must run before initViewPager and initPtr, which use rgGroup, mVpContentPager and
        // ptrCustomFrameLayout.
        ButterKnife.bind(this);

        mImLoginHelper = ImLoginHelper.getInstance();
        groupBookManager = GroupBookManager.getInstance();
        userInfoManager = UserInfoManager.getInstance();
        // The singletons above must be set first, because the init*View methods read cached lists
        // from groupBookManager and the user model from userInfoManager.
        initViewPager();
        initPtr();
    }

    private void initPtr() {
        // Keeps a sideways swipe between pages from being taken as a pull-down.
        ptrCustomFrameLayout.disableWhenHorizontalMove(true);
        ptrCustomFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // All four requests run at the same time, and each callback calls refreshComplete.
                // The header therefore closes on the first response, not when all four have
                // arrived.
                requestForMineDealer();
                requestForMainDepart();
                requestForBranchDepart();
                requestForStaff();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list of the checked tab is scrolled to its top.
                // Any id other than the dealer or main-department button falls through to the
                // branch list.
                int checkedId = rgGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.rb_dealer){
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvDealer, header);
                }else if (checkedId == R.id.rb_main_depart){
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvMainDepart, header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvSubDepart, header);
                }

            }
        });

        ptrCustomFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
            }
        });
    }

    private void requestForStaff() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(12);
        // A value of 0 means no staff sync time is stored yet, so the request carries no
        // lastUpdateTime. Otherwise a value such as 1500000000000 is sent as the string
        // "1500000000000".
        long timeStamp = groupBookManager.getLastUpdateTime();
        if (timeStamp != 0L) {
            requestObject.addParam("lastUpdateTime", ""+timeStamp);
        }
        HttpUtil.talkWithServer(3, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                ptrCustomFrameLayout.refreshComplete();
                if (httpObject.isSuccess()) {
                    List<Staff> staffs = (List<Staff>) httpObject.getObject();
                    HashMap<String, String> dataMap = httpObject.getMap();
                    // The server's new timestamp is stored for the next request. If that value is
                    // missing or not numeric, Long.parseLong throws NumberFormatException before
                    // the staff are saved.
                    groupBookManager.setLastUpdateTime(Long.parseLong(dataMap.get("lastUpdateTime")));
                    // Staff are only cached here; none of the lists on this screen shows them.
                    groupBookManager.saveStaff(staffs);
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }

    private void requestForMineDealer() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(8);
        requestObject.addParam("page", "0");
        // Asks for a single page of up to 1000 dealers; any beyond that are not fetched.
        requestObject.addParam("size", "1000");
        HttpUtil.talkWithServer(3, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                ptrCustomFrameLayout.refreshComplete();
                if (httpObject.isSuccess()) {
                    mineDealerSimpleList = (List<MineDealerSimple>) httpObject.getObject();
                    groupBookManager.saveMineDealers(mineDealerSimpleList);
                    // No data is handed to the adapter, because it reads mineDealerSimpleList,
                    // which was just reassigned above.
                    mDealerAdapter.notifyDataSetChanged();
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }
    private void requestForMainDepart() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(10);
        HttpUtil.talkWithServer(3, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                ptrCustomFrameLayout.refreshComplete();
                if (httpObject.isSuccess()) {
                    // The same list goes to the adapter and to mMainDepartments, so onItemClick
                    // positions match the rows. It is then cached with type 1.
                    mMainDepartments = (List<Department>) httpObject.getObject();
                    mMainGroupAdapter.refreshData(mMainDepartments);
                    groupBookManager.saveDepartment(mMainDepartments, 1);
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }
    private void requestForBranchDepart() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(11);
        HttpUtil.talkWithServer(3, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                ptrCustomFrameLayout.refreshComplete();
                if (httpObject.isSuccess()) {
                    mBranchDepartments = (List<Department>) httpObject.getObject();
                    // Starts empty, so when branch ID is 0 and the user has no view rights the tab
                    // shows an empty list rather than the raw server list.
                    List<Department> departments = new ArrayList<>();
                    // The full server list is saved (type 0) before filtering, because the filters
                    // below read it back from groupBookManager.
                    groupBookManager.saveDepartment(mBranchDepartments, 0);
                    UserInfoVo userInfoVo = userInfoManager.getUserModel();

                    // Uses the same user-based filter as initSubDepartView. Branch ID 0 shows all
                    // branches only with view rights. Branch ID equal to department ID, say 5 and
                    // 5, reads getBranchByBranchId(5), or all branches if that shared ID is
                    // negative. Otherwise, for department 9 in branch 5, it reads
                    // getBranchByDepartmentId(9, 5).
                    if (userInfoVo.getBranchID() == 0) {
                        if (userInfoVo.getIsViewBranch() == 1) {
                            departments = groupBookManager.getBranchDepartments();
                        }
                    } else if (userInfoVo.getBranchID() == userInfoVo.getDepartmentID()) {
                        if (userInfoVo.getBranchID() > 0) {
                            departments = groupBookManager.getBranchByBranchId(userInfoVo.getBranchID());
                        } else {
                            departments = groupBookManager.getBranchDepartments();
                        }
                    } else {
                        departments = groupBookManager.getBranchByDepartmentId(userInfoVo.getDepartmentID(),userInfoVo.getBranchID());
                    }
                    // Reassigned to the filtered list so that onItemClick indexes the same rows
                    // the adapter shows.
                    mBranchDepartments = departments;
                    mSubGroupAdapter.refreshData(mBranchDepartments);

                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }

    private void initViewPager() {
        mGroupBookPagerAdapter = new GroupBookPagerAdapter();
        contentViewList = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, because the pager adapter adds and removes these views itself.
        lvDealer = (ListView) inflater.inflate(R.layout.single_common_listview,null);
        lvMainDepart = (ListView) inflater.inflate(R.layout.group_expand_listview,null);
        lvSubDepart = (ListView) inflater.inflate(R.layout.group_expand_listview,null);
        initDealerView();
        initMainDepartView();
        initSubDepartView();
        // Added in tab order, so positions 0, 1 and 2 match the radio mapping below and in
        // onPageSelected.
        contentViewList.add(lvDealer);
        contentViewList.add(lvMainDepart);
        contentViewList.add(lvSubDepart);
        // The page listener and the radio listener drive each other. A swipe checks the matching
        // button, and checking a button moves the pager, which by then already shows that page.
        mVpContentPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every position above 1 maps to the branch tab.
                if (position == 0){
                    rgGroup.check(R.id.rb_dealer);
                }else if (position == 1) {
                    rgGroup.check(R.id.rb_main_depart);
                } else  {
                    rgGroup.check(R.id.rb_sub_depart);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mVpContentPager.setAdapter(mGroupBookPagerAdapter);
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_dealer) {
                    mVpContentPager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_main_depart) {
                    mVpContentPager.setCurrentItem(1);
                } else {
                    mVpContentPager.setCurrentItem(2);
                }
            }
        });
    }

    private void initSubDepartView() {
        UserInfoVo userInfoVo = userInfoManager.getUserModel();

        // Unlike requestForBranchDepart, this leaves mBranchDepartments null when branch ID is 0
        // and the user has no view rights. That null is what GroupAdapter receives.
        if (userInfoVo.getBranchID() == 0) {
            if (userInfoVo.getIsViewBranch()==1){
                mBranchDepartments = groupBookManager.getBranchDepartments();
            }
        } else if (userInfoVo.getBranchID() == userInfoVo.getDepartmentID()) {
            if (userInfoVo.getBranchID() > 0) {
                mBranchDepartments = groupBookManager.getBranchByBranchId(userInfoVo.getBranchID());
            }else {
                mBranchDepartments = groupBookManager.getBranchDepartments();
            }
        } else {
            mBranchDepartments = groupBookManager.getBranchByDepartmentId(userInfoVo.getDepartmentID(),userInfoVo.getBranchID());
        }

        mSubGroupAdapter = new GroupAdapter(this,mBranchDepartments);

        lvSubDepart.setOnItemClickListener(this);
        lvSubDepart.setAdapter(mSubGroupAdapter);
    }
    private void initMainDepartView() {
        mMainDepartments = groupBookManager.getMainDepartments();
        mMainGroupAdapter = new GroupAdapter(this,mMainDepartments);

        lvMainDepart.setOnItemClickListener(this);
        lvMainDepart.setAdapter(mMainGroupAdapter);
    }
    private void initDealerView() {
        // The adapter is made before the list is loaded, but it reads mineDealerSimpleList only
        // when asked, so this order does not matter.
        mDealerAdapter = new DealerAdapter();
        mineDealerSimpleList = groupBookManager.getMineDealers();
        lvDealer.setOnItemClickListener(this);
        lvDealer.setAdapter(mDealerAdapter);
    }

    /**
     * 我的经销商
     */
    private class DealerAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // A null list, as before any dealers are cached, counts as zero rows.
            return mineDealerSimpleList == null ? 0 : mineDealerSimpleList.size();
        }

        @Override
        public Object getItem(int position) {
            return mineDealerSimpleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            final DealerViewHolder holder;
            // A recycled row carries its DealerViewHolder in the view tag, which is set when the
            // row is first inflated below. So the views are looked up only once per row view.
            if (view != null) {
                holder = (DealerViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(GroupBookActivity.this).inflate(R.layout.lv_item_group_mine_deal, null);
                holder = new DealerViewHolder(view);
                view.setTag(holder);
            }

            final MineDealerSimple mineDealerSimple = (MineDealerSimple) getItem(position);
            // A null photo is parsed as an empty URI instead of being passed on as null.
            holder.sdvHead.setImageURI(Uri.parse(mineDealerSimple.getPhoto() == null ? "" : mineDealerSimple.getPhoto()));
            holder.tvDealerName.setText(mineDealerSimple.getName());
            // The company name is appended only when present. With province A, city B and company
            // C the text is "A|B|C"; without a company it is "A|B".
            if (mineDealerSimple.getCompanyName() == null) {
                holder.tvDealerCompany.setText(mineDealerSimple.getProvinceName() + "|" + mineDealerSimple.getCityName());
            } else {
                holder.tvDealerCompany.setText(mineDealerSimple.getProvinceName() + "|" + mineDealerSimple.getCityName() + "|" + mineDealerSimple.getCompanyName());
            }

            // The listeners are replaced on every bind, so a recycled row always dials or chats
            // with the dealer at its current position.
            holder.ivDial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String phone = mineDealerSimple.getMobile();
                    DialogUtil.getInstance().showCommonDialog(GroupBookActivity.this,
                            "您确定要拨打" + phone + "吗？", "", "取消", "确定",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_CALL places the call as soon as the user confirms the
                                    // dialog. The dialog's cancel button gets a null listener.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                }
                            }, null);
                }
            });

            holder.ivChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Chat opens only when ImLoginHelper reports a login; otherwise a toast is
                    // shown and nothing opens.
                    if (!mImLoginHelper.isLogin()) {
                        showShortToast("聊天服务器登陆失败");
                    }else {
                        Intent intent = new Intent(GroupBookActivity.this, ChatActivity.class);
                        // The dealer's IM account is passed under the key "userId".
                        intent.putExtra("userId", mineDealerSimple.getImAccount());
                        startActivity(intent);
                    }
                }
            });
            return view;
        }
    }

    /**
     * ButterKnife.bind fills these five fields through
     * GroupBookActivity$DealerViewHolder_ViewBinding. Every view is required, so a row layout that
     * lacks one throws.
     */
    static class DealerViewHolder {
        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_dealer_name)
        TextView tvDealerName;
        @BindView(R.id.tv_dealer_company)
        TextView tvDealerCompany;
        @BindView(R.id.iv_dial)
        ImageView ivDial;
        @BindView(R.id.iv_chat)
        ImageView ivChat;
        DealerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private class GroupBookPagerAdapter extends PagerAdapter {

        /**
         * The pages are the three fixed views in contentViewList. instantiateItem returns the view
         * itself as the key, so isViewFromObject can compare by identity. destroyItem detaches
         * that same view so it can be added again later.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(contentViewList.get(position));
        }
        @Override
        public int getCount() {
            return contentViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(contentViewList.get(position));
            return contentViewList.get(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatch follows the checked tab rather than the parent list. A row tap on the dealer
        // tab falls to default and does nothing.
        switch (rgGroup.getCheckedRadioButtonId()) {
            case R.id.rb_main_depart:
                Department department = mMainDepartments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_DEPART_ID", department.getFID());
                bundle.putString("EXTRA_DEPART_NAME", department.getFName());
                openActivity(StaffListActivity.class, bundle);
                break;
            case R.id.rb_sub_depart:
                Department departmentSub = mBranchDepartments.get(position);
                Bundle bundleSub = new Bundle();
                bundleSub.putInt("EXTRA_DEPART_ID", departmentSub.getFID());
                bundleSub.putString("EXTRA_DEPART_NAME", departmentSub.getFName());
                openActivity(StaffListActivity.class, bundleSub);
                break;
            default:
                break;
        }
    }
}
