/*
 * Shows a list of notifications with pull-to-refresh and an edit mode for selecting rows to
 * delete. onCreate binds the views and wires the title's right action to flip deleteModeToggle. It
 * then sets up refresh and the adapter. The adapter reads that flag in every getView, so toggling
 * the flag and calling notifyDataSetChanged is what shows or hides each row's checkbox area. Item
 * taps either flip the row's checkbox in edit mode or open NotifyDetailActivity.
 */
package cn.evlarel.app.employee.ui.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.LogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 通知列表页面
 */

public class NotifyActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.ct_title) CustomTitle customTitle;
    @BindView(R.id.lv_notify) ListView lvNotify;
    @BindView(R.id.btn_delete) Button btnDelete;
    @BindView(R.id.load_more_list_view_ptr_frame) PtrCustomFrameLayout mPCFrameLayout;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer mLoadMoreVC;
    @BindView(R.id.view_button_space) View viewForSpace;

    /**
     * Shared by the title listener, the adapter and onItemClick. It starts false, so rows first
     * appear without checkboxes and a tap opens the detail page.
     */
    private boolean deleteModeToggle = false;
    private NotifyAdapter mNotifyAdapter;
    //动画
    private Animation bottomUp;

    public NotifyActivity() {
        if (false) System.out.println(Hack.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);
        //弹窗下弹上弹动画
        bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);

        // The listener uses mNotifyAdapter, which initData assigns later in onCreate. This works
        // because clicks are dispatched on the main thread only after onCreate has returned.
        customTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title text always names the next action: "取消" while editing, "编辑" otherwise.
                // The spacer view is shown and hidden together with the delete button.
                if (deleteModeToggle){
                    customTitle.setBtnRightActionText("编辑");
                    deleteModeToggle = false;
                    btnDelete.setVisibility(View.GONE);
                    viewForSpace.setVisibility(View.GONE);
                }else {
                    customTitle.setBtnRightActionText("取消");
                    deleteModeToggle = true;
                    btnDelete.startAnimation(bottomUp);
                    btnDelete.setVisibility(View.VISIBLE);
                    viewForSpace.setVisibility(View.VISIBLE);
                }
                // Redraws the rows so that getView applies the new mode to each visible row's
                // checkbox area.
                mNotifyAdapter.notifyDataSetChanged();
            }
        });

        initPtr();
        initData();

    }



    private void initData() {
        mNotifyAdapter = new NotifyAdapter();
        lvNotify.setOnItemClickListener(this);
        lvNotify.setAdapter(mNotifyAdapter);
    }

    private void initPtr() {

        // Keeps horizontal swipes from starting a pull-down refresh.
        mPCFrameLayout.disableWhenHorizontalMove(true);

        mLoadMoreVC.useDefaultFooter();
        mLoadMoreVC.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
            }
        });

        mPCFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh indicator is dismissed 1800 ms after the pull begins, on the frame's
                // handler.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPCFrameLayout.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when lvNotify can no longer scroll up. The check uses the
                // list itself rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvNotify, header);
            }
        });


        mPCFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                // Runs once the refresh completes, so the load-more container is told to finish
                // with both flags false after every pull.
                mLoadMoreVC.loadMoreFinish(false, false);
            }
        });
    }

    /**
     * Recycles rows by storing a ViewHolder in each row's tag. The row count is the fixed value
     * returned by getCount.
     */
    private class NotifyAdapter extends BaseAdapter {

        private Animation rightOutAnim;

        public NotifyAdapter() {
            // Played on the checkbox area every time a row is bound in edit mode, so scrolling
            // replays it on each newly shown row.
            rightOutAnim = AnimationUtils.loadAnimation(NotifyActivity.this, R.anim.push_right_in);
            if (false) System.out.println(Hack.class);
        }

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
            ViewHolder holder;
            // A recycled row already carries its holder in its tag. A new row is inflated with
            // parent for layout params but left unattached, because ListView attaches it itself.
            if (null != convertView){
                holder = (ViewHolder) convertView.getTag();
            }else{
                convertView = LayoutInflater.from(NotifyActivity.this).inflate(
                        R.layout.lv_item_notify, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            // Visibility is set in both branches because a recycled row keeps whatever visibility
            // its previous use left.
            if (deleteModeToggle){
                holder.llCheck.setVisibility(View.VISIBLE);
                holder.llCheck.startAnimation(rightOutAnim);
            }else {
                holder.llCheck.setVisibility(View.GONE);
            }



            return convertView;
        }
    }

    /**
     * Holds one row's checkbox and its container. Being static, it keeps no reference to the
     * activity; ButterKnife.bind fills its fields from convertView.
     */
    static class ViewHolder {
        @BindView(R.id.cb_delete_check) CheckBox cbDeleteCheck;
        @BindView(R.id.ll_check) LinearLayout llCheck;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
            if (false) System.out.println(Hack.class);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.e(NotifyActivity.class.getSimpleName(),"onItemClick");

        // Finds the checkbox in the tapped row rather than through its holder. In edit mode the
        // tap toggles it, so the whole row acts as the checkbox.
        CheckBox cbDeleteCheck = (CheckBox) view.findViewById(R.id.cb_delete_check);
        //如果是删除模式,让点击效果等于cb的点击效果
        if (deleteModeToggle){
            cbDeleteCheck.setChecked(!cbDeleteCheck.isChecked());
        }else {
            openActivity(NotifyDetailActivity.class);
        }


    }
}
