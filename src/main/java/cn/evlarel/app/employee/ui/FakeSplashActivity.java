/*
 * Immediately hands off to SplashActivity through the raw start and finish calls, which skip the
 * slide transitions and finish hooks that BaseActivity adds.
 */
package cn.evlarel.app.employee.ui;

import android.content.Intent;
import android.os.Bundle;

import cn.evlarel.app.employee.ui.base.BaseActivity;

public class FakeSplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(FakeSplashActivity.this,SplashActivity.class);
        startActivityRaw(intent);
        finishRaw();
    }
}
