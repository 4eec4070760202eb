/*
 * Looks up the fragment's four views by id, writes them into its fields and routes list row taps
 * to OnItemClick; unbind undoes all of it. The constructor keeps the raw list view in lvCommonView
 * because unbind needs it to remove the click listener after the fragment's own field is cleared.
 * Each binding can be unbound once: a second unbind finds target null and throws.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

/**
 * 通过Finder实现View绑定
 */
public class ApprovedFragment_ViewBinding<T extends ApprovedFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.mLvCommon, which unbind sets to null first, so the listener can still
     * be detached afterwards.
     */
    private View lvCommonView;

    public ApprovedFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.llBaseLoading= finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);

        View view;

        // The view is found once and then cast, so one lookup serves both the field and the click
        // listener.
        view = finder.findRequiredView(source, R.id.lv_common, "field 'mLvCommon' and method 'OnItemClick'");
        target.mLvCommon = finder.castView(view, R.id.lv_common, "field 'mLvCommon'", ListView.class);
        lvCommonView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(
                    AdapterView<?> p0,
                    View p1,
                    int p2,
                    long p3
            ) {
                // Only the position is passed on; the parent, the clicked view and the row id are
                // dropped.
                target.OnItemClick(p2);
            }
        });
        target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source,
                R.id.load_more_list_view_container,
                "field 'mLoadMoreListViewContainer'",
                LoadMoreListViewContainer.class);
        target.mLoadMoreListViewPtrFrame = finder.findRequiredViewAsType(source,
                R.id.load_more_list_view_ptr_frame,
                "field 'mLoadMoreListViewPtrFrame'",
                PtrCustomFrameLayout.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a repeat call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llBaseLoading= null;
        target.mLvCommon = null;
        target.mLoadMoreListViewContainer = null;
        target.mLoadMoreListViewPtrFrame = null;

        ((AdapterView<?>) lvCommonView).setOnItemClickListener(null);
        lvCommonView = null;

        this.target = null;
    }
}
