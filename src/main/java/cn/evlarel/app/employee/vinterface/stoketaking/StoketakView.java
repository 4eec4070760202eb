/*
 * Stocktaking screen contract: sets the title, content, edit and detail visibility, the car count
 * and refresh states, and redraws the inventory list; upLoadPhoto takes a list position and a
 * photo type.
 */
package cn.evlarel.app.employee.vinterface.stoketaking;

import cn.evlarel.app.employee.service.model.InventoryModel;

import java.util.List;

public interface StoketakView {
    void show_Title(String title);
    void show_Content(String title);
    void show_Edit();
    void hide_Edit();
    void show_Already_Car(int CarCount);
    void refreshSuccessUI();
    void refreshErrorUI();
    void refreshUpLoadingUI();
    void check_Detail(Class className);
    void hide_Detail();
    void notifyDataSetChanged(List<InventoryModel> inventoryList);
    void setBtnText();
    void upLoadPhoto(int position ,int photoType);
}
