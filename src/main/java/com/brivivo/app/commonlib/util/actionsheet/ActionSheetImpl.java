/*
 * Shows a bottom-sheet dialog with a scrollable list of string items, an optional title row, an
 * optional "clear" row and a cancel row. Callers first configure it through the setters, which
 * only store values, and then call show, which inflates a fresh dialog and applies every stored
 * setting to the views. Item, cancel and clear taps are routed to the listeners registered
 * beforehand, and dismiss closes the dialog and drops the reference to it. Because show reads the
 * item array directly, setItemData must be called before it.
 */
package com.brivivo.app.commonlib.util.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivo.app.commonlib.R;
import com.brivivo.app.commonlib.util.DensityUtils;

/**
 * getActionSheetInterface returns this same object, so the handle passed to onCancelClick and
 * onClearClick is the sheet itself, and its dismiss closes the open dialog.
 */
public class ActionSheetImpl implements IActionSheet, IActionSheet.ActionSheetInterface {


    /**
     * The array is shared with the adapter rather than copied, and show reads its length directly,
     * so it must be set to a non-null array first.
     */
    private String[] datas;
    private Dialog dialog;
    private ActionSheetAdapter mActionSheetAdapter;
    private OnItemClickListener mOnItemClickListener;
    private OnClearClickListener mOnClearClickListener;

    private boolean showTitle = false;

    private String titleText;
    private String cancelText;
    private boolean showClear;
    private String clearText;

    /**
     * In these fields, -1 means "not set". When show runs, each field that is still -1 is skipped,
     * so the layout's default text, colour or size stays in place.
     */
    private int titleColorId = -1;
    private int titleTextSize = -1;
    private int titleTextId = -1;

    private int cancelTextSize = -1;
    private int cancelTextColorId = -1;
    private int cancelTextId = -1;

    private int clearColorId = -1;
    private int clearTextSize = -1;
    private int clearTextId = -1;


    @Override
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;

    }

    @Override
    public void setCancelText(@StringRes int cancelId) {
        this.cancelTextId = cancelId;
    }

    @Override
    public void setCancelTextColor(int colorId) {
        this.cancelTextColorId = colorId;
    }

    @Override
    public void setCancelTextSize(int cancelSize) {
        this.cancelTextSize = cancelSize;

    }

    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public void setTitleText(@StringRes int titleTextId) {
        this.titleTextId = titleTextId;
    }

    @Override
    public void setTitleTextColor(int colorId) {
        this.titleColorId = colorId;
    }

    @Override
    public void setTitleTextSize(int titleText) {
        this.titleTextSize = titleText;

    }

    @Override
    public void showTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setItemData(String... datas) {
        this.datas = datas;
    }

    @Override
    public void setClearText(String clearText) {
        this.clearText = clearText;

    }

    @Override
    public void setClearText(@StringRes int titleTextId) {
        this.clearTextId = titleTextId;
    }

    @Override
    public void setClearTextColor(int colorId) {
        this.clearColorId = colorId;
    }

    @Override
    public void setClearTextSize(int textSize) {
        this.clearTextSize = textSize;
    }

    @Override
    public void showClear(boolean showClear) {
        this.showClear = showClear;
    }

    @Override
    public void removeAllListener() {
        setOnItemClickListner(null);
        setOnClearClickListener(null);

    }

    @Override
    public void show(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        View view = LayoutInflater.from(context).inflate(R.layout.common_lib_action_sheet, null);
        TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
        ListView mListView = (ListView) view.findViewById(R.id.list_action_sheet);
        TextView mCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView mClear = (TextView) view.findViewById(R.id.tv_clear);
        LinearLayout clearLayout = (LinearLayout) view.findViewById(R.id.layout_clear);
        LinearLayout titleLayout = (LinearLayout) view.findViewById(R.id.layout_title);
        mActionSheetAdapter = new ActionSheetAdapter(datas);
        mListView.setAdapter(mActionSheetAdapter);
        // With more than four items, the list is fixed at four rows of 53 dp and the rest scroll.
        // For example, if 53 dp converts to 106 px, the list is 424 px tall. With four or fewer
        // items, the layout's own height is kept.
        if (datas.length > 4) {
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            int totalHeight = (int) (DensityUtils.dp2px(context, 53) * 4);
            params.height = totalHeight;
            mListView.setLayoutParams(params);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // An item tap is handled only when an item listener exists: the listener gets the
                // row position, then the sheet closes. With no listener, the tap does nothing and
                // the sheet stays open.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(i);
                    dismiss();
                }
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an item listener is set, closing on cancel is left to that listener through
                // the handle it receives. The sheet closes by itself only when no listener exists.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancelClick(ActionSheetImpl.this);
                } else {
                    dismiss();
                }
            }
        });
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as cancel: a registered clear listener decides whether to close,
                // otherwise the sheet closes directly.
                if (mOnClearClickListener != null) {
                    mOnClearClickListener.onClearClick(ActionSheetImpl.this);
                } else {
                    dismiss();
                }
            }
        });
        if (showTitle) {
            titleLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(titleText)) {
                mTitle.setText(titleText);
            }
            // The resource id is applied after the plain string, so when both are set, the id's
            // text wins. The cancel and clear rows follow the same order.
            if (titleTextId != -1) {
                mTitle.setText(titleTextId);
            }
            if (titleColorId != -1) {
                // The stored value is used as a colour resource id and resolved through the
                // resources, so a raw ARGB value will not work here.
                mTitle.setTextColor(context.getResources().getColor(titleColorId));
            }
            if (titleTextSize != -1) {
                // TextView.setTextSize(float) treats the number as scaled pixels (sp).
                mTitle.setTextSize(titleTextSize);
            }

        } else {
            titleLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            mCancel.setText(cancelText);
        }
        if (cancelTextId != -1) {
            mCancel.setText(cancelTextId);
        }
        if (cancelTextColorId != -1) {
            mCancel.setTextColor(context.getResources().getColor(cancelTextColorId));
        }
        if (cancelTextSize != -1) {
            mCancel.setTextSize(cancelTextSize);
        }
        if (showClear) {
            clearLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(clearText)) {
                mClear.setText(clearText);
            }
            if (clearTextId != -1) {
                mClear.setText(clearTextId);
            }
            if (clearColorId != -1) {
                mClear.setTextColor(context.getResources().getColor(clearColorId));
            }
            if (clearTextSize != -1) {
                mClear.setTextSize(clearTextSize);
            }

        } else {
            clearLayout.setVisibility(View.GONE);
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Closing by an outside touch or the back key also goes through dismiss, so the dialog
        // field is cleared however the sheet closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Setting the field to null makes a second dismiss call do nothing until show creates a
        // new dialog.
        dialog = null;
    }


    @Override
    public void setOnItemClickListner(OnItemClickListener onItemClickListner) {
        this.mOnItemClickListener = onItemClickListner;
    }

    @Override
    public void setOnClearClickListener(OnClearClickListener onClearClickListener) {
        this.mOnClearClickListener = onClearClickListener;

    }

    @Override
    public ActionSheetInterface getActionSheetInterface() {
        return this;
    }


    class ActionSheetAdapter extends BaseAdapter {

        private String[] mDatas;

        public ActionSheetAdapter(String[] datas) {
            this.mDatas = datas;
        }

        @Override
        public int getCount() {
            // A null array gives zero rows instead of an exception.
            return mDatas == null ? 0 : mDatas.length;
        }

        @Override
        public Object getItem(int i) {
            return mDatas == null ? null : mDatas[i];
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so click handling relies on the position argument instead.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row keeps its ViewHolder in the tag, so only new rows are inflated and
            // looked up.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_lib_action_sheet_item, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.itemText.setText(mDatas[i].toString());
            return view;
        }


        class ViewHolder {
            TextView itemText;

            public ViewHolder(View view) {
                itemText = (TextView) view.findViewById(R.id.tv_gallery);
            }
        }

    }


}
