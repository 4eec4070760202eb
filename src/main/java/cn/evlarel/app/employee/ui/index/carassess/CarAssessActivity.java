/*
 * Sets up the car assessment screen. It sets the title and shows a right-hand title action with a
 * fixed label that opens CarAssessHistoryActivity. It then places a CarAssessFragment in the
 * content frame and links it to a CarAssessPresenter backed by a new CarAssessRepository.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessRepository;
import cn.evlarel.app.employee.ui.index.carassess.history.CarAssessHistoryActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class CarAssessActivity extends BaseActivity {


    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;

    public CarAssessActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_assess);
        ButterKnife.bind(this);

        mCtTitle.setTitle(getString(R.string.car_assess_title));
        mCtTitle.setRightActionVisibility(true);
        mCtTitle.setBtnRightActionText("估价历史");
        mCtTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View view) {
                openActivity(CarAssessHistoryActivity.class);
            }
        });

        // Reuses a fragment restored after recreation so the frame never holds two copies; one is
        // created and added only when none exists.
        CarAssessFragment carAssessFragment = (CarAssessFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (carAssessFragment == null) {
            carAssessFragment = CarAssessFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    carAssessFragment, R.id.contentFrame);
        }

        // Runs on every onCreate, so a restored fragment is paired with a fresh presenter and
        // repository; the activity keeps no reference to the presenter.
        new CarAssessPresenter(new CarAssessRepository(), carAssessFragment);
    }
}
