/*
 * Builds and tracks the app's modal dialogs: progress, select, text, money and reason input,
 * voucher confirmation, bottom list, call and restart prompts. Some methods build an AlertDialog
 * themselves, give its window a custom layout and wire the buttons; others hand off to
 * AikaHintUtil and read back the AlertDialog it made. One shared instance keeps the dialog most
 * recently registered in mAlertDialog, which getDialog, getDialogContextHashCode,
 * showHotfixVersionUpdateDialog and dismiss read. The confirm, bottom-list and call dialogs are
 * not registered, so dismiss() cannot close them through that field.
 */
package cn.evlarel.app.employee.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.GirdViewAdapter;
import cn.evlarel.app.employee.ui.FakeSplashActivity;
import cn.evlarel.app.employee.view.SimpleListView;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.AppManager;

/**
 * Works as a lazily created shared instance plus static builders; the static builders register
 * their dialog on the shared instance through getInstance().
 */
public class DialogUtil {
    /**
     * Created on the first getInstance() call and reused after that; the static builders reach it
     * to record their dialog.
     */
    private static DialogUtil sDialogUtil;

    /**
     * Last dialog registered by a builder; dismiss() and the update prompt read it. A new show
     * call overwrites it without closing the earlier dialog.
     */
    private AlertDialog mAlertDialog;

    public DialogUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static DialogUtil getInstance() {
        if (sDialogUtil == null) {
            sDialogUtil = new DialogUtil();
        }
        return sDialogUtil;
    }

    /**
     * Gives the hash of the context the tracked dialog runs in, or -1 when no dialog is tracked.
     */
    public int getDialogContextHashCode() {
        if (mAlertDialog != null) {
            // A themed dialog's context is a ContextThemeWrapper, so its base context is unwrapped
            // and hashed in its place; the result then matches the hash of the context the dialog
            // was built from, not the wrapper.
            if (mAlertDialog.getContext()
                    instanceof ContextThemeWrapper) {
                return ((ContextThemeWrapper) mAlertDialog
                        .getContext()).getBaseContext()
                        .hashCode();
            }
            return mAlertDialog.getContext().hashCode();
        }
        return -1;
    }

    /**
     * Only the static builders call this, since they cannot set the field directly.
     */
    private void setAlertDialog(AlertDialog alertDialog) {
        mAlertDialog = alertDialog;
    }

    /**
     * 显示进度对话框
     *
     * @param context
     */
    public static AlertDialog showProgressDialog(Context context, String pMessage) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.getAttributes();
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout on first show and would overwrite a view set earlier.
        dialog.show();
        // Back and outside taps cannot close the spinner, so the caller must close it through the
        // returned dialog, dismissDialog or dismiss().
        dialog.setCancelable(false);
        window.setContentView(R.layout.common_progress_dialog);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        TextView messageShow = (TextView) window.findViewById(R.id.tv_message);
        // A null or empty message hides the text view entirely, leaving only the spinner from the
        // layout.
        if (!TextUtils.isEmpty(pMessage)) {
            messageShow.setText(pMessage);
        } else {
            messageShow.setVisibility(View.GONE);
        }
        // Registers the spinner so a later dismiss() on the shared instance closes it.
        getInstance().setAlertDialog(dialog);
        return dialog;
    }

    /**
     * 显示确认对话框
     *
     * @param context
     * @param firtMsg        标题
     * @param secondMsg      内容
     * @param confirmLabel   确认按钮文字
     * @param confirmListener 可根据此参数决定是否跳转。可为null
     */
    public AlertDialog showConfirmDialog(final Context context, final String firtMsg, final String secondMsg, final String confirmLabel,
                                         final View.OnClickListener confirmListener) {
        // An empty or null body picks the one-line variant (title and one button); otherwise the
        // variant with a body line is used. The click handler is the same in both cases.
        if (TextUtils.isEmpty(secondMsg)) {
            AikaHintUtil.getInstance().showAS3(context, firtMsg, confirmLabel, new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    if (confirmListener != null) {
                        // The wrapped listener gets a null View, because the click comes from an
                        // AikaDialogInterface and not from a real view.
                        confirmListener.onClick(null);
                    }
                    dialogInterface.dismiss();
                }
            });
        } else {
            AikaHintUtil.getInstance().showAS4(context, firtMsg, secondMsg, confirmLabel, new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    if (confirmListener != null) {
                        confirmListener.onClick(null);
                    }
                    dialogInterface.dismiss();
                }
            });
        }
        // Returns whatever dialog AikaHintUtil holds right after the show call, which is the one
        // just built. It is not stored in mAlertDialog, so dismiss() on this instance will not
        // close it.
        return AikaHintUtil.getInstance().getAikaDialog().getAlertDialog();
    }


    public AlertDialog showCommonDialog(final Context context, final String firtMsg, final String secondMsg, final String cancelLabel, final String confirmLabel,
                                        final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {
        // As in showConfirmDialog, an empty body picks the title-only two-button variant. Cancel
        // and confirm each call their optional listener with a null View and then close the
        // dialog.
        if (TextUtils.isEmpty(secondMsg)) {
            AikaHintUtil.getInstance().showAS5(context, firtMsg, cancelLabel, confirmLabel, new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    if (cancelListener != null) {
                        cancelListener.onClick(null);
                    }
                    dialogInterface.dismiss();
                }
            }, new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    if (confirmListener != null) {
                        confirmListener.onClick(null);
                    }
                    dialogInterface.dismiss();
                }
            });
        } else {
            AikaHintUtil.getInstance().showAS2(context, firtMsg, secondMsg, cancelLabel, confirmLabel, new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    if (cancelListener != null) {
                        cancelListener.onClick(null);
                    }
                    dialogInterface.dismiss();
                }
            }, new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    if (confirmListener != null) {
                        confirmListener.onClick(null);
                    }
                    dialogInterface.dismiss();
                }
            });
        }
        // Unlike showConfirmDialog, this dialog is registered, so dismiss() and the update
        // prompt's is-showing check can see it.
        mAlertDialog = AikaHintUtil.getInstance().getAikaDialog().getAlertDialog();
        return AikaHintUtil.getInstance().getAikaDialog().getAlertDialog();
    }


    public AlertDialog showCommTrueDialog(Context context, String title, String Message, View.OnClickListener listener, String... btnText) {
        String confirmLable = "确定";
        // Only the first vararg is used as the button label. For example, no extras gives "确定",
        // and ("OK", "Later") gives "OK".
        if (btnText != null && btnText.length != 0) {
            confirmLable = btnText[0];
        }
        // Always uses the variant with a body line, even if Message is empty, and does not
        // register the dialog on this instance.
        AikaHintUtil.getInstance().showAS4(context, title, Message, confirmLable, new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onClick(null);
                }
                dialogInterface.dismiss();
            }
        });
        return AikaHintUtil.getInstance().getAikaDialog().getAlertDialog();
    }

    /**
     * 显示单选对话框
     *
     * @param context
     * @param index
     * @param titleMsg              标题
     * @param dataList              选择项
     * @param cancelLabel           取消按钮文字
     * @param confirmLabel          确认按钮文字
     * @param onConfirmSelectListener 监听器
     * @param cancelListener        可为null
     */
    public static AlertDialog showSelectDialog(final Context context, int index, String titleMsg, final String[] dataList, String cancelLabel, String confirmLabel,
                                               final OnConfirmSelectListener onConfirmSelectListener, final View.OnClickListener cancelListener) {
        // Precondition: index must be a valid position in dataList, or reading dataList[index]
        // below throws before any listener is set.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        Window window = alertDialog.getWindow();
        alertDialog.show();
        window.setContentView(R.layout.common_select_dialog);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        // Holds the current selection across clicks so the confirm handler can report it. It
        // starts at the preselected index, using that index for both position and id.
        final DataHolder holder = new DataHolder();
        final GirdViewAdapter adapter = new GirdViewAdapter(context, dataList);
        final GridView gridView = (GridView) window.findViewById(R.id.gv_select_state);
        gridView.setAdapter(adapter);
        // Highlights the preselected item before any click so the grid and the holder agree from
        // the start.
        adapter.refreshSelState(index);
        holder.position = index;
        holder.id = index;
        holder.text = dataList[index];
        // Each click only moves the highlight and updates the holder; nothing reaches the caller
        // until confirm is pressed.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.refreshSelState(position);
                holder.position = position;
                // id comes from the adapter's item id for that row, so it can differ from the
                // index used for the initial value.
                holder.id = id;
                holder.text = dataList[position];
            }
        });
        Button  btnCancel = (Button) window.findViewById(R.id.dialog_btn_cancel);
        Button  btnConfirm = (Button) window.findViewById(R.id.dialog_btn_confirm);
        btnConfirm.setText(confirmLabel);
        btnCancel.setText(cancelLabel);
        // Confirm reports the last selected position, id and text and then closes. With no click,
        // it reports the preselected item.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmSelectListener != null) {
                    onConfirmSelectListener.onConfirmSelect(holder.position, holder.id, holder.text);
                }
                alertDialog.dismiss();
            }
        });
        // Cancel gets the real button view, unlike the AikaHintUtil-based dialogs, which pass
        // null.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                alertDialog.dismiss();
            }
        });
        TextView titleTxt = (TextView) window.findViewById(R.id.tv_dialog_title);
        // A null title shows as empty text instead of the literal word null.
        titleTxt.setText((TextUtils.isEmpty(titleMsg) ? "" : titleMsg));
        getInstance().setAlertDialog(alertDialog);
        return alertDialog;
    }

    /**
     * 显示输入对话框
     *
     * @param context
     * @param titleMsg                标题
     * @param hintMsg                 输入框提示
     * @param cancelLabel             取消按钮文字
     * @param confirmLabel            确认按钮文字
     * @param onConfirmInputListener 监听器
     * @param cancelListener          可为null
     * @return
     */
    public static AlertDialog showInputDialog(final Context context, String titleMsg, String hintMsg, String cancelLabel,
                                              String confirmLabel, final OnConfirmInputListener onConfirmInputListener,
                                              final View.OnClickListener cancelListener) {
        final AlertDialog alerDialog = new AlertDialog.Builder(context).create();
        final Window window = alerDialog.getWindow();
        alerDialog.show();
        // AlertDialog sets this flag when its own layout has no text-editable view, which blocks
        // the soft keyboard. Clearing it lets the EditText in the custom layout bring up the
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.common_input_dialog);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        Button btnConfirm = (Button) window.findViewById(R.id.dialog_btn_confirm);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_btn_cancel);
        final EditText editText = (EditText) window.findViewById(R.id.dialog_msg_edit);
        // When the field gains focus, the window is asked to keep the soft keyboard visible so it
        // opens without a second tap.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        editText.setHint(hintMsg);
        btnConfirm.setText(confirmLabel);
        btnCancel.setText(cancelLabel);
        // With no confirm listener, this method attaches no handler, so the confirm button does
        // not close the dialog.
        if (onConfirmInputListener != null) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input shows a toast asking for a reason and keeps the dialog open. Any
                    // non-empty text, even just spaces, is passed on and the dialog closes.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        T.showShort(context, "请填写原因");
                    } else {
                        onConfirmInputListener.onConfirmInputListener(editText.getText().toString());
                        alerDialog.dismiss();
                    }
                }
            });
        }
        // Cancel always closes the dialog; the optional listener runs first, with the button view.
        if (cancelListener != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onClick(v);
                    alerDialog.dismiss();
                }
            });
        } else {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alerDialog.dismiss();
                }
            });
        }
        TextView tvDialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText((TextUtils.isEmpty(titleMsg) ? "" : titleMsg));
        getInstance().setAlertDialog(alerDialog);
        return alerDialog;
    }

    /**
     * 显示输入钱的对话框
     *
     * @param context
     * @param titleMsg                标题
     * @param hintMsg                 输入框提示
     * @param cancelLabel             取消按钮文字
     * @param confirmLabel            确认按钮文字
     * @param onConfirmInputListener 监听器
     * @param cancelListener          可为null
     * @return
     */
    public static AlertDialog showInputMoneyDialog(final Context context, String titleMsg, String hintMsg, String cancelLabel,
                                                   String confirmLabel, final double limit, final OnConfirmInputListener onConfirmInputListener,
                                                   final View.OnClickListener cancelListener) {
        // Same structure as showInputDialog, with a money layout and a live check of the amount
        // against limit.
        final AlertDialog alerDialog = new AlertDialog.Builder(context).create();
        final Window window = alerDialog.getWindow();
        alerDialog.show();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.input_money_dialog);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        Button btnConfirm = (Button) window.findViewById(R.id.dialog_btn_confirm);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_btn_cancel);
        final EditText editText = (EditText) window.findViewById(R.id.money_edit);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        editText.setHint(hintMsg);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input that does not parse, such as an empty field or a lone dot, is caught and
                // leaves the error as it was.
                double adjustQuota;
                try {
                    // Worked example: with limit 40000, typing "5" gives 5 × 10000 = 50000, which
                    // is over the limit, so the error is shown; "3" gives 30000 and raises none.
                    adjustQuota = Double.parseDouble(s.toString());
                    // the input is in units of ten thousand
                    if (adjustQuota * 10000 > limit) {
                        editText.setError("抱歉，额度调整不能超过当前授信额度");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnConfirm.setText(confirmLabel);
        btnCancel.setText(cancelLabel);
        if (onConfirmInputListener != null) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: empty input gives a toast, then any error still on the
                    // field is shown as a toast and blocks confirm. Only after both checks pass is
                    // the text delivered and the dialog closed.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        T.showShort(context, "请填写金额");
                    } else if (!TextUtils.isEmpty(editText.getError())) {
                        T.showShort(context, editText.getError().toString());
                    } else {
                        onConfirmInputListener.onConfirmInputListener(editText.getText().toString());
                        alerDialog.dismiss();
                    }
                }
            });
        }
        if (cancelListener != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onClick(v);
                    alerDialog.dismiss();
                }
            });
        } else {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alerDialog.dismiss();
                }
            });
        }
        TextView tvDialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText((TextUtils.isEmpty(titleMsg) ? "" : titleMsg));
        getInstance().setAlertDialog(alerDialog);
        return alerDialog;
    }

    /**
     * 底部弹出列表选择框
     *
     * @param context
     * @param src                   数据源
     * @param onItemClickListener   列表点击监听
     * @param onCancelClickListener 取消按钮点击监听
     * @return
     */
    public Dialog showListDialogBottom(Context context, final String[] src, AdapterView.OnItemClickListener onItemClickListener,
                                       View.OnClickListener onCancelClickListener) {
        // BottomDialog style, with gravity bottom plus fill-horizontal, makes the sheet span the
        // screen width at the bottom.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        View view = LayoutInflater.from(context).inflate(R.layout.recommend_dialog, null);
        SimpleListView listView = (SimpleListView) view.findViewById(R.id.listView);
        // A local adapter over src that treats a null array as empty, and uses the row index as
        // the item id.
        class RoleListAdpter extends BaseAdapter {
            @Override
            public int getCount() {
                return src == null ? 0 : src.length;
            }

            @Override
            public Object getItem(int position) {
                return src == null ? null : src[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a new row on each call instead of reusing convertView.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_recommend_item, parent, false);
                TextView	textName = (TextView) view.findViewById(R.id.text_name);
                textName.setText(src[position]);
                return view;
            }
        }
        RoleListAdpter roleListAdpter = new RoleListAdpter();
        listView.setAdapter(roleListAdpter);
        TextView cancelAction = (TextView) view.findViewById(R.id.cancel_action);
        // A caller-supplied cancel listener replaces the default one, so it must close the dialog
        // itself if that is wanted.
        if (onCancelClickListener != null) {
            cancelAction.setOnClickListener(onCancelClickListener);
        } else {
            cancelAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // Item clicks go straight to the caller's listener. The dialog is not closed here, so
        // closing it is up to the caller.
        if (onItemClickListener != null) {
            listView.setOnItemClickListener(onItemClickListener);
        }
        window.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Returned without being shown or registered; the caller must call show() on it.
        return dialog;
    }

    /**
     * 显示输入对话框
     *
     * @param context
     * @param titleMsg                标题
     * @param hintMsg                 输入框提示
     * @param cancelLabel             取消按钮文字
     * @param confirmLabel            确认按钮文字
     * @param onConfirmInputListener 监听器
     * @param cancelListener          可为null
     * @return
     */
    public static AlertDialog showReputDisPassDialog(final Context context, String titleMsg, String hintMsg, final String showToastMsg, String cancelLabel,
                                                     String confirmLabel, final OnConfirmInputListener onConfirmInputListener,
                                                     final View.OnClickListener cancelListener) {
        // Same flow as showInputDialog, with its own layout and a caller-supplied toast text for
        // empty input.
        final AlertDialog alerDialog = new AlertDialog.Builder(context).create();
        final Window window = alerDialog.getWindow();
        alerDialog.show();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.input_reput_dispass_dialog);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        Button btnConfirm = (Button) window.findViewById(R.id.dialog_btn_confirm);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_btn_cancel);
        final EditText editText = (EditText) window.findViewById(R.id.reason_edit);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        editText.setHint(hintMsg);
        btnConfirm.setText(confirmLabel);
        btnCancel.setText(cancelLabel);
        if (onConfirmInputListener != null) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input shows showToastMsg and keeps the dialog open, so the caller
                    // decides the wording of the prompt.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        T.showShort(context, showToastMsg);
                    } else {
                        onConfirmInputListener.onConfirmInputListener(editText.getText().toString());
                        alerDialog.dismiss();
                    }
                }
            });
        }
        if (cancelListener != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onClick(v);
                    alerDialog.dismiss();
                }
            });
        } else {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alerDialog.dismiss();
                }
            });
        }
        TextView tvDialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText((TextUtils.isEmpty(titleMsg) ? "" : titleMsg));
        getInstance().setAlertDialog(alerDialog);
        return alerDialog;
    }


    /**
     * Returns the last registered dialog, or null when none is registered or after dismiss() has
     * cleared it.
     */
    public AlertDialog getDialog() {
        return mAlertDialog;
    }


    /**
     * 关闭对话框
     *
     * @param alertDialog
     */
    public static void dismissDialog(AlertDialog alertDialog) {
        // Safe to call with null or with an already closed dialog; it only acts when the dialog is
        // non-null and showing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * 显示确认对话框
     *
     * @param context
     * @param msg
     * @param confirmLabel
     * @param dismissLabel
     * @param confirmListener 可为null
     * @return
     */
    public static AlertDialog showVoucherConfirmDialog(final Context context, String msg, final String confirmLabel, String dismissLabel,
                                                       final View.OnClickListener confirmListener) {
        final AlertDialog alerDialog = new AlertDialog.Builder(context).create();
        Window window = alerDialog.getWindow();
        // Set before show, so back presses cannot close it; only the two buttons can.
        alerDialog.setCancelable(false);
        alerDialog.show();
        window.setContentView(R.layout.voucher_confirm_dialog);
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
        Button btnConfirm = (Button) window.findViewById(R.id.dialog_btn_confirm);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_btn_cancel);
        btnConfirm.setText(confirmLabel);
        if (confirmListener != null) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other builders, this one closes the dialog before the listener
                    // runs, so the listener runs with the dialog already gone.
                    alerDialog.dismiss();
                    confirmListener.onClick(v);
                }
            });
        } else {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alerDialog.dismiss();
                }
            });
        }
        // Cancel only closes the dialog; no caller callback is involved.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alerDialog.dismiss();
            }
        });
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_msg);
        tvMsg.setText((TextUtils.isEmpty(msg) ? "" : msg));
        getInstance().setAlertDialog(alerDialog);
        return alerDialog;
    }

    /**
     * Called by showSelectDialog's confirm button with the selection kept in DataHolder.
     */
    public interface OnConfirmSelectListener {
        void onConfirmSelect(int position, long id, String text);
    }

    /**
     * Called with the entered text only after the builder's empty check, and the money dialog's
     * error check, pass.
     */
    public interface OnConfirmInputListener {
        void onConfirmInputListener(String input);
    }

    public void showHotfixVersionUpdateDialog() {
        // Skips the prompt when a registered dialog is already showing, so it does not stack on
        // top of another one. A tracked dialog that is already closed does not block it.
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            // Uses the activity AppManager reports as current, since this method takes no Context.
            AikaHintUtil.getInstance().showAS8(AppManager.getAppManager().currentActivity(), R.drawable.ic_update_a, "升级提示", "因系统升级，现需要重启APP，这只需要一分钟时间。", "立即重启", new AikaDialogInterface.OnClickListener() {
                @Override
                public void onClick(AikaDialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    // Clears this preference flag before rebooting, so the new launch starts with
                    // it set to false.
                    PreferenceUtil.getInstance(0, MyApplication.getInstance()).setBooleanPreference("PREF_VERSION_FINISH_DOWNLOAD", false);
                    AppManager.getAppManager().appReboot(FakeSplashActivity.class);
                }
            });
            // Registers the prompt so repeated calls see it as showing and do not open a second
            // one.
            mAlertDialog = AikaHintUtil.getInstance().getAikaDialog().getAlertDialog();
        }
    }

    /**
     * Mutable selection state for showSelectDialog, shared between its item-click and confirm
     * handlers.
     */
    public static class DataHolder {
        int position;
        long id;
        String text;
    }
    /**
     * The number is shown as the dialog title; cancel only closes the dialog.
     */
    public void showCallDialog(final Context context, final String phone) {
        AikaHintUtil.getInstance().showAS5(context, phone, "取消", "拨打", new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        }, new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                // ACTION_CALL places the call directly instead of opening the dialer, so the app
                // needs call permission at run time. If startActivity throws, the dialog stays
                // open.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                context.startActivity(intent);
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Currently identical to showCallDialog.
     */
    public void showH5CallDialog(final Context context, final String phone) {
        showCallDialog(context, phone);
    }

    /**
     * Closes the registered dialog if there is one; otherwise asks AikaHintUtil to close its
     * dialog and clears DialogManager's cache.
     */
    public void dismiss() {
        if (mAlertDialog != null) {
            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached. It is caught so the field is still cleared in finally.
            try {
                mAlertDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                mAlertDialog = null;
            }
        } else {
            // This branch runs only when nothing is registered, so dialogs from showConfirmDialog
            // or showCallDialog are reached through AikaHintUtil here.
            AikaHintUtil.getInstance().dismiss();

            DialogManager.getInstance().clearCachedDialog();

            mAlertDialog = null;
        }
    }

}
