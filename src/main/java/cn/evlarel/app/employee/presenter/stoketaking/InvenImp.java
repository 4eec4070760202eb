/*
 * Passes captured image paths on to the stocktaking screen. doCapFinish puts the list into an
 * intent extra under EXTRA_IMAGELIST, starts StoketakActivity and finishes the calling activity.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import android.app.Activity;
import android.content.Intent;

import cn.evlarel.app.employee.ui.common.dao.CapInterface;
import cn.evlarel.app.employee.ui.index.stocktaking.StoketakActivity;

import java.util.ArrayList;
import java.util.List;

public class InvenImp implements CapInterface {
    public static final String EXTRA_IMAGELIST = "extra_imagelist";

    @Override
    public void doCapFinish(Activity activity, List<String> imagePahtList) {
        Intent intent = new Intent(activity
                .getBaseContext(), StoketakActivity.class);
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra(EXTRA_IMAGELIST, (ArrayList<String>) imagePahtList);
        activity.startActivity(intent);
        activity.finish();
    }
}
