/*
 * Implements ViewBinder for ImageActivity. bind wraps the target, finder and source in a new
 * ImageActivity_ViewBinding and returns that object as the Unbinder for later clearing.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ImageActivity_ViewBinder implements ViewBinder<ImageActivity> {
    public ImageActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, ImageActivity target, Object source) {
        return new ImageActivity_ViewBinding<>(target, finder, source);
    }
}
