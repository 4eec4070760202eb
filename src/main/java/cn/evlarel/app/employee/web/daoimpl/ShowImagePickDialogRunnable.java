/*
 * Captures an AbstractWebImpl and an ImagePickConfigModel so that a later run, on whichever thread
 * executes it, calls _lambda$showImagePickDialog$21 on that impl with that model.
 */
package cn.evlarel.app.employee.web.daoimpl;

import cn.evlarel.app.employee.web.model.ImagePickConfigModel;

import com.dodola.rocoo.Hack;

final class ShowImagePickDialogRunnable implements Runnable {
    private final AbstractWebImpl impl;
    private final ImagePickConfigModel model;

    private ShowImagePickDialogRunnable(AbstractWebImpl impl, ImagePickConfigModel model) {
        this.impl = impl;
        this.model = model;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void run() {
        impl._lambda$showImagePickDialog$21(model);
    }

    private static Runnable get(AbstractWebImpl impl, ImagePickConfigModel model) {
        return new ShowImagePickDialogRunnable(impl, model);
    }

    /**
     * The constructor is private, so outside code can create instances only through this public
     * factory.
     */
    public static Runnable lambdaFactory$(AbstractWebImpl impl, ImagePickConfigModel model) {
        return new ShowImagePickDialogRunnable(impl, model);
    }
}
