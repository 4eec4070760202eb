/*
 * A title bar built from an inflated layout, with a centre title, a back icon with optional back
 * text, and two text buttons. The XML attributes set each part's starting text and visibility
 * once, in the constructor. After that, the public setters change text, visibility or click
 * handling by acting directly on the inflated views.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.R;

public class CustomTitle extends LinearLayout {
	private Context context;

	private TextView tvTitle;
	private String mTitle;

	private TextView btnRightAction;
	private boolean isRightActionVisible;
	private String rightActionName;
	
	private TextView btnOptionalAction;
	private boolean isOptionalActionVisible;
	private String optionalActionName;

	private final ImageView ivBack;
	private final boolean mLeftIconVisiable;
	private final TextView backText;
	private final boolean mBackText;

	public CustomTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Attribute indices follow the styleable order: 0 is the title, 1 and 2 the right button's
		// visibility and text, 3 and 4 the optional button's visibility and text, 5 the back icon
		// and 6 the back text; both buttons start hidden unless set, and both back parts start
		// shown.
		TypedArray a = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.CustomTitle, 0, 0);
		try {
			mTitle = a.getString(0);
			isRightActionVisible = a.getBoolean(1, false);
			rightActionName = a.getString(2);

			isOptionalActionVisible = a.getBoolean(3, false);
			optionalActionName = a.getString(4);
			mLeftIconVisiable =  a.getBoolean(5, true);

			mBackText = a.getBoolean(6, true);

			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.custom_title_layout, this, true);
			tvTitle = (TextView) findViewById(R.id.tv_title);
			btnRightAction = (TextView) findViewById(R.id.btn_right_action);
			btnRightAction.setVisibility(isRightActionVisible ? VISIBLE : GONE);
			// A missing button name is shown as an empty string instead of passing null to
			// setText.
			btnRightAction.setText(rightActionName == null ? "" : rightActionName);

			btnOptionalAction = (TextView) findViewById(R.id.btn_optional_action);
			btnOptionalAction.setVisibility(isOptionalActionVisible ? VISIBLE : GONE);
			btnOptionalAction.setText(optionalActionName == null ? "" : optionalActionName);
			ivBack = (ImageView) findViewById(R.id.iv_back);
			backText = (TextView) findViewById(R.id.text_back);
			tvTitle.setText(mTitle);
			// The back icon becomes INVISIBLE rather than GONE, so it keeps its space in the
			// layout; the back text and buttons use GONE and give up their space.
			ivBack.setVisibility(mLeftIconVisiable ? VISIBLE : INVISIBLE);
			backText.setVisibility(mBackText ? VISIBLE : GONE);
		} finally {
			a.recycle();
		}
	}
	
	public void setTitle(String title) {
		// Null or empty input is stored as an empty string, so after this call getTitle returns ""
		// rather than null.
		mTitle = TextUtils.isEmpty(title) ? "" : title;
		tvTitle.setText(mTitle);
	}

	public void setBackText(String title) {
		String text = TextUtils.isEmpty(title) ? "" : title;
		backText.setText(text);
	}
	
	public void setBtnRightActionText(String text) {
		// Unlike setTitle, the text is stored and shown unchanged, null included.
		this.rightActionName = text;
		btnRightAction.setText(rightActionName);
	}
	
	public void setRightActionVisibility(boolean visibility) {
		btnRightAction.setVisibility(visibility? VISIBLE : GONE);
	}
	
	public void setOnRightActionClickListener(View.OnClickListener listener) {
		btnRightAction.setOnClickListener(listener);
	}

	public void setBtnOptionalActionText(String text) {
		this.optionalActionName = text;
		btnOptionalAction.setText(optionalActionName);
	}

	public void setOptionalActionVisible(boolean visibility) {
		btnOptionalAction.setVisibility(visibility? VISIBLE : GONE);
	}

	public void setOnOptionalActionClickListener(View.OnClickListener listener) {
		btnOptionalAction.setOnClickListener(listener);
	}

	public String getTitle() {
		return mTitle;
	}
}
