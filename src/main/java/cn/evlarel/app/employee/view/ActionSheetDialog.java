/*
 * Builds a bottom-anchored menu in code: builder() creates the dialog, the row container and a
 * Cancel row, addSheetItem appends numbered rows separated by dividers, and show() displays the
 * result. builder() must run before every other method except the constructor, because
 * setCancelable, setCanceledOnTouchOutside, addSheetItem and show all use the dialog or container
 * it creates, and createItem needs the row height it sets.
 */
package cn.evlarel.app.employee.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.R;

/**
 * 仿 iOS 底部弹出的操作菜单：new ActionSheetDialog(context).builder().addSheetItem(...).show()
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Hex strings that createItem passes to Color.parseColor.
         */
        Blue("#037BFF"), Red("#FD4A2E"), Black("#000000");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout lLayoutContent;
    /**
     * Count of rows added so far, and the source of each row's number.
     */
    private int itemCount;
    /**
     * Row height in pixels, set by builder(); createItem reads it, so rows built before builder()
     * would have zero height.
     */
    private int itemHeight;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // 48 dp converted with the screen density, e.g. density 3 gives 144 px, making the Cancel
        // row's top gap 144 / 6 = 24 px.
        itemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));
        lLayoutContent = new LinearLayout(context);
        lLayoutContent.setOrientation(LinearLayout.VERTICAL);
        root.addView(lLayoutContent);
        TextView cancel = createItem("取消", SheetItemColor.Black);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = itemHeight / 6;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancel);

        // The style and window settings below pin the sheet to the bottom at full width, with its
        // height wrapping the rows.
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.timepopwindow_anim_style);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param listener 点击后回调 onClick(which)，which 为从 1 开始的序号
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Captured per row when the row is added, so later additions never change an earlier row's
        // number.
        final int which = ++itemCount;
        // A 1 px divider goes before every row except the first, so n rows get n - 1 dividers.
        if (which > 1) {
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
            lLayoutContent.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView item = createItem(strItem, color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(which);
                }
                // The sheet closes after the callback, and also when listener is null.
                dialog.dismiss();
            }
        });
        lLayoutContent.addView(item);
        return this;
    }

    private TextView createItem(String text, SheetItemColor color) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor(color.color));
        item.setBackgroundColor(Color.WHITE);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        return item;
    }

    public void show() {
        dialog.show();
    }
}
