/*
 * Camera screen built on RecognizeActivity that hands the confirmed photo path back to the caller.
 * The inherited mRecoType decides both whether the ID-card overlay is visible and which extra key
 * carries the path.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.common.camera.RecognizeActivity;

/**
 * 拍身份证正/反面（19/20）或行驶证（18），把照片路径返回给调用者
 */
public class CaptureIdCardActivity extends RecognizeActivity {

    @BindView(R.id.view_idcard)
    View viewIdcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 18 hides the ID-card overlay, and every other type shows it.
        viewIdcard.setVisibility(mRecoType == 18 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onImageConfirmed(String path) {
        Intent intent = new Intent();
        // Type 19 gives EXTRA_ID_PORISIVE, 20 gives EXTRA_ID_NEGATIVE, and any other type uses the
        // inherited EXTRA_RECOGNIZE_TYPE as the key.
        intent.putExtra(mRecoType == 19 ? "EXTRA_ID_PORISIVE" : mRecoType == 20 ? "EXTRA_ID_NEGATIVE" : EXTRA_RECOGNIZE_TYPE, path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
