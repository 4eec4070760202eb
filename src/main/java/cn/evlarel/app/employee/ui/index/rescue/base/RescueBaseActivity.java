/*
 * Abstract base for rescue screens: it provides a title, a search bar and a content layout.
 * Tapping the search bar opens an action sheet with three search types. The chosen type is stored
 * in searchFlag. The content layout then slides up by the search bar's Y offset over 200 ms, and
 * the subclass's searchRescue runs when the slide ends. When a result returns with request code
 * 12, the layout slides back down by the same stored offset. Subclasses implement searchRescue and
 * can set the title through setCtTitle once onCreate has run.
 */
package cn.evlarel.app.employee.ui.index.rescue.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;

/**
 * 救援公共界面：标题 + 搜索栏（按姓名/身份证号/车牌号搜索）+ 列表容器
 */
public abstract class RescueBaseActivity extends BaseActivity {
    /** 搜索类型：1 姓名，2 身份证号，3 车牌号 */
    protected int searchFlag = 1;
    private CustomTitle mCtTitle;
    private LinearLayout mSearchMainLayout;
    private LinearLayout mActivityLayout;
    /**
     * The search bar's Y offset, captured when the slide-up starts. onActivityResult reuses it so
     * the layout slides back exactly the same distance.
     */
    private float y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_list_main);
        mCtTitle = (CustomTitle) findViewById(R.id.ct_title);
        mSearchMainLayout = (LinearLayout) findViewById(R.id.search_main_layout);
        mActivityLayout = (LinearLayout) findViewById(R.id.activity_layout);
        ((TextView) findViewById(R.id.search_edit)).setHint("请输入客户姓名/身份证号/车牌号");
        mSearchMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSearchType();
            }
        });
    }

    /**
     * mCtTitle is assigned in onCreate, so this must not be called before the base onCreate has
     * run.
     */
    public void setCtTitle(String title) {
        mCtTitle.setTitle(title);
    }

    private void chooseSearchType() {
        ActionSheetUtil actionSheet = ActionSheetUtil.getInstant();
        actionSheet.setItemData("客户姓名", "身份证号", "车牌号");
        actionSheet.showTitle(false);
        actionSheet.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Sheet positions 0, 1 and 2 become flags 1, 2 and 3. The item order in
                // setItemData must therefore match the flag meanings.
                searchFlag = position + 1;
                startSearch();
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                actionSheetInterface.dismiss();
            }
        });
        actionSheet.show(this);
    }

    private void startSearch() {
        y = mSearchMainLayout.getY();
        // Moves the layout up by the bar's offset. For example, with the bar at y = 120 the layout
        // moves 120 px up, bringing the bar to the top edge.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
        animation.setDuration(200);
        // fillAfter keeps the layout at its moved position after the animation ends, until the
        // return animation in onActivityResult moves it back.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                searchRescue();
                // Called right after searchRescue, so it affects a transition that searchRescue
                // starts synchronously.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mActivityLayout.startAnimation(animation);
    }

    protected abstract void searchRescue();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 restores the layout; any other result leaves it in its slid-up
        // position.
        if (requestCode == 12) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            mActivityLayout.startAnimation(animation);
        }
    }
}
