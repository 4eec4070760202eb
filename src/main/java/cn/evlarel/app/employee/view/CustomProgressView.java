/*
 * Draws a four-step rating bar. Four label views from an inflated layout mark the stops, and
 * onDraw paints grey lines between their centres, captions beneath them and a coloured fill that
 * grows toward the chosen rating. showRate sets a target percentage and starts a background
 * thread; every 30 ms that thread posts a one-point increment to the UI thread and asks for a
 * redraw, so the fill animates. onDraw turns the current percentage into a length along the three
 * segments and marks the stop reached with a filled circle and its number. Detaching from the
 * window clears the flag that keeps the thread looping.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.R;

public class CustomProgressView extends LinearLayout {

	/**
	 * Percentage of the whole bar filled so far; it is changed only inside runnables posted to the
	 * UI thread.
	 */
	private int currentProgressValue = 0;
	private int targetValue;
	/**
	 * Keeps the animation thread looping; showRate sets it and onDetachedFromWindow clears it.
	 */
	private boolean ratingToggle = false;
	/**
	 * Bar length in pixels; onDraw replaces the value set on attach with three times the first
	 * segment's length.
	 */
	private float maxValue;
	/**
	 * 文字与进度条之间的间距
	 */
	private float textMarginTop;
	/**
	 * 进度条下方标签
	 */
	private String label1 = "";
	private String label2 = "";
	private String label3 = "";
	private String label4 = "";
	/**
	 *	绘制label paint
	 */
	private Paint mTextPaint;
	/**
	 * 绘制背景进度条 paint
	 */
	private Paint mProgressBgPaint, mProgressBgPaint1, mProgressBgPaint2;
	/**
	 * 绘制当前进度条 paint
	 */
	private Paint mHighlightPaint, mHighlightTextPaint;
	private int highlightSize;

	private TextView tvProgress1, tvProgress2, tvProgress3, tvProgress4;
	private LinearLayout llProgress;

	public CustomProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attribute indices 0 to 3 are the captions for the four stops, in the styleable's
		// declared order.
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.CustomProgressView, 0, 0);
		try {
			label1 = a.getString(0);
			label2 = a.getString(1);
			label3 = a.getString(2);
			label4 = a.getString(3);

			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with attachToRoot true adds the layout's views as children of this view,
			// so the findViewById calls below find them here.
			inflater.inflate(R.layout.progress_label_layout, this, true);
			tvProgress1 = (TextView) findViewById(R.id.tv_progress1);
			tvProgress2 = (TextView) findViewById(R.id.tv_progress2);
			tvProgress3 = (TextView) findViewById(R.id.tv_progress3);
			tvProgress4 = (TextView) findViewById(R.id.tv_progress4);
			llProgress = (LinearLayout) findViewById(R.id.ll_progress);
			init();
		} finally {
			a.recycle();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// These sizes are converted from dp to pixels for the current density; highlightSize is
		// the diameter of the stop circle and textMarginTop the gap above the captions.
		maxValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
		highlightSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());
		textMarginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
	}

	private void init() {
		//设置不在视图这一层跳过绘图
		setWillNotDraw(false);
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mProgressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mProgressBgPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		mProgressBgPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
		//初始化进度条背景
		mProgressBgPaint.setColor(getResources().getColor(R.color.cube_mints_cccccc));
		mProgressBgPaint1.setColor(getResources().getColor(R.color.check_fist_progress_bg));
		mProgressBgPaint2.setColor(getResources().getColor(R.color.check_second_progress_bg));

		mProgressBgPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
		mProgressBgPaint1.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
		mProgressBgPaint2.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));


		int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
		mTextPaint.setTextSize(textSize);
		mTextPaint.setColor(Color.parseColor("#000000"));
		mTextPaint.setTextAlign(Paint.Align.CENTER);

		//正在绘制的paint
		mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mHighlightPaint.setColor(getResources().getColor(R.color.check_fist_progress_bg));
		mHighlightPaint.setStyle(Paint.Style.FILL);

		mHighlightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		int highlightTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
		mHighlightTextPaint.setTextSize(highlightTextSize);
		mHighlightTextPaint.setColor(Color.parseColor("#FFFFFF"));
		mHighlightTextPaint.setTextAlign(Paint.Align.CENTER);

	}

	//加载动画显示刻度
	public void showRate(int p_rating) {
		// The flag must be set before the thread starts, or its loop condition fails at once.
		ratingToggle = true;
		int r = p_rating;
		//设置缩放比例
		switch (p_rating) {
			case 1:
				r = 1;
				break;
			case 2:
				r = 3;
				break;
			case 3:
				r = 5;
				break;
			case 4:
				r = 6;
				break;
		}
		// Ratings 1 to 4 map to 1, 3, 5 and 6 sixths of the bar, and any other value is used as
		// sixths directly; rating 2 gives (3/6)*100 = 50, and rating 1 gives 16 after truncation.
		targetValue = (int) ((r / 6.0) * 100);
		//初始化启动新线程
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The loop reads a count that is updated on the UI thread, so it keeps
					// sleeping and posting until the count passes targetValue or the view is
					// detached; an interruption ends it early.
					while (currentProgressValue <= targetValue && ratingToggle) {
						Thread.sleep(30);
						post(new Runnable() {
							@Override
							public void run() {
								currentProgressValue += 1;
								//通知进度条需要重绘
								invalidate();
							}
						});
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Adds up left offsets through the parents until the parent is this view or the root, which
	 * gives the x position in this view's coordinates that onDraw uses for stop centres.
	 */
	private int getRelativeLeft(View myView) {
		if (myView.getParent() == this || myView.getParent() == myView.getRootView())
			return myView.getLeft();
		else
			return myView.getLeft() + getRelativeLeft((View) myView.getParent());
	}

	private int getRelativeTop(View myView) {
		if (myView.getParent() == myView.getRootView())
			return myView.getTop();
		else
			return myView.getTop() + getRelativeTop((View) myView.getParent());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint.FontMetrics fm = mTextPaint.getFontMetrics();

		//绘制蛋刻度label文字
		int pCenterPosition1 = getRelativeLeft(tvProgress1) + tvProgress1.getMeasuredWidth() / 2;
		int pCenterPosition2 = getRelativeLeft(tvProgress2) + tvProgress2.getMeasuredWidth() / 2;
		int pCenterPosition3 = getRelativeLeft(tvProgress3) + tvProgress3.getMeasuredWidth() / 2;
		int pCenterPosition4 = getRelativeLeft(tvProgress4) + tvProgress4.getMeasuredWidth() / 2;
		// Caption baseline: the bottom of llProgress plus the margin plus the font's ascent and
		// leading, so the top of the text sits about textMarginTop below the stop row.
		float textHeight = llProgress.getTop() + llProgress.getMeasuredHeight() + textMarginTop + Math.abs(fm.ascent) + fm.leading;
		canvas.drawText(label1, pCenterPosition1, textHeight, mTextPaint);
		canvas.drawText(label2, pCenterPosition2, textHeight, mTextPaint);
		canvas.drawText(label3, pCenterPosition3, textHeight, mTextPaint);
		canvas.drawText(label4, pCenterPosition4, textHeight, mTextPaint);

		//绘制底线进度条
		int pStartX1 = getRelativeLeft(tvProgress1) + tvProgress1.getMeasuredWidth() / 2;
		int pEndX2 = getRelativeLeft(tvProgress2) + tvProgress2.getMeasuredWidth() / 2;
		int pStartX2 = getRelativeLeft(tvProgress2) + tvProgress2.getMeasuredWidth() / 2;
		int pEndX3 = getRelativeLeft(tvProgress3) + tvProgress3.getMeasuredWidth() / 2;
		int pStartX3 = getRelativeLeft(tvProgress3) + tvProgress3.getMeasuredWidth() / 2;
		int pEndX4 = getRelativeLeft(tvProgress4) + tvProgress4.getMeasuredWidth() / 2;
		// The lines run through the vertical centre of the stop row; each start and end is the
		// centre of neighbouring stops, so the three segments join end to end.
		float ratingY = llProgress.getMeasuredHeight() / 2.0f + llProgress.getTop();
		canvas.drawLine(pStartX1, ratingY, pEndX2, ratingY, mProgressBgPaint);
		canvas.drawLine(pStartX2, ratingY, pEndX3, ratingY, mProgressBgPaint);
		canvas.drawLine(pStartX3, ratingY, pEndX4, ratingY, mProgressBgPaint);

		// Three times the first segment assumes equal segments, and perOneLength is one segment.
		// With 200 px segments and a count of 50, progressValue is 0.01*50*600 = 300, which takes
		// the second branch: segment one is drawn whole in the second colour and 100 px of segment
		// two in the first colour.
		maxValue = (pEndX2 - pStartX1) * 3;
		//计算当前进度
		float progressValue = 0.01f * currentProgressValue * maxValue;
		float perOneLength = (float) maxValue / 3;
		// Before the animation starts, only the grey lines and captions are drawn.
		if (progressValue <= 0) {
			return;
		} else if (progressValue <= perOneLength) {// 点亮第一个
			setHighlight(canvas, tvProgress1, pCenterPosition1, ratingY, "1");
			canvas.drawLine(pStartX1, ratingY, pStartX1 + progressValue, ratingY, mProgressBgPaint1);
			setHighlight(canvas, tvProgress1, pCenterPosition1, ratingY, "1");
		} else if (progressValue <= 2 * perOneLength) {// 点亮第二个
			canvas.drawLine(pStartX1, ratingY, pEndX2, ratingY, mProgressBgPaint2);
			canvas.drawLine(pStartX2, ratingY, pStartX2 + (progressValue - perOneLength), ratingY, mProgressBgPaint1);
			setNormal(tvProgress1);
			tvProgress1.setTextAppearance(getContext(), R.style.progress_circle_text_normal);
			setHighlight(canvas, tvProgress2, pCenterPosition2, ratingY, "2");
		} else if (progressValue < 3 * perOneLength) {// 点亮第三个
			canvas.drawLine(pStartX1, ratingY, pEndX2, ratingY, mProgressBgPaint2);
			canvas.drawLine(pStartX2, ratingY, pEndX3, ratingY, mProgressBgPaint2);
			canvas.drawLine(pStartX3, ratingY, pStartX3 + (progressValue - 2 * perOneLength), ratingY,
					mProgressBgPaint1);
			// Each branch restores only the stop just passed, making its label visible again after
			// setHighlight hid it; because the count rises by one at a time, each earlier stop is
			// restored on the way.
			setNormal(tvProgress2);
			setHighlight(canvas, tvProgress3, pCenterPosition3, ratingY, "3");
		} else {// 点亮第四个
			canvas.drawLine(pStartX1, ratingY, pEndX2, ratingY, mProgressBgPaint2);
			canvas.drawLine(pStartX2, ratingY, pEndX3, ratingY, mProgressBgPaint2);
			canvas.drawLine(pStartX3, ratingY, pEndX4, ratingY, mProgressBgPaint2);
			setNormal(tvProgress3);
			setHighlight(canvas, tvProgress4, pCenterPosition4, ratingY, "4");
		}
	}

	//选中蛋
	private void setHighlight(Canvas canvas, TextView text, int centerPosition, float ratingY, String ratingStr) {
		// Hides the label view so only the drawn circle and digit show at this stop; subtracting
		// half of descent plus ascent (ascent is negative) moves the baseline so the digit sits
		// vertically centred on ratingY.
		text.setVisibility(INVISIBLE);
		canvas.drawCircle(centerPosition, ratingY, highlightSize / 2.0f, mHighlightPaint);
		canvas.drawText(ratingStr, centerPosition, ratingY - (mHighlightTextPaint.descent() + mHighlightTextPaint.ascent()) / 2, mHighlightTextPaint);
	}

	//选择为非选中状态蛋
	private void setNormal(TextView textProgress) {
		textProgress.setVisibility(VISIBLE);
		textProgress.setBackgroundResource(R.drawable.shape_pb_second_progress_bg);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Clearing the flag ends the animation thread's loop at its next check once the view
		// leaves the window.
		ratingToggle = false;
	}

}
