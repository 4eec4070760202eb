/*
 * Drives a stocktaking photo screen for one schedule and staff member. Photos are kept locally
 * through InvSheduleHelper, and the upload state through ScheduleStatusHelper. The constructor
 * reads the schedule, customer and count from the Intent and sets the title; unless "straight" is
 * set, it also prepares a customer-name model that uploadPhoto saves before the upload starts.
 * Photos arrive through onNewIntent and leave through delete, and after either succeeds the edit
 * button and the taken-photo count are refreshed. Events on the default EventBus re-read the
 * upload state and redraw, and unbindUIView must be called to unregister.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.evlarel.app.employee.model.InventoryCustNameModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.service.model.InventoryModel;
import cn.evlarel.app.employee.service.model.ScheduleStatusModel;
import cn.evlarel.app.employee.service.util.InvSheduleHelper;
import cn.evlarel.app.employee.service.util.ScheduleStatusHelper;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.vinterface.stoketaking.StoketakView;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 类描述:盘库presenter
 */
public class StoketakPresenter implements IPresenter {

    private StoketakView mNormalStoketakView;
    private InventoryCustNameModel inventoryCustNameModel;
    private InvSheduleHelper invSheduleHelper;
    private ScheduleStatusHelper upLoadStatusHelper;
    private PreferenceUtil mPreferenceUtil;
    /**
     * Record id from the Intent, -1 when the extra is missing; together with staffid it keys every
     * local query and status lookup.
     */
    private int mSheduleID;
    public static final String KEY_STAFF_ID = "KEY_STAFF_ID";
    /**
     * Read from preferences under KEY_STAFF_ID, and 0 when nothing is stored.
     */
    private int staffid;
    /**
     * Cached status from ScheduleStatusHelper; reflusUI reacts to -1, 0, 1 and 2 and does nothing
     * for any other value.
     */
    private int upLoadState;
    /**
     * When true, no InventoryCustNameModel is built and inventoryType is not read, so it stays 0.
     */
    private boolean straight;
    private int inventoryType;
    private int custId;
    private int count;

    public StoketakPresenter(StoketakView noimalStoketakPresenter, Intent intent, Context context) {
        this.mNormalStoketakView = noimalStoketakPresenter;
        invSheduleHelper = InvSheduleHelper.getInstance(context);
        // Because onEvent takes Object, with EventBus's default event inheritance every event
        // posted on the default bus reaches this presenter until unbindUIView unregisters it.
        EventBus.getDefault().register(this);
        upLoadStatusHelper = ScheduleStatusHelper.getUpLoadStatusHelper();
        mPreferenceUtil = PreferenceUtil.getInstance(1, context);
        staffid = mPreferenceUtil.getIntegerPreference(KEY_STAFF_ID, 0);
        if (intent != null) {
            String custName = intent.getStringExtra("carDealerName");
            boolean isStocktakingBeferLoan = intent.getBooleanExtra("isStocktakingBeforeLoan", false);
            mSheduleID = intent.getIntExtra("recordId", -1);
            custId = intent.getIntExtra("custId", -1);
            // count is read before showTitle, because the branch for stocktaking not before a loan
            // shows it as the content.
            count = intent.getIntExtra("count", 0);
            straight = intent.getBooleanExtra("straight", false);
            showTitle(custName, isStocktakingBeferLoan);
            if (!straight) {
                inventoryType = intent.getIntExtra("inventoryType", -1);
                inventoryCustNameModel = new InventoryCustNameModel();
                inventoryCustNameModel.setCarNum(count);
                inventoryCustNameModel.setCustId(custId);
                inventoryCustNameModel.setCustName(custName);
                inventoryCustNameModel.setIsStocktakingBeforeLoan(isStocktakingBeferLoan);
                inventoryCustNameModel.setScheduleId(mSheduleID);
                inventoryCustNameModel.setStaffId(staffid);
            }
        }
        // Read only after the Intent fields are set, since the status is keyed by mSheduleID and
        // staffid; with a null Intent, mSheduleID keeps its default of 0.
        upLoadState = getUpLoadState();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    /**
     * The stored model is found by its local image path and then deleted; only a true result
     * refreshes the edit button and the count, and false changes nothing.
     */
    public void delete(String filePath) {
        InventoryModel inventoryModel = invSheduleHelper.getInventoryByLocalImg(filePath);
        invSheduleHelper.deleteInventoryByImagePath(inventoryModel).subscribe(new Action1<Boolean>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Boolean result) {
                if(result) {
                    notifyDataSetChanged();
                    show_Already_Car();
                }
            }
        });
    }

    /**
     * The taken count starts at 0 here; the title gets a suffix only when the dealer name is
     * non-empty, and the before-loan case hides the detail area instead of showing the expected
     * count.
     */
    private void showTitle(String dealer_name, boolean isStocktakingBeferLoan) {
        mNormalStoketakView.show_Already_Car(0);
        if (isStocktakingBeferLoan) {
            mNormalStoketakView.hide_Detail();
            if (!TextUtils.isEmpty(dealer_name)) {
                mNormalStoketakView.show_Title(dealer_name + "－贷前盘库");
            }
        } else {
            if (!TextUtils.isEmpty(dealer_name)) {
                mNormalStoketakView.show_Title(dealer_name + "－盘库");
            }
            mNormalStoketakView.show_Content(count + "");
        }
    }

    public void onNewIntent(Intent data) {
        if (data != null) {

            ArrayList<String> imagelist = data.getStringArrayListExtra("extra_imagelist");
            // The new photos are shown before the save finishes; if the save fails, the error is
            // only logged, and the displayed list keeps the unsaved items.
            if (imagelist != null && imagelist.size() >0){
                List<InventoryModel> list = makeInventoryModel(imagelist);
                mNormalStoketakView.notifyDataSetChanged(list);
                invSheduleHelper.saveAllInventory(list).subscribe(new Subscriber<Boolean>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("saveException", e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean result) {
                        if(result) {
                            notifyDataSetChanged();
                            show_Already_Car();
                        }
                    }
                });
            }
        }
    }


    /**
     * A null list from the helper counts as 0 photos.
     */
    public void show_Already_Car() {
        List<InventoryModel> list = invSheduleHelper.getInventoryBySheduleIDAndStaffid(mSheduleID, staffid);
        mNormalStoketakView.show_Already_Car(list == null ? 0 : list.size());
    }

    /**
     * Never returns null, since an empty list replaces a null from the helper.
     */
    public List<InventoryModel> getInventoryModel() {
        List<InventoryModel> list = invSheduleHelper.getInventoryBySheduleIDAndStaffid(mSheduleID, staffid);
        return list == null ? new ArrayList<InventoryModel>() : list;
    }

    public ArrayList<String> getInventoryImgList() {
        return invSheduleHelper.getImageListBySheduleIDAndStaffid(mSheduleID, staffid);
    }

    public int getUpLoadState() {
        return upLoadStatusHelper.getUpLoadStatus(mSheduleID, staffid);
    }

    @Subscribe
    public void onEvent(Object heartBeatObject) {
        upLoadState = getUpLoadState();
        reflusUI();
    }

    /**
     * Reloads the inventory asynchronously and picks the view update from the cached upLoadState;
     * in state 2 the edit button follows whether the reloaded list has items, and the button text
     * is reset.
     */
    public void reflusUI() {
        invSheduleHelper.getInventory(mSheduleID, staffid).subscribe(new Subscriber<List<InventoryModel>>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<InventoryModel> list) {
                switch (upLoadState) {
                    case -1:
                        show_Already_Car();
                        mNormalStoketakView.refreshErrorUI();
                        break;
                    case 0:
                        mNormalStoketakView.refreshUpLoadingUI();
                        show_Already_Car();
                        break;
                    case 1:
                        show_Already_Car();
                        mNormalStoketakView.refreshSuccessUI();
                        break;
                    case 2:
                        show_Already_Car();
                        // The edit button is hidden when the reloaded list is null or has no
                        // items.
                        if (!CollectionUtil.isNotEmpty(list)) {
                            mNormalStoketakView.hide_Edit();
                        } else {
                            mNormalStoketakView.show_Edit();
                        }
                        mNormalStoketakView.setBtnText();
                        break;
                }
            }
        });
    }

    /**
     * When no photos remain, any status record for this schedule and staff is deleted, and the
     * state is then re-read and redrawn, so the screen does not keep showing an old upload result.
     */
    public void notifyDataSetChanged() {
        List<InventoryModel> list = invSheduleHelper.getInventoryBySheduleIDAndStaffid(mSheduleID, staffid);
        if (list.size() == 0) {
            ScheduleStatusModel model = upLoadStatusHelper.getScheduleStatusByScheduleID(mSheduleID, staffid);
            if (model != null) {
                upLoadStatusHelper.deleteScheduleStatusModel(model);
                upLoadState = getUpLoadState();
                reflusUI();
            }
            mNormalStoketakView.hide_Edit();
        } else {
            mNormalStoketakView.show_Edit();
        }

    }


    /**
     * The customer-name model is saved locally before the view starts the upload for this schedule
     * and staff, and the save is skipped in straight mode, where the model was never built.
     */
    public void uploadPhoto() {
        if (!straight) {
            invSheduleHelper.saveInventoryCustName(inventoryCustNameModel);
        }
        mNormalStoketakView.upLoadPhoto(mSheduleID, staffid);
    }

    /**
     * Unregistering stops the bus from holding and calling this presenter; the view is cleared
     * after that.
     */
    @Override
    public void unbindUIView() {
        EventBus.getDefault().unregister(this);
        mNormalStoketakView = null;
    }


    /**
     * Builds one model per path, each carrying the same schedule, staff, customer and inventory
     * type; for example 3 paths give 3 models that share mSheduleID.
     */
    public List<InventoryModel> makeInventoryModel(List<String> imgList) {
        List<InventoryModel> list = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            InventoryModel inven = new InventoryModel();
            inven.setLocalImageUrl(imgList.get(i));
            inven.setSheduleID(mSheduleID);
            inven.setStaffid(staffid);
            inven.setCustId(custId);
            inven.setInventoryType(inventoryType);
            list.add(inven);
        }
        return list;
    }

    public void getInvenstroy() {
        invSheduleHelper.getInventory(mSheduleID, staffid).subscribe(new Action1<List<InventoryModel>>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(List<InventoryModel> list) {
                // A null result from the helper is replaced by an empty list, so the view always
                // gets a list.
                List<InventoryModel> list2 = list == null ? new ArrayList<InventoryModel>() : list;
                mNormalStoketakView.notifyDataSetChanged(list2);
            }
        });
    }

}
