/*
 * An adapter for PtrUIHandler that gives every callback an empty body except onUIRefreshComplete,
 * which subclasses must implement, so a listener only has to handle the end of a refresh.
 */
package cn.evlarel.app.employee.view.ptr;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 只关心刷新完成的 PtrUIHandler
 */
public abstract class PtrUIRefreshCompleteHandler implements PtrUIHandler {

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public abstract void onUIRefreshComplete(PtrFrameLayout frame);

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }
}
