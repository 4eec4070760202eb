package cn.evlarel.app.employee.ui.index.preloanmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomExpandListView;

public class PreLoanQuryActivity_ViewBinding<T extends PreLoanQuryActivity> implements Unbinder {
  protected T target;

  private View view2131690141;

  public PreLoanQuryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textName = finder.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.showQuryName = finder.findRequiredViewAsType(source, R.id.show_qury_name, "field 'showQuryName'", ClearEditText.class);
    target.showQuryIdcard = finder.findRequiredViewAsType(source, R.id.show_qury_idcard, "field 'showQuryIdcard'", ClearEditText.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.expandListView = finder.findRequiredViewAsType(source, R.id.expand_listView, "field 'expandListView'", CustomExpandListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_query_action, "field 'btnQueryAction' and method 'btnClick'");
    target.btnQueryAction = finder.castView(view, R.id.btn_query_action, "field 'btnQueryAction'", Button.class);
    view2131690141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
    target.queryPhone = finder.findRequiredViewAsType(source, R.id.query_phone, "field 'queryPhone'", ClearEditText.class);
    target.importantResultLayout = finder.findRequiredViewAsType(source, R.id.important_result_layout, "field 'importantResultLayout'", LinearLayout.class);
    target.normalResultLayout = finder.findRequiredViewAsType(source, R.id.normal_result_layout, "field 'normalResultLayout'", LinearLayout.class);
    target.expandListView2 = finder.findRequiredViewAsType(source, R.id.expand_listView2, "field 'expandListView2'", CustomExpandListView.class);
    target.spiltLine = finder.findRequiredView(source, R.id.spilt_line, "field 'spiltLine'");
    target.linSplit = finder.findRequiredView(source, R.id.lin_split, "field 'linSplit'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textName = null;
    target.showQuryName = null;
    target.showQuryIdcard = null;
    target.imgStatus = null;
    target.expandListView = null;
    target.btnQueryAction = null;
    target.queryPhone = null;
    target.importantResultLayout = null;
    target.normalResultLayout = null;
    target.expandListView2 = null;
    target.spiltLine = null;
    target.linSplit = null;

    view2131690141.setOnClickListener(null);
    view2131690141 = null;

    this.target = null;
  }
}
