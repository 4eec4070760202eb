/*
 * Wraps one ChoosePopupWindow, built on the first show and reused afterwards, and keeps its
 * selection listener in step. setOnFinishSelectTime stores the listener here and also pushes it to
 * a window that already exists.
 */
package cn.evlarel.app.employee.util;

import android.content.Context;
import android.view.View;

import com.dodola.rocoo.Hack;

public class ChoosePopHelper {

    public void setOnFinishSelectTime(OnFinishSelectTime onFinishSelectTime) {
        this.onFinishSelectTime = onFinishSelectTime;
        if (choosePopupWindow != null) {
            choosePopupWindow.setOnFinishSelectTime(onFinishSelectTime);
        }
    }

    private OnFinishSelectTime onFinishSelectTime;

    public interface OnFinishSelectTime {
        void onFinishSelRegion(String date);
    }

    private ChoosePopupWindow choosePopupWindow;
    private ChoosePopHelper() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static ChoosePopHelper newInstance(){
        ChoosePopHelper choosePopHelper=new ChoosePopHelper();
        return choosePopHelper;
    }

    /**
     * Hides the soft keyboard for view first, then shows the window unless it is already showing;
     * type is passed through unchanged.
     */
    public void show(Context context,View view,int type){
        KeyBoardUtils.closeKeybord(view, context);
        if (choosePopupWindow == null || !choosePopupWindow.isShowing()) {
            if (choosePopupWindow == null) {
                choosePopupWindow = new ChoosePopupWindow(context);
                // a listener set before the window existed is applied now
                choosePopupWindow.setOnFinishSelectTime(onFinishSelectTime);
            }
            choosePopupWindow.show(view,type);
        }
    }

}
