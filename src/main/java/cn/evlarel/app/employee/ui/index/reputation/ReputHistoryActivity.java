/*
 * Shows reputation history, optionally limited to one employee, by placing a history fragment in
 * contentFrame. The title's right action opens the credit search with type 104 and the same empID.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.os.Bundle;
import android.view.View;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.fragment.ReputHistoryDisPasFragment;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.SearchCreditActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

/**
 * 口碑历史记录（可按员工 empID 过滤）
 */
public class ReputHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reput_history);
        // When no extra is passed, empID is -1. The value is forwarded unchanged to both the
        // fragment and the search screen.
        final int empID = getIntent().getIntExtra("empID", -1);
        CustomTitle ctTitle = (CustomTitle) findViewById(R.id.ct_title);
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("search_type_credit", 104);
                bundle.putInt("empID", empID);
                openActivity(SearchCreditActivity.class, bundle);
            }
        });
        // The fragment is added only when the container is empty. After the activity is recreated,
        // the fragment the manager restored is kept instead of a second one being placed on top.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    ReputHistoryDisPasFragment.onNewInstance(0, empID), R.id.contentFrame);
        }
    }
}
