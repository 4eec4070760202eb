/*
 * Shows the record pages for one customer. It reuses the parent screen's two pages but passes the
 * customer id from the intent, and it puts the customer name in the title.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.os.Bundle;

import cn.evlarel.app.employee.fragment.cadgepackage.CadgeRecordFrament;

public class CadgeCustRecordActivity extends CadgePackageRecordActivity {
    public static final String CUSTID = "CUSTID";
    public static final String CUSTNAME = "CUSTNAME";
    private int custId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        String custName = getIntent().getStringExtra(CUSTNAME);
        customTitle.setTitle("讨红包记录-" + custName);
        customTitle.setRightActionVisibility(false);
    }

    @Override
    protected void initFragement() {
        // This runs inside the parent's onCreate, so the id is read here. Without the extra it
        // falls back to 0, the same id the parent uses.
        custId = getIntent().getIntExtra(CUSTID, 0);
        fragments.add(CadgeRecordFrament.getInstance(0, custId));
        fragments.add(CadgeRecordFrament.getInstance(1, custId));
    }
}
