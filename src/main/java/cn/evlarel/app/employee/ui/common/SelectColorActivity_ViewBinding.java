/*
 * Connects a SelectColorActivity to its layout. The constructor looks up each of the twelve colour
 * labels in source and stores it both in the activity's field and in a private field here. It also
 * attaches a debounced listener that forwards each click to the activity's OnClickListener. unbind
 * reverses all of this: it nulls the activity's fields, detaches every listener and drops the
 * target, and it may run once only, because a second call throws.
 */
package cn.evlarel.app.employee.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class SelectColorActivity_ViewBinding<T extends SelectColorActivity> implements Unbinder {
  static {
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
   * cleared, and unbind checks for that before doing anything else.
   */
  protected T target;

  /**
   * Each of these twelve fields keeps one label so that unbind can still reach it and remove its
   * listener after the activity's own field has been nulled; they are filled in the same order as
   * the labels below.
   */
  private View view2131690263;

  private View view2131690264;

  private View view2131690265;

  private View view2131690266;

  private View view2131690267;

  private View view2131690268;

  private View view2131690269;

  private View view2131690270;

  private View view2131690271;

  private View view2131690272;

  private View view2131690273;

  private View view2131690274;

  /**
   * Every label is required: findRequiredView throws when source lacks the view, and the
   * description string names the field and method in that error. Because target is final, all
   * twelve anonymous listeners can capture it.
   */
  public SelectColorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once and then reused for the field cast, the stored reference and the
    // listener, so all three point at the same object.
    view = finder.findRequiredView(source, R.id.txt_color_black, "field 'txtColorBlack' and method 'OnClickListener'");
    // castView checks that the view really is a TextView and throws, using the given description,
    // if the layout uses a different widget type.
    target.txtColorBlack = finder.castView(view, R.id.txt_color_black, "field 'txtColorBlack'", TextView.class);
    view2131690263 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // fast double tap reaches OnClickListener, and therefore resultFinish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, and OnClickListener switches on that view's id to pick
        // the colour.
        target.OnClickListener(p0);
      }
    });
    // The remaining labels repeat the same steps of find, cast, store and listen, each with its
    // own id and its own private field.
    view = finder.findRequiredView(source, R.id.txt_color_white, "field 'txtColorWhite' and method 'OnClickListener'");
    target.txtColorWhite = finder.castView(view, R.id.txt_color_white, "field 'txtColorWhite'", TextView.class);
    view2131690264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_gray, "field 'txtColorGray' and method 'OnClickListener'");
    target.txtColorGray = finder.castView(view, R.id.txt_color_gray, "field 'txtColorGray'", TextView.class);
    view2131690265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_red, "field 'txtColorRed' and method 'OnClickListener'");
    target.txtColorRed = finder.castView(view, R.id.txt_color_red, "field 'txtColorRed'", TextView.class);
    view2131690266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_blue, "field 'txtColorBlue' and method 'OnClickListener'");
    target.txtColorBlue = finder.castView(view, R.id.txt_color_blue, "field 'txtColorBlue'", TextView.class);
    view2131690267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_brown, "field 'txtColorBrown' and method 'OnClickListener'");
    target.txtColorBrown = finder.castView(view, R.id.txt_color_brown, "field 'txtColorBrown'", TextView.class);
    view2131690268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_gold, "field 'txtColorGold' and method 'OnClickListener'");
    target.txtColorGold = finder.castView(view, R.id.txt_color_gold, "field 'txtColorGold'", TextView.class);
    view2131690269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_orange, "field 'txtColorOrange' and method 'OnClickListener'");
    target.txtColorOrange = finder.castView(view, R.id.txt_color_orange, "field 'txtColorOrange'", TextView.class);
    view2131690270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_yellow, "field 'txtColorYellow' and method 'OnClickListener'");
    target.txtColorYellow = finder.castView(view, R.id.txt_color_yellow, "field 'txtColorYellow'", TextView.class);
    view2131690271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_purple, "field 'txtColorPurple' and method 'OnClickListener'");
    target.txtColorPurple = finder.castView(view, R.id.txt_color_purple, "field 'txtColorPurple'", TextView.class);
    view2131690272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_color_green, "field 'txtColorGreen' and method 'OnClickListener'");
    target.txtColorGreen = finder.castView(view, R.id.txt_color_green, "field 'txtColorGreen'", TextView.class);
    view2131690273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // The all-colours label is wired the same way as the others; its special -1 result comes from
    // the activity's handler, not from anything here.
    view = finder.findRequiredView(source, R.id.txt_color_all, "field 'txtColorAll' and method 'OnClickListener'");
    target.txtColorAll = finder.castView(view, R.id.txt_color_all, "field 'txtColorAll'", TextView.class);
    view2131690274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
          if(Boolean.FALSE){
              System.out.println(Hack.class);
          }
      }
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  /**
   * Must be called once, after binding, and throws IllegalStateException if the target has already
   * been cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's label fields are null, so any code that reads them
    // after unbinding gets null.
    target.txtColorBlack = null;
    target.txtColorWhite = null;
    target.txtColorGray = null;
    target.txtColorRed = null;
    target.txtColorBlue = null;
    target.txtColorBrown = null;
    target.txtColorGold = null;
    target.txtColorOrange = null;
    target.txtColorYellow = null;
    target.txtColorPurple = null;
    target.txtColorGreen = null;
    target.txtColorAll = null;

    // The listeners are removed through this class's own references because the activity's fields
    // were nulled just above. Each reference is then dropped so that this object no longer holds
    // the views.
    view2131690263.setOnClickListener(null);
    view2131690263 = null;
    view2131690264.setOnClickListener(null);
    view2131690264 = null;
    view2131690265.setOnClickListener(null);
    view2131690265 = null;
    view2131690266.setOnClickListener(null);
    view2131690266 = null;
    view2131690267.setOnClickListener(null);
    view2131690267 = null;
    view2131690268.setOnClickListener(null);
    view2131690268 = null;
    view2131690269.setOnClickListener(null);
    view2131690269 = null;
    view2131690270.setOnClickListener(null);
    view2131690270 = null;
    view2131690271.setOnClickListener(null);
    view2131690271 = null;
    view2131690272.setOnClickListener(null);
    view2131690272 = null;
    view2131690273.setOnClickListener(null);
    view2131690273 = null;
    view2131690274.setOnClickListener(null);
    view2131690274 = null;

    // Nulling target last means a repeated unbind stops at the check above instead of calling
    // methods on view fields that are already null.
    this.target = null;
  }
}
