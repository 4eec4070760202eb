/*
 * Callback contract for item taps and long presses, passing the view that was touched and that
 * row's model as a plain Object.
 */
package cn.evlarel.app.employee.adaptor;

import android.view.View;

public interface OnRecyclerViewItemClickListener {

    /**
     * item点击事件
     */
    void onItemClick(View view, Object model);

    /**
     * item长按事件
     */
    void onItemLongClick(View view, Object model);


}
