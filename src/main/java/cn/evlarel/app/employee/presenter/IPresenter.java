/*
 * Declares one no-argument method, unbindUIView, that implementing classes must provide.
 */
package cn.evlarel.app.employee.presenter;

/**
 * @Description: Presenter相关接口
 */
public interface IPresenter {
    void unbindUIView();
}
