/*
 * Connects the inventory screen's layout to the activity. The constructor fetches four views into
 * the activity's fields and wires the inventory row and the end button to its onClick; unbind
 * reverses all of this. The two clickable views are kept here so unbind can remove their
 * listeners. Clicks reach the activity through a debouncing listener whose doClick forwards the
 * view.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class StartInventoryActivity_ViewBinding<T extends StartInventoryActivity> implements Unbinder {
    protected T target;

    private View llInventoryView;
    private View btnEndInventoryView;

    public StartInventoryActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The ll_inventory view is both a field and a click target, so it is looked up once and
        // then cast to LinearLayout. A missing view or a wrong type throws, naming the quoted
        // field and method.
        view = finder.findRequiredView(source, R.id.ll_inventory, "field 'llInventory' and method 'onClick'");
        target.llInventory = finder.castView(view, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
        llInventoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
        target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);

        // The end button has only a click handler and no field in the activity, so its view is
        // held only here.
        view = finder.findRequiredView(source, R.id.btn_end_inventory, "method 'onClick'");
        btnEndInventoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llInventory = null;
        target.tvCount = null;
        target.lvCommon = null;
        target.llBaseLoading = null;

        // Clearing the listeners leaves the views with no reference back to the activity through
        // the captured target.
        llInventoryView.setOnClickListener(null);
        llInventoryView = null;
        btnEndInventoryView.setOnClickListener(null);
        btnEndInventoryView = null;

        this.target = null;
    }
}
