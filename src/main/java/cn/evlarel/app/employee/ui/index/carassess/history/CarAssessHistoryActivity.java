/*
 * Hosts the history list. onCreate binds its views and sets a fixed title. It then reuses the
 * CarAssessHistoryFragment already in contentFrame or adds a new one, and connects that fragment
 * to a new CarAssessHistoryPresenter backed by a fresh CarAssessRepository.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessRepository;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class CarAssessHistoryActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;

    public CarAssessHistoryActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_assess);
        ButterKnife.bind(this);

        mCtTitle.setTitle("估价历史");

        // After a configuration change, the fragment manager can already hold the fragment, so it
        // is looked up first to avoid adding a second one to the same frame.
        CarAssessHistoryFragment historyFragment = (CarAssessHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (historyFragment == null){
            historyFragment = CarAssessHistoryFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), historyFragment, R.id.contentFrame);
        }

        // A presenter is built on every onCreate, including when the fragment was reused, and it
        // is not kept in a field here.
        new CarAssessHistoryPresenter(new CarAssessRepository(), historyFragment);

    }
}
