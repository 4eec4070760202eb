/*
 * Provides a placeholder view that switches between a loading spinner, an error panel with a retry
 * link, a "no data" panel, and hidden. Callers register a retry listener and optional custom
 * no-data image and message, then call one of the handle methods as a request progresses. The two
 * failure handlers write fixed texts and icons into the shared hint views. handleNoData restores
 * the remembered custom image and message, so those values survive an earlier failure. Pressing
 * retry returns the view to the spinner state until the next handle call.
 */
package com.brivivo.app.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivo.app.commonlib.R;
import com.brivivo.app.commonlib.view.baseloading.IBaseLoading;
import com.brivivo.app.commonlib.view.baseloading.SizeChangeLinearLayout;

/**
 * @description 通用载入框
 */
public class BaseLoadingView extends LinearLayout implements IBaseLoading {
    private String mLoadingText;

    private ProgressBar mTvLoadingHint;

    private TextView mTvNoData;

    private ImageView mIvHintImg;

    private TextView mTvRetry;

    /**
     * The message, message id and image id are kept in fields because the failure handlers
     * overwrite the same views. handleNoData reads these fields to put the custom content back.
     */
    private String hintNoDataMsg;

    private int hintNoDataMsgId = -1;

    private int hintNoDataImgId = -1;

    private boolean isAnimStart = true;

    private SizeChangeLinearLayout mLLNoDataHint;



    private View.OnClickListener mRetryListener;

    public BaseLoadingView(Context context) {
        super(context);
        initView();
    }

    public BaseLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // The loadingText attribute is read here and forwarded, and the array is recycled in
        // finally even if reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.common_lib_baseloading, 0, 0);
        try {
            mLoadingText = a.getString(R.styleable.common_lib_baseloading_common_lib_loadingText);
            setBaseLoadingText(mLoadingText);
        } finally {
            a.recycle();
        }
    }

    public BaseLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        String inflater = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(inflater);
        layoutInflater.inflate(R.layout.common_lib_baseloading, this, true);

        mLLNoDataHint = (SizeChangeLinearLayout) findViewById(R.id.ll_no_data_hint);
        mTvLoadingHint = (ProgressBar) findViewById(R.id.progress_bar);
        mTvNoData = (TextView) findViewById(R.id.text_nodate);
        mTvRetry = (TextView) findViewById(R.id.text_retry);
        mIvHintImg = (ImageView) findViewById(R.id.img_nodate);
    }

    /**
     * 基本加载框的说明，目前不做处理
     *
     * @param loadingText 其中的说明
     */
    @Override
    public void setBaseLoadingText(String loadingText) {

    }

    @Override
    public void setHintImage(int hintImageResource) {
        this.hintNoDataImgId = hintImageResource;
        mIvHintImg.setImageResource(hintImageResource);
    }

    @Override
    public void setHintMessage(String hintMessage) {
        this.hintNoDataMsg = hintMessage;
        mTvNoData.setText(hintMessage);
    }

    public void setHintMessage(@StringRes int hintMessage) {
        this.hintNoDataMsgId = hintMessage;
        // Clearing the stored string lets the resource id take effect in handleNoData, because a
        // non-empty string would otherwise take precedence.
        this.hintNoDataMsg = null;
        mTvNoData.setText(hintMessage);
    }


    /**
     * 设置重试点击监听事件
     *
     * @param retryListener
     */
    @Override
    public void setRetryListener(final View.OnClickListener retryListener) {
        mRetryListener = retryListener;
        if (mRetryListener != null) {
            // The wrapper first calls the caller's listener, then switches back to the spinner by
            // hiding the hint panel. The outer view stays visible for the next handle call.
            // Passing null removes the click handler.
            mTvRetry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRetryListener.onClick(view);
                    mTvLoadingHint.setVisibility(VISIBLE);
                    mLLNoDataHint.setVisibility(GONE);
                }
            });
        } else {
            mTvRetry.setOnClickListener(null);
        }
    }

    /**
     * 处理成功界面
     */
    @Override
    public void handleSuccess() {
        // Hiding the whole view hides every child with it. The spinner is also set to gone so it
        // is not showing the next time the view is made visible.
        setVisibility(GONE);
        mTvLoadingHint.setVisibility(GONE);
    }

    /**
     * 处理请求失败
     */
    @Override
    public void handleRequestFailed() {
        // Both failure handlers pass false to setNeedRelayout, while handleNoData passes true.
        // Each handler ends with requestLayout so the panel is measured again after its content
        // changes.
        mLLNoDataHint.setNeedRelayout(false);
        this.setVisibility(VISIBLE);
        mIvHintImg.setImageResource(R.drawable.icon_no_content);
        mLLNoDataHint.setVisibility(VISIBLE);
        mTvLoadingHint.setVisibility(GONE);
        // This fixed text replaces any custom no-data message in the text view. The message stays
        // in its field for handleNoData.
        mTvNoData.setText("加载失败，点击重新加载");
        mTvRetry.setVisibility(VISIBLE);
        mTvRetry.setEnabled(true);
        mLLNoDataHint.requestLayout();
    }

    /**
     * 处理网络异常
     */
    @Override
    public void handleNetworkFailed() {
        mLLNoDataHint.setNeedRelayout(false);
        this.setVisibility(VISIBLE);
        mIvHintImg.setImageResource(R.drawable.icon_no_wifi);
        mLLNoDataHint.setVisibility(VISIBLE);
        mTvLoadingHint.setVisibility(GONE);
        mTvNoData.setText("网络出错啦，点击重新加载");
        mTvRetry.setVisibility(VISIBLE);
        mTvRetry.setEnabled(true);
        mLLNoDataHint.requestLayout();
    }

    /**
     * 处理无数据
     */
    @Override
    public void handleNoData() {
        mLLNoDataHint.setNeedRelayout(true);
        this.setVisibility(VISIBLE);
        mLLNoDataHint.setVisibility(VISIBLE);
        mTvLoadingHint.setVisibility(GONE);
        // Unlike the failure states, the no-data state hides the retry link.
        mTvRetry.setVisibility(GONE);
        if (hintNoDataImgId == -1) {
            mIvHintImg.setImageResource(R.drawable.icon_no_content);
        } else {
            mIvHintImg.setImageResource(hintNoDataImgId);
        }
        // Three cases apply. With no string and no id, the built-in text is shown. A non-empty
        // string beats an id. Otherwise the id is used. For example, after setHintMessage(id) and
        // then setHintMessage(""), the empty string fails the isEmpty check, so the id's text
        // appears.
        if (TextUtils.isEmpty(hintNoDataMsg) && hintNoDataMsgId == -1) {
            mTvNoData.setText("暂时还没有内容哦");
        } else if (!TextUtils.isEmpty(hintNoDataMsg)) {
            mTvNoData.setText(hintNoDataMsg);
        } else {
            mTvNoData.setText(hintNoDataMsgId);
        }
        mLLNoDataHint.requestLayout();
    }

    /**
     * 设置重新加载的文字
     *
     * @param clickText
     */

    public void setClickText(String clickText) {
        mTvRetry.setText(clickText);
    }

    public void setClickText(@StringRes  int clickText) {
        mTvRetry.setText(clickText);
    }


}
