/*
 * A read-only description of a photo list: the URLs, which index is selected, and whether saving
 * is allowed.
 */
package cn.evlarel.app.employee.web.model;

import java.util.List;

public class PhotosModel {
    private List<String> photoUrls;
    private int selectedIndex;
    private boolean canSave;

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isCanSave() {
        return canSave;
    }
}
