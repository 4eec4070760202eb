/*
 * Base class for the app's fragments, giving them toast and activity-launch helpers that wrap the
 * host activity. Each helper goes through getActivity, so it must only be called while the
 * fragment is attached.
 */
package cn.evlarel.app.employee.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.hint.T;

public class BaseFragment extends Fragment {

    public Activity getMyActivity() {
        return getActivity();
    }

    protected void showShortToast(String pMsg) {
        T.showShort(getActivity(), pMsg);
    }

    /**
     * Starts the screen with no extras.
     */
    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    /**
     * Starts the screen from the host activity, so any result goes to the activity and not to this
     * fragment.
     */
    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(getActivity(), pClass);
        // A null bundle simply adds no extras.
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        getActivity().startActivity(intent);
    }

    public void openActivityForResult(Class<?> pClass, int requestCode) {
        openActivityForResult(pClass, null, requestCode);
    }

    /**
     * Uses the fragment's own startActivityForResult, so the result comes back to this fragment's
     * onActivityResult. It then applies the left-slide transition, which openActivity does not.
     */
    public void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
