/*
 * Shows the displacement list from StaticDataMng as a single-choice list and pre-checks the entry
 * whose value, as text, equals the EXTRA_DATA extra. A tap returns that entry's value as text in
 * EXTRA_STATIC_DICT with RESULT_OK and closes the screen. Names shown and values returned come
 * from the same list, so a row position maps straight to its entry.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.dao.StaticDataMng;
import cn.evlarel.app.employee.model.Displacement;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 静态数据单选（EXTRA_SEL_TYPE 38：排放标准），EXTRA_DATA 为当前选中值，选中后以 EXTRA_STATIC_DICT 返回
 */
public class CommonSelActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private List<Displacement> mDisplacements;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_sel);
        ListView listView = (ListView) findViewById(R.id.lv_common);
        mDisplacements = StaticDataMng.getInstance().getDisplacements();
        // A missing list becomes empty, so the screen opens with no rows instead of failing in the
        // loops below.
        if (mDisplacements == null) {
            mDisplacements = new ArrayList<>();
        }
        String current = getIntent().getStringExtra("EXTRA_DATA");
        List<String> names = new ArrayList<>();
        for (Displacement displacement : mDisplacements) {
            names.add(displacement.getFName());
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // With no EXTRA_DATA, nothing matches and no row is checked. In single-choice mode, if
        // several values match, the last one stays checked.
        for (int i = 0; i < mDisplacements.size(); i++) {
            if (String.valueOf(mDisplacements.get(i).getFValue()).equals(current)) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes mDisplacements directly because the adapter rows were built from it in
        // the same order.
        intent.putExtra("EXTRA_STATIC_DICT", String.valueOf(mDisplacements.get(position).getFValue()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
