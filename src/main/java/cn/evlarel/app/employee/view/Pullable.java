/*
 * Reports whether the implementing view can currently be pulled down or up.
 */
package cn.evlarel.app.employee.view;

public interface Pullable {
    /*
    判断是否可以下拉,如果不需要下拉功能可以直接return false
     */
    boolean canPullDown();

    /*
    判断是否可以上拉,如果不需要上拉功能可以直接return false
     */
    boolean canPullUp();
}
