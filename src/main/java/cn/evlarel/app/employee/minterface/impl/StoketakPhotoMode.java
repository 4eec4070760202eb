/*
 * Keeps an in-memory list of photo URLs in the order they were added. getmPhotos returns that same
 * list, so changes made through it show up here.
 */
package cn.evlarel.app.employee.minterface.impl;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照流程辅助类
 */
public class StoketakPhotoMode {
    private List<String> mPhotos;

    public StoketakPhotoMode() {
        mPhotos = new ArrayList<>();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * List.remove drops only the first equal entry, so a URL added twice needs two removals. An
     * absent URL leaves the list unchanged.
     */
    public void removePhoto(String photoUrl) {
        if (mPhotos.size() > 0) {
            mPhotos.remove(photoUrl);
        }
    }

    public void addPhoto(String photoUrl) {
        if (mPhotos != null) {
            mPhotos.add(photoUrl);
        }
    }

    public List<String> getmPhotos() {
        return mPhotos;
    }

}
