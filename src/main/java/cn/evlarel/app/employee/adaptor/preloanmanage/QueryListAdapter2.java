/*
 * The same expandable list as QueryListAdapter, with group titles in black instead of the parent's
 * colour.
 */
package cn.evlarel.app.employee.adaptor.preloanmanage;

import cn.evlarel.app.employee.R;

/**
 * 贷前查询普通结果，同 QueryListAdapter，标题不标红
 */
public class QueryListAdapter2 extends QueryListAdapter {
    @Override
    protected int getGroupColor() {
        return R.color.black;
    }
}
