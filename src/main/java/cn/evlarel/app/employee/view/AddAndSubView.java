/*
 * Builds a horizontal minus / number field / plus counter in code and keeps num, the clamped
 * value, in step with the text field. The buttons and loss of focus read the typed text, clamp it
 * through setNum and notify the change listener only when the value actually moved. setNum and
 * setMaxNumber called from outside update the views without notifying.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减数量控件，数量保持在 0 到最大值之间
 */
public class AddAndSubView extends LinearLayout {

    public interface OnNumChangeListener {
        void onNumChange(View view, int num);
    }

    public interface OnViewFocusChangeListener {
        void OnViewFocusChange(View view, boolean hasFocus);
    }

    private int num;
    /**
     * Upper bound for num; with the default Integer.MAX_VALUE only the lower bound 0 has any
     * effect.
     */
    private int maxNumber = Integer.MAX_VALUE;
    private final TextView btnSub;
    private final TextView btnAdd;
    private final EditText etNum;
    private OnNumChangeListener mOnNumChangeListener;
    private OnViewFocusChangeListener mOnViewFocusChangeListener;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        btnSub = createButton("-", size);
        etNum = new EditText(context);
        etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Allowing at most nine digits keeps typedNum's parseInt within int range, since 999999999
        // is below Integer.MAX_VALUE.
        etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        etNum.setGravity(Gravity.CENTER);
        etNum.setMinWidth(size * 3 / 2);
        btnAdd = createButton("+", size);
        addView(btnSub);
        addView(etNum, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(btnAdd);
        btnSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the typed text rather than num, so an uncommitted edit is used; at 0
                // the result -1 is clamped back to 0.
                changeNum(typedNum() - 1);
            }
        });
        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum(typedNum() + 1);
            }
        });
        etNum.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field commits the typed value, e.g. with a maximum of 5, typing 8
                // becomes 5 and the text is rewritten to match.
                if (!hasFocus) {
                    changeNum(typedNum());
                }
                if (mOnViewFocusChangeListener != null) {
                    mOnViewFocusChangeListener.OnViewFocusChange(AddAndSubView.this, hasFocus);
                }
            }
        });
        updateViews();
    }

    private TextView createButton(String text, int size) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(new LayoutParams(size, size));
        return button;
    }

    private int typedNum() {
        String text = etNum.getText().toString();
        // An empty field reads as 0.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /** 用户加减或输入后调用，数量有变化时通知监听 */
    private void changeNum(int newNum) {
        int old = num;
        setNum(newNum);
        // Compares against the value before clamping, so pressing + at the maximum notifies
        // nobody.
        if (num != old && mOnNumChangeListener != null) {
            mOnNumChangeListener.onNumChange(this, num);
        }
    }

    public void setNum(int num) {
        // Clamps into 0..maxNumber, e.g. -1 gives 0, and 12 with a maximum of 10 gives 10.
        this.num = Math.max(0, Math.min(num, maxNumber));
        updateViews();
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        // Re-clamps the current value, so lowering the maximum below it pulls num down without
        // notifying.
        setNum(num);
    }

    private void updateViews() {
        etNum.setText(String.valueOf(num));
        // Each button disables at its bound; the constructor's first call shows 0 with minus
        // disabled.
        btnSub.setEnabled(num > 0);
        btnAdd.setEnabled(num < maxNumber);
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        mOnNumChangeListener = listener;
    }

    public void setOnViewFocusChangeListener(OnViewFocusChangeListener listener) {
        mOnViewFocusChangeListener = listener;
    }
}
