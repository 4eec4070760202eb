/*
 * An overlay that slides its content in from below and out again, starting hidden, with
 * mPanelShowing as its single visibility state. Clicks on the overlay itself call hide.
 * showOrHidePanel toggles between show and hide, each running a 250ms translate animation of one
 * own height. animateToReducePanelHeight shrinks a separately registered ListView by animating its
 * layout height, then notifies an optional listener.
 */
package cn.evlarel.app.employee.view.slidebottompanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 从底部滑出的面板，点击面板外的空白处收起
 */
public class SlideBottomPanel extends FrameLayout {

    public interface DecreaseItemAnimatorEndListener {
        void onAnimatorEnd();
    }

    private static final long DURATION = 250;

    private boolean mPanelShowing;
    private ListView mListViewContainer;
    private DecreaseItemAnimatorEndListener mDecreaseItemAnimatorEndListener;

    public SlideBottomPanel(Context context) {
        this(context, null);
    }

    public SlideBottomPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // Clicks that reach the panel itself, rather than being consumed by a clickable child,
        // hide it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void setListViewContainer(ListView listView) {
        mListViewContainer = listView;
    }

    public void setDecreaseItemAnimatorEndListener(DecreaseItemAnimatorEndListener listener) {
        mDecreaseItemAnimatorEndListener = listener;
    }

    public boolean isPanelShowing() {
        return mPanelShowing;
    }

    public void showOrHidePanel() {
        if (mPanelShowing) {
            hide();
        } else {
            show();
        }
    }

    private void show() {
        mPanelShowing = true;
        // The panel is made visible before animating so the slide-in is drawn from its first
        // frame.
        setVisibility(VISIBLE);
        startAnimation(slide(1, 0));
    }

    public void hide() {
        // Returning early when already hidden avoids replaying the slide-out on a panel that is
        // GONE.
        if (!mPanelShowing) {
            return;
        }
        mPanelShowing = false;
        Animation animation = slide(0, 1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is checked again because show() may have run during the slide-out;
                // without this check the panel would vanish right after reopening.
                if (!mPanelShowing) {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    private static Animation slide(float fromY, float toY) {
        // The Y fractions are relative to the panel's own height: 1 means shifted fully down by
        // that height, and 0 means in place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 删除一项时把列表高度缩小 height，动画结束后通知监听
     */
    public void animateToReducePanelHeight(int height) {
        // setListViewContainer must be called first; the ListView's current height is the start
        // value.
        final ViewGroup.LayoutParams params = mListViewContainer.getLayoutParams();
        // Example: a 300px list reduced by 120 animates from 300 to 180, while reducing it by 400
        // clamps the end value to 0.
        ValueAnimator animator = ValueAnimator.ofInt(mListViewContainer.getHeight(), Math.max(0, mListViewContainer.getHeight() - height));
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writing a fixed pixel height on each frame replaces any wrap_content setting on
                // the list.
                params.height = (int) animation.getAnimatedValue();
                mListViewContainer.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mDecreaseItemAnimatorEndListener != null) {
                    mDecreaseItemAnimatorEndListener.onAnimatorEnd();
                }
            }
        });
        animator.start();
    }
}
