/*
 * Fills the search screen's ten view fields from a source view and attaches the click handler for
 * the right-hand action button, then undoes all of it in unbind. The constructor does every lookup
 * at once. Each required lookup throws if its id is missing or has the wrong type, so the layout
 * must contain them all. One binding serves one activity, and unbind can run only once.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class SeachLoanPassActivity_ViewBinding<T extends SeachLoanPassActivity> implements Unbinder {
    protected T target;
    /**
     * Kept as a plain View so that unbind can remove the click listener even after the typed
     * btnRightAction field is cleared.
     */
    private View btnRightActionView;

    public SeachLoanPassActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.searchEmpType = (TextView) finder.findRequiredViewAsType(source, R.id.search_emp_type, "field 'searchEmpType'", TextView.class);
        target.searchIcon = (ImageView) finder.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        target.searchEdit = (ClearEditText) finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
        // The button is first looked up untyped because the same View receives both the typed
        // field and the click listener.
        View view = finder.findRequiredView(source, R.id.btn_right_action, "field 'btnRightAction' and method 'onBtnClick'");
        target.btnRightAction = (TextView) finder.castView(view, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
        this.btnRightActionView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards the
        // click to the activity's onBtnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
        target.noDataImg = (ImageView) finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.noDataTx = (TextView) finder.findRequiredViewAsType(source, R.id.no_data_tx, "field 'noDataTx'", TextView.class);
        target.noDataLayout = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
        target.llBaseLoading = (BaseLoadingView) finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
        target.lvCommon = (ListView) finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
        target.loadMoreListViewContainer = (LoadMoreListViewContainer) finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }

    }

    public void unbind() {
        SeachLoanPassActivity target = (SeachLoanPassActivity) this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.searchEmpType = null;
            target.searchIcon = null;
            target.searchEdit = null;
            target.btnRightAction = null;
            target.noDataImg = null;
            target.noDataTx = null;
            target.noDataLayout = null;
            target.llBaseLoading = null;
            target.lvCommon = null;
            target.loadMoreListViewContainer = null;
            // The listener, which holds the activity, is removed before the field is nulled. In
            // the reverse order this call would throw a NullPointerException, and the button would
            // keep the listener.
            this.btnRightActionView.setOnClickListener((View.OnClickListener) null);
            this.btnRightActionView = null;
            this.target = null;
        }
    }
}
