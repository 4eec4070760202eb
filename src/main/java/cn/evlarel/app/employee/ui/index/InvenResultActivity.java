/*
 * Shows a screen with no logic of its own. onCreate runs the BaseActivity setup and then inflates
 * the activity_inven_result layout, with no view binding, data loading or listeners.
 */
package cn.evlarel.app.employee.ui.index;

import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import com.dodola.rocoo.Hack;

public class InvenResultActivity extends BaseActivity {
    public InvenResultActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inven_result);
    }
}
