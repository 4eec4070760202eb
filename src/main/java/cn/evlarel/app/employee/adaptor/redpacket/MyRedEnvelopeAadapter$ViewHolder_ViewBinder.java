/*
 * Lets ButterKnife bind a MyRedEnvelopeAadapter.ViewHolder: bind just builds the binding object,
 * which fills the holder's views and later clears them.
 */
package cn.evlarel.app.employee.adaptor.redpacket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRedEnvelopeAadapter$ViewHolder_ViewBinder
  implements ViewBinder<MyRedEnvelopeAadapter.ViewHolder>
{
  public Unbinder bind(Finder finder, MyRedEnvelopeAadapter.ViewHolder target, Object source)
  {
    return new MyRedEnvelopeAadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
