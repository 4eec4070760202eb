/*
 * A ScrollView that stretches the first view inside its first child while the finger drags
 * downward, then shrinks that view back after release. On each move, onTouchEvent sets the view's
 * height to 30% of the distance from the press point. On release it animates the height back to
 * zero. Every event is still passed to ScrollView, so normal scrolling goes on. The first child
 * must be a ViewGroup whose own first child uses LinearLayout.LayoutParams.
 */
package cn.evlarel.app.employee.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class CustomLinerLayout extends ScrollView {
	/**
	 * Y of the last ACTION_DOWN relative to this view; both move and release distances are
	 * measured from it.
	 */
	private float mLastY;

	public CustomLinerLayout(Context context) {
		super(context);
	}

	public CustomLinerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptHoverEvent(MotionEvent event) {
		return super.onInterceptHoverEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float currentY = event.getY();
			float dy = currentY - mLastY;
			setLayoutParms(dy);
			break;
		case MotionEvent.ACTION_UP:
			float _y = event.getY();
			float _dy = _y - mLastY;
			startAnim(_dy);
			break;
		default:
			break;

		}
		return super.onTouchEvent(event);
	}

    /**
     * Only a downward release (positive distance) animates; the height runs from dur*0.3 down to 0
     * over 500 ms, so a 200 px drag starts the animation at 60 px.
     */
    private void startAnim(float dur) {
	    final ViewGroup viewGroup = (ViewGroup) getChildAt(0);
	    final View view = viewGroup.getChildAt(0);
	    if (dur > 0) {
		    final ValueAnimator valueAnimator = ValueAnimator.ofFloat(dur, 0);
		    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			    @Override
			    public void onAnimationUpdate(ValueAnimator animation) {
				    float value = (Float) animation.getAnimatedValue();
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
				    params.height = (int) (value * 0.3f);
				    view.setLayoutParams(params);
			    }
		    });
		    valueAnimator.setDuration(500);
		    valueAnimator.start();
	    }
    }

    /**
     * A zero or negative distance collapses the view to height 0, so dragging upward never grows
     * it; a 100 px downward drag gives a height of 30 px.
     */
    private void setLayoutParms(float dur) {
		ViewGroup viewGroup = (ViewGroup) getChildAt(0);
		View view = viewGroup.getChildAt(0);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
	    if (dur > 0) {
		    params.height = (int) (dur * 0.3f);
	    } else {
		    params.height = 0;
	    }
	    view.setLayoutParams(params);
	    view.invalidate();
    }
}
