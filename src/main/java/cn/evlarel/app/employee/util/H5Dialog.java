/*
 * Shows an image notice in an AlertDialog that only a tap on the image or on the close icon
 * dismisses. getInstance keeps one H5Dialog in a static field and replaces it when a different
 * context is passed. Each instance reuses one AlertDialog across showH5Dialog calls, and the image
 * is loaded with Picasso.
 */
package cn.evlarel.app.employee.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.evlarel.app.employee.R;

import com.squareup.picasso.Picasso;

public class H5Dialog {

    private static H5Dialog mH5Dialog;
    //定义成员变量
    private Context mContext;

    private AlertDialog mAlertDialog;


    public H5Dialog(Context context) {
        this.mContext = context;
    }

    public static H5Dialog getInstance(Context context) {
        // Contexts are compared by reference.
        if (mH5Dialog == null || mH5Dialog.mContext != context) mH5Dialog = new H5Dialog(context);
        return mH5Dialog;
    }

    public void showH5Dialog(String imageUrl,final View.OnClickListener clickListener) {
        if (mAlertDialog == null)
            mAlertDialog = new AlertDialog.Builder(mContext).create();
        Window window = mAlertDialog.getWindow();
        WindowManager.LayoutParams wmlp = window.getAttributes();
        // Together with FLAG_DIM_BEHIND, this dims the content behind the dialog to half.
        wmlp.dimAmount = 0.5f;

        window.setAttributes(wmlp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mAlertDialog.show();//注意：必须放在window.setContentView之前，否则无效
        mAlertDialog.setCancelable(false);//按返回键不会dismiss
        mAlertDialog.setCanceledOnTouchOutside(false);//触摸外部不消失
        // Content and listeners are set again on every call, so a reused dialog binds the latest
        // URL and callback.
        window.setContentView(R.layout.notice_4_dialog);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        ImageView imageView = (ImageView) window.findViewById(R.id.h5_ImageView);
        ImageView mClose = (ImageView) window.findViewById(R.id.close_iv);
        Picasso.with(mContext).load(imageUrl).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                // The dialog is dismissed before the callback runs, and clickListener must not be
                // null.
                clickListener.onClick(view);
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
    }
}
