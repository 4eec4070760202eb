/*
 * An activity hosting WebFragment that fulfils the fragment's location requests.
 * onLocationCallBack starts a location fix. When the fix finishes, the result is wrapped in a
 * WebModel, serialised to JSON and passed through SpecharsUtils.string2Json. It is then handed to
 * the fragment's refresh together with the callback name the page supplied.
 */
package cn.evlarel.app.employee.web;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.LocationModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.LocationHelper;
import cn.evlarel.app.employee.util.SpecharsUtils;
import cn.evlarel.app.employee.web.model.WebModel;

import com.brivivo.app.commonlib.util.GsonUtil;

/**
 * 承载WebFragment(R.id.web_container)的页面：为H5定位，结果回调给H5
 */
public class WebHostActivity extends BaseActivity implements WebFragment.OnLocationRequireListener {

    @Override
    public void onLocationCallBack(final String callBackName) {
        LocationHelper.getInstance().startLocation(new LocationHelper.OnLocationFinished() {
            @Override
            public void OnLocationFinished(LocationModel locationModel) {
                WebModel<LocationModel> webModel = new WebModel<>();
                webModel.setObject(locationModel);
                // The fragment is looked up when the fix arrives, not when the fix was requested.
                WebFragment webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.web_container);
                webFragment.refresh(callBackName, SpecharsUtils.string2Json(GsonUtil.Object2Json2(webModel)));
            }
        });
    }
}
