/*
 * Lets the user pick a province, city and county through a popup and type a street address, then
 * hands both back to the caller as activity result extras. onCreate binds the views and builds the
 * popup helper before setUpListener runs. setUpListener prefills the region label and the detail
 * field from the incoming intent and installs the title's right-action handler, which validates
 * the form and finishes. Picking a region in the popup stores its server IDs and sets mChange.
 * That flag decides whether the result carries the newly picked IDs or passes back the incoming
 * area string.
 */
package cn.evlarel.app.employee.ui.index;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.dao.StaticDataMng;
import cn.evlarel.app.employee.model.City;
import cn.evlarel.app.employee.model.District;
import cn.evlarel.app.employee.model.Province;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AddressPopHelper;
import cn.evlarel.app.employee.view.CustomTitle;

import java.util.List;
import java.util.Map;

import kankan.wheel.widget.WheelView;

/**
 * Description    : 填写地址信息
 */
public class AddressActivity extends BaseActivity {

    /**
     * Keys of the result extras: EXTRA_AREA holds three comma-joined region IDs, and
     * EXTRA_DETAIL_ADDRESS holds the region label and the street detail joined by a comma.
     */
    public static final String EXTRA_DETAIL_ADDRESS = "EXTRA_DETAIL_ADDRESS";
    public static final String EXTRA_AREA = "EXTRA_AREA";

    /**
     * Keys the caller uses to prefill the form; EXTRA_DATA_AREA is read in the same three-part
     * comma form that is returned under EXTRA_AREA.
     */
    public static final String EXTRA_DATA_DETAIL="EXTRA_DATA_DETAIL";
    public static final String EXTRA_DATA_AREA="EXTRA_DATA_AREA";


    @BindView(R.id.id_province)
    WheelView mViewProvince;
    @BindView(R.id.id_city)
    WheelView mViewCity;
    @BindView(R.id.id_district)
    WheelView mViewDistrict;
    @BindView(R.id.btn_address_sel)
    TextView btnAddressSel;
    @BindView(R.id.ll_sel_address)
    LinearLayout llSelAddress;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.edit_address_detail)
    EditText editAddressDetail;


    protected Map<Province, List<City>> mCitisDatasMap;
    protected Map<City, List<District>> mDistricDatasMap;

    protected Province mCurrentProvince;
    protected City mCurrentCity;
    protected District mCurrentDistrict;
    protected String mCurrentZipCode = "";

    private String mCityName;
    /**
     * Server IDs of the region last picked in the popup; they stay 0 until a pick is made and are
     * read only when mChange is true.
     */
    private int provinceID;
    private int cityID;
    private int countyID;
    private String mDetailCityName;
    /**
     * Set to true only by the popup callback, so the confirm handler knows whether the region was
     * re-picked on this screen.
     */
    private boolean mChange=false;

    private StaticDataMng mStaticDataMng;

    public double latitude;
    public double longitude;

    private AlertDialog progressDialog;

    private List<Province> provinces;//省
    private AddressPopHelper addressPopHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        addressPopHelper = AddressPopHelper.newInstance();
        setUpListener();

    }

    private void setUpListener() {
        String detailAddress = getIntent().getStringExtra(EXTRA_DATA_DETAIL);
        String area = getIntent().getStringExtra(EXTRA_DATA_AREA);
        // A non-empty "operateAddress" extra fills the region label, so confirm validation can
        // pass without a new pick.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("operateAddress"))){
            btnAddressSel.setText(getIntent().getStringExtra("operateAddress"));
        }
        if (!TextUtils.isEmpty(detailAddress)) {
            editAddressDetail.setText(detailAddress);
        }
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs both a region label and street detail; if either is empty, a toast
                // is shown and the activity stays open.
                if (TextUtils.isEmpty(btnAddressSel.getText())) {
                    showShortToast("请选择地区");
                } else if (TextUtils.isEmpty(editAddressDetail.getText())) {
                    showShortToast("请填写详细的街道门牌信息");
                } else {
                    Intent intent = new Intent();
                    if (mChange){
                        // Example: picks with server IDs 11, 1101 and 110105 give
                        // "11,1101,110105".
                        intent.putExtra(EXTRA_AREA, provinceID + "," + cityID + "," + countyID);
                        intent.putExtra(EXTRA_DETAIL_ADDRESS, btnAddressSel.getText().toString() + "," + editAddressDetail.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }else {
                        // Without a new pick the incoming area is passed back. It must have at
                        // least three comma-separated parts, and any parts after the third are
                        // dropped. With no incoming area, EXTRA_AREA is left out of the result.
                        if (!TextUtils.isEmpty(area)) {
                            String[] split = area.split(",");
                            intent.putExtra(EXTRA_AREA, split[0] + "," + split[1] + "," + split[2]);
                        }
                        if (!TextUtils.isEmpty(editAddressDetail.getText())) {
                            intent.putExtra(EXTRA_DETAIL_ADDRESS, btnAddressSel.getText().toString() + "," + editAddressDetail.getText().toString());

                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }
            }
        });
    }

    @OnClick({R.id.btn_complete, R.id.btn_cancel, R.id.btn_address_sel, R.id.edit_address_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_address_sel:
                hideKeyboard();
                addressPopHelper.show(this, btnAddressSel, true);
                // The listener is set again on every click and replaces the earlier one. The
                // callback writes the three names, separated by spaces, into the label and records
                // their server IDs.
                addressPopHelper.setOnFinishSelRegion(new AddressPopHelper.OnFinishSelectRegion() {
                    @Override
                    public void onFinishSelRegion(TRegion selProvince, TRegion selCity, TRegion selCounty) {
                        mCityName=selCity.getFName();
                        btnAddressSel.setText(selProvince.getFName() + " " + selCity.getFName() + " " + selCounty.getFName());
                        provinceID = selProvince.getFServerID();
                        cityID = selCity.getFServerID();
                        countyID = selCounty.getFServerID();
                        mChange=true;
                    }
                });
                break;
            case R.id.edit_address_detail:
                // Tapping the detail field hides the llSelAddress container.
                llSelAddress.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Joins the three toString values with no separator and writes them to the region label; the
     * current province, city and district must all be non-null.
     */
    private void showSelectedResult() {
        String area = mCurrentProvince.toString() + mCurrentCity.toString() + mCurrentDistrict.toString();
        btnAddressSel.setText(area);
    }
}
