/*
 * Holds a single int, maxCount, that configures an image pick; it defaults to 0 and the setter
 * accepts any value, including negative ones.
 */
package cn.evlarel.app.employee.web.model;

import com.dodola.rocoo.Hack;

public class ImagePickConfigModel {
    private int maxCount;

    public ImagePickConfigModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
