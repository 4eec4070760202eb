/*
 * Shows a fixed set of colour labels and returns the one tapped to the caller as an activity
 * result. Each label click reaches OnClickListener through the ButterKnife binding made in
 * onCreate. The handler derives a numeric id from the label's text and hands the id and the text
 * to resultFinish, which sets RESULT_OK and closes the screen, so a caller must start this screen
 * for a result.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.ColorFValueMethod;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import com.dodola.rocoo.Hack;

/**
 * 选择颜色页面
 */
public class SelectColorActivity extends BaseActivity {

    /**
     * Each bound label's visible text is both the name returned to the caller and the key passed
     * to getFValueByName, so editing a label's text in the layout also changes the id that comes
     * back.
     */
    @BindView(R.id.txt_color_black)
    TextView txtColorBlack;
    @BindView(R.id.txt_color_white)
    TextView txtColorWhite;
    @BindView(R.id.txt_color_gray)
    TextView txtColorGray;
    @BindView(R.id.txt_color_red)
    TextView txtColorRed;
    @BindView(R.id.txt_color_blue)
    TextView txtColorBlue;
    @BindView(R.id.txt_color_brown)
    TextView txtColorBrown;
    @BindView(R.id.txt_color_gold)
    TextView txtColorGold;
    @BindView(R.id.txt_color_orange)
    TextView txtColorOrange;
    @BindView(R.id.txt_color_yellow)
    TextView txtColorYellow;
    @BindView(R.id.txt_color_purple)
    TextView txtColorPurple;
    @BindView(R.id.txt_color_green)
    TextView txtColorGreen;
    /**
     * Picking this label returns the fixed id -1 rather than a looked-up value, while its text is
     * still returned as the name.
     */
    @BindView(R.id.txt_color_all)
    TextView txtColorAll;//全部颜色

    public SelectColorActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_color);
        // Binding must follow setContentView because it finds the labels in the inflated layout
        // and attaches their click handlers; until it runs, every label field is null.
        ButterKnife.bind(this);
    }

    /**
     * Only these twelve ids are wired to this method, so each call matches exactly one case of the
     * switch below.
     */
    @OnClick({R.id.txt_color_black, R.id.txt_color_white, R.id.txt_color_gray, R.id.txt_color_red, R.id.txt_color_blue, R.id.txt_color_brown, R.id.txt_color_gold, R.id.txt_color_orange, R.id.txt_color_yellow, R.id.txt_color_purple, R.id.txt_color_green,R.id.txt_color_all})
    public void OnClickListener(View view) {
        switch (view.getId()){
            case R.id.txt_color_black:
                // For example, tapping the black label reads its text once for the id lookup and
                // once more for the returned name, so both values describe the same label.
                resultFinish(ColorFValueMethod.getFValueByName(txtColorBlack.getText().toString()),txtColorBlack.getText().toString());
                break;
            case R.id.txt_color_white:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorWhite.getText().toString()),txtColorWhite.getText().toString());
                break;
            case R.id.txt_color_gray:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorGray.getText().toString()),txtColorGray.getText().toString());
                break;
            case R.id.txt_color_red:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorRed.getText().toString()),txtColorRed.getText().toString());
                break;
            case R.id.txt_color_blue:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorBlue.getText().toString()),txtColorBlue.getText().toString());
                break;
            case R.id.txt_color_brown:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorBrown.getText().toString()),txtColorBrown.getText().toString());
                break;
            case R.id.txt_color_gold:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorGold.getText().toString()),txtColorGold.getText().toString());
                break;
            case R.id.txt_color_orange:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorOrange.getText().toString()),txtColorOrange.getText().toString());
                break;
            case R.id.txt_color_yellow:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorYellow.getText().toString()),txtColorYellow.getText().toString());
                break;
            case R.id.txt_color_purple:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorPurple.getText().toString()),txtColorPurple.getText().toString());
                break;
            case R.id.txt_color_green:
                resultFinish(ColorFValueMethod.getFValueByName(txtColorGreen.getText().toString()),txtColorGreen.getText().toString());
                break;
            case R.id.txt_color_all:
                resultFinish(-1,txtColorAll.getText().toString());
                break;
        }
    }

    /**
     * Packs the choice into a new Intent under SELECT_COLOR_ID and SELECT_COLOR_NAME, marks it
     * RESULT_OK and finishes, so a caller must read both keys with these exact strings. Leaving by
     * Back skips this method, and the caller then gets no data.
     */
    private void resultFinish(int colorId,String colorName){
        Intent intent = new Intent();
        intent.putExtra("SELECT_COLOR_ID", colorId);
        intent.putExtra("SELECT_COLOR_NAME", colorName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
