/*
 * Lets ButterKnife bind a UserRecommendedActivity. bind passes the finder, target and source to a
 * new UserRecommendedActivity_ViewBinding and returns it as the Unbinder that later undoes the
 * binding.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class UserRecommendedActivity_ViewBinder implements ViewBinder<UserRecommendedActivity> {
  public UserRecommendedActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, UserRecommendedActivity target, Object source) {
    return new UserRecommendedActivity_ViewBinding<>(target, finder, source);
  }
}
