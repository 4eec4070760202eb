/*
 * Shows one saved car assessment taken from the launching Intent. onCreate inflates the layout,
 * binds the views, sets a fixed title, and fills each label from the record's fields when the
 * CAR_ASSESS_DATA extra holds a CarAssessList. No request is made here; everything displayed comes
 * from the Parcelable passed in.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessList;
import cn.evlarel.app.employee.util.PicassoUtils;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class CarAssessDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which a caller must put a CarAssessList before starting this screen.
     */
    public static final String CAR_ASSESS_DATA = "CAR_ASSESS_DATA";

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.car_name_label)
    TextView mCarNameLabel;
    @BindView(R.id.car_logo)
    ImageView mCarLogo;
    @BindView(R.id.car_reg_date_label)
    TextView mCarRegDateLabel;
    @BindView(R.id.car_km_label)
    TextView mCarKmLabel;
    @BindView(R.id.car_address_label)
    TextView mCarAddressLabel;
    @BindView(R.id.status_label)
    TextView mStatusLabel;
    @BindView(R.id.add_time)
    TextView mAddTime;
    @BindView(R.id.car_price)
    TextView mCarPrice;

    public CarAssessDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_assess_detail);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        mCtTitle.setTitle("估价结果");

        CarAssessList carAssessList = getIntent().getParcelableExtra(CAR_ASSESS_DATA);
        // Without the extra, the labels keep whatever the layout gives them and nothing else
        // happens.
        if (carAssessList != null){

            // Brand, series and model are joined with single spaces into one line.
            mCarNameLabel.setText(String.format("%1$s %2$s %3$s", carAssessList.getFBrandName(), carAssessList.getFSeriesName(), carAssessList.getFModelName()));
            // The record's logo path is appended to Urls.FILE_ROOT_URL to form the address the
            // image is loaded from.
            PicassoUtils.loadImg(this, Urls.FILE_ROOT_URL+ carAssessList.getFLogoUrl(), mCarLogo);
            mCarRegDateLabel.setText(carAssessList.getFLicensedPeriod());
            mCarKmLabel.setText(String.format("行驶里程: %1$s", carAssessList.getFKMNum()));
            mCarAddressLabel.setText(String.format("%1$s %2$s", carAssessList.getFProvinceName(), carAssessList.getFCityName()));
            mStatusLabel.setText(carAssessList.getFStatus());
            // The stored timestamp is turned into a date-time string by TimeUtil before display.
            mAddTime.setText(TimeUtil.getTimeYMDMSStr(carAssessList.getFAddTime()));
            mCarPrice.setText(carAssessList.getFEvaluatePrice());
        }

    }
}
