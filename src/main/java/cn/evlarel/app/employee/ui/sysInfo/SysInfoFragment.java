/*
 * Shows the top-level list of system-info entries and passes taps on them to its presenter. The
 * presenter has to be set through setPresenter before the view is created, because onCreateView
 * calls resume on it, which builds the entries and hands them back through setInfoItem. Tearing
 * down the view unbinds the list field and tells the presenter to drop its entries.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;

import java.util.List;

public class SysInfoFragment extends BaseFragment implements SysInfoContract.SysInfoView {

    @BindView(R.id.lv_sys_info)
    ListView lvSysInfo;

    private Unbinder mUnbinder;
    private SysInfoPresent mPresent;


    public static SysInfoFragment newInstance() {
        return new SysInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sys_info, null);
        mUnbinder = ButterKnife.bind(this, rootView);

        // Must run after binding, since resume calls straight back into setInfoItem, which sets
        // the adapter on lvSysInfo.
        mPresent.resume();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        mPresent.destroy();
    }

    @OnItemClick(R.id.lv_sys_info)
    public void onListItemClick(int position){
        mPresent.handleItemClick(position);
    }

    @Override
    public void setPresenter(SysInfoContract.Present present) {
        // The cast means a Present of any other class throws ClassCastException here; the concrete
        // type is needed for handleItemClick.
        mPresent = (SysInfoPresent) present;
    }

    @Override
    public void setInfoItem(List<SysInfoMode> mInfoItems) {
        lvSysInfo.setAdapter(new SysInfoAdapter(mInfoItems));
    }

    @Override
    public void showError(String error) {

    }
}
