/*
 * Drives a voucher picker. It loads the full list of voucher kinds, then tracks chosen counts in a
 * map keyed by coupon grant id and in a bottom-panel list of the chosen kinds.
 * updateDataOnNumberChanged runs after the view has set the new count on a model: it updates the
 * map, the panel list and the full list, then refreshes the adapters and the total. When a count
 * falls to zero, the panel entry stays in place while the view animates.
 * updatePanelViewAfterAnimator must run afterwards to remove that entry and reset toDeleteKey,
 * which the next change reads.
 */
package cn.evlarel.app.employee.presenter.voucher;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.VoucherChooseModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.voucher.IChooseVoucherView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 代金券选择页的Presenter
 */

public class VoucherChooseIndexPresenter implements IPresenter{

    private IChooseVoucherView mIChooseVoucherView;
    private List<VoucherChooseModel> voucherChooseModelCompleteList;
    private List<VoucherChooseModel> bottomPanelVoucherList = new ArrayList<>();//私有的选择过代金券的型的集合
    /**
     * Maps grant id to chosen count. Entries whose count is 0 are removed during each update.
     */
    private HashMap<Long,Integer> voucherChosedMap = new HashMap<>();
    /**
     * -1 means no removal is pending. It is set when a count reaches 0 and cleared only by
     * updatePanelViewAfterAnimator.
     */
    private long toDeleteKey = -1;

    public VoucherChooseIndexPresenter(IChooseVoucherView iChooseVoucherView) {
        mIChooseVoucherView = iChooseVoucherView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**获取代金券类型集合**/
    public void getVoucherData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(229);
        HttpUtil.talkWithServer(12, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    voucherChooseModelCompleteList = (List<VoucherChooseModel>) (httpObject.getObject());
                    mIChooseVoucherView.refreshMainAdapter(voucherChooseModelCompleteList);
                } else {
                    if (httpObject.isNetworkError())
                        mIChooseVoucherView.handleNetworkFailed();
                    else
                        mIChooseVoucherView.handleRequestFailed();
                    mIChooseVoucherView.showToast(httpObject.getMessage());
                }
                // Runs after both branches, so the view always leaves its refreshing state.
                mIChooseVoucherView.refreshComplete();
            }
        });
    }

    /**清空map和list**/
    public void clearChosedMapAndList() {
        voucherChosedMap.clear();
        bottomPanelVoucherList.clear();
        // Needs getVoucherData to have succeeded first; otherwise the full list is null and this
        // loop fails.
        for (VoucherChooseModel tempVoucherChooseModel : voucherChooseModelCompleteList) {
            tempVoucherChooseModel.setChosedSheetsNum(0);
        }
        mIChooseVoucherView.refreshMainAdapter(voucherChooseModelCompleteList);
        mIChooseVoucherView.refreshPanelAdapter(bottomPanelVoucherList);
        mIChooseVoucherView.setVoucherTotalNum(0);
        mIChooseVoucherView.hidePanel();
    }

    /**加减号点击时刷新数据**/
    public void updateDataOnNumberChanged(VoucherChooseModel voucherChooseModel) {
        int totalNum = 0;
        long toChangedKey = -1;
        boolean isNeedToRemoveKey = false;

        // A key that is already present means the kind is already in the panel, so this is a count
        // change rather than a first pick.
        if (voucherChosedMap.containsKey(voucherChooseModel.getCouponsGrantId())) {
            toChangedKey = voucherChooseModel.getCouponsGrantId();      //填充减号
        }

        // Stored before the loop, so totalNum includes the new count.
        voucherChosedMap.put(voucherChooseModel.getCouponsGrantId(), voucherChooseModel.getChosedSheetsNum());
        Iterator<Map.Entry<Long, Integer>> iterator = voucherChosedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, Integer> entry = iterator.next();

            Integer v = entry.getValue();
            // The sum includes the entry being removed, which adds 0. Example: with map {A:2,
            // B:1}, setting B to 0 gives a total of 2, removes B, and sets toDeleteKey to B.
            totalNum += v;  //总数

            if (v == 0) {   //如果要删除数据
                iterator.remove();
                toDeleteKey = entry.getKey();
            }
        }

        // Reads the field, not a local variable. While an earlier removal is still waiting for
        // updatePanelViewAfterAnimator, this branch is taken again.
        if (toDeleteKey != -1) {        //要删除，显示动画
            mIChooseVoucherView.animateToPanelDecrease();
            isNeedToRemoveKey = true;
        } else { //增加或者减号
            if (toChangedKey != -1) {
                Iterator<VoucherChooseModel> iterator2 = bottomPanelVoucherList.iterator();
                while (iterator2.hasNext()) {
                    VoucherChooseModel tempVoucherChooseModel = iterator2.next();
                    if (tempVoucherChooseModel.getCouponsGrantId() == toChangedKey) {
                        // The existing panel entry takes the count now stored in the map.
                        tempVoucherChooseModel.setChosedSheetsNum(voucherChosedMap.get(toChangedKey));
                    }
                }
            } else {        //填充加号
                // The passed model object itself is stored, so later count changes on that object
                // also show in the panel.
                bottomPanelVoucherList.add(voucherChooseModel);
            }
        }

        Iterator<VoucherChooseModel> iterator3 = voucherChooseModelCompleteList.iterator();
        while(iterator3.hasNext()) {
            VoucherChooseModel tempVoucherChooseModel = iterator3.next();
            // Copies the new count to the matching entry in the full list, so the main adapter
            // shows it.
            if (tempVoucherChooseModel.getCouponsGrantId() == voucherChooseModel.getCouponsGrantId()) {
                tempVoucherChooseModel.setChosedSheetsNum(voucherChooseModel.getChosedSheetsNum());
            }
        }

        mIChooseVoucherView.refreshMainAdapter(voucherChooseModelCompleteList);
        // On removal, the panel refresh is left to updatePanelViewAfterAnimator so the animation
        // can finish first.
        if (!isNeedToRemoveKey) {
            mIChooseVoucherView.refreshPanelAdapter(bottomPanelVoucherList);    //删除时不去刷新，让动画来刷新。
            mIChooseVoucherView.requestLayoutOfPanel();
        }
        mIChooseVoucherView.setVoucherTotalNum(totalNum);
        if (totalNum == 0) {
            mIChooseVoucherView.hidePanel();
        }
    }

    /**删除动画结束后对view做的处理**/
    public void updatePanelViewAfterAnimator() {
        ListIterator<VoucherChooseModel> iterator = bottomPanelVoucherList.listIterator();
        while (iterator.hasNext()) {
            VoucherChooseModel tempVoucherChooseModel = iterator.next();
            // Removes only the first entry with the pending id, then stops.
            if (tempVoucherChooseModel.getCouponsGrantId() == toDeleteKey) {
                iterator.remove();
                break;
            }
        }

        mIChooseVoucherView.refreshPanelAdapter(bottomPanelVoucherList);
        mIChooseVoucherView.requestLayoutOfPanel();
        // Reset so the next count change is not treated as a removal.
        toDeleteKey = -1;
    }

    public HashMap<Long, Integer> getVoucherChosedMap() {
        // Returns the live map, so changes made by the caller alter the presenter's selection
        // state.
        return voucherChosedMap;
    }

    @Override
    public void unbindUIView() {
        mIChooseVoucherView = null;
    }

}
