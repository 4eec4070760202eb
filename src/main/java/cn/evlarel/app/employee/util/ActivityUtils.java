/*
 * Adds a fragment into a container view in one fragment transaction. A null manager or fragment
 * throws NullPointerException before any transaction starts.
 */
package cn.evlarel.app.employee.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import static cn.evlarel.app.employee.util.Preconditions.checkNotNull;

/**
 * Activity 加载 Fragment 的工具
 */
public class ActivityUtils {

    /**
     * 把 fragment 加到 frameId 对应的容器里
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add, not replace: calling twice for the same frameId stacks two fragments in that
        // container.
        transaction.add(frameId, fragment);
        // commit only schedules the transaction, so the fragment is not yet attached when this
        // method returns.
        transaction.commit();
    }
}
