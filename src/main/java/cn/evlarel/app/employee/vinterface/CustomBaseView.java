/*
 * View callbacks that add a loading state, two prompt variants and data or no-data states to
 * BaseView's error display.
 */
package cn.evlarel.app.employee.vinterface;

public interface CustomBaseView extends BaseView {

    //展示数据
    void handleHasDataUI();

    //展示loading
    void showLS();

    //展示提示1
    void showAS1(String txt);

    //展示提示2
    void showAS2(String txt);

    //没有加载到数据
    void handleNodataUI();

}
