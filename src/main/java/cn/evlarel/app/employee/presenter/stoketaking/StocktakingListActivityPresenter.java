/*
 * Shows and hides one search fragment inside a container view through the FragmentManager given to
 * the constructor. switchToSearchFragment builds the fragment on its first call, then either adds
 * it to the container or shows it again, and cancelSearch hides it with the same fade animations.
 * The instance is kept in a field so that every later call reuses it, and cancelSearch does
 * nothing until the fragment exists.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.evlarel.app.employee.fragment.BaseSearchFragment;
import cn.evlarel.app.employee.presenter.IPresenter;

import com.dodola.rocoo.Hack;

public class StocktakingListActivityPresenter implements IPresenter{
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    BaseSearchFragment mBaseSearchFragment;

    public StocktakingListActivityPresenter(FragmentManager fragmentManager){
        this.mFragmentManager = fragmentManager;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Each call starts a new transaction on the stored FragmentManager and commits it at once,
     * overwriting mFragmentTransaction.
     */
    public void switchToSearchFragment(int containerId) {
        //show mSearchFragment
        if (mBaseSearchFragment == null) {
            mBaseSearchFragment = new BaseSearchFragment();
            Bundle boundle = new Bundle();
            // Arguments are attached only while the instance is new and not yet added, which is
            // the point at which setArguments is accepted.
            boundle.putInt("search_type_credit", 86);
            mBaseSearchFragment.setArguments(boundle);
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // Adding an already added fragment makes the FragmentManager throw, so after the first
        // add, later calls only show the existing instance.
        if (!mBaseSearchFragment.isAdded()) {
            mFragmentTransaction.add(containerId, mBaseSearchFragment).commit();
        } else {
            mFragmentTransaction.show(mBaseSearchFragment).commit();
        }
    }
    /**
     * The fragment is only hidden, not removed, so the next switchToSearchFragment takes the show
     * branch and keeps the fragment's state.
     */
    public void cancelSearch(){
        //hide mSearchFragment
        if (mBaseSearchFragment != null) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            mFragmentTransaction.hide(mBaseSearchFragment).commit();
        }
    }
    @Override
    public void unbindUIView() {

    }
}
