/*
 * Asks the server whether a patch exists for the stored version, downloads it into a temporary
 * file in the app's hotfix folder, and then swaps it in as patch.jar. updateLocal starts the
 * download on an IO thread. cacheIntoSDcard sets mTempPatchFile and mPatchFile, and the
 * main-thread subscriber reads them afterwards, so the download must finish before the swap. After
 * a successful rename, the new version and a finished-download flag are stored, and an EventBus
 * event of type 14000 carries the version number to listeners.
 */
package cn.evlarel.app.employee.service.SyncEvent;

import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.HotfixModel;
import cn.evlarel.app.employee.service.SyncEventData;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotfixSyncSyncEvent extends BaseSyncEvent {

    private static final String PATCH_JAR_FILE = "patch.jar";
    private static final String TEMP_PATCH_JAR_FILE = "/temp_patch.jar";

    /**
     * Both are assigned by cacheIntoSDcard on each download and later read by the subscriber in
     * updateLocal; they are null before the first download.
     */
    File mPatchFile;
    File mTempPatchFile;

    @Override
    public RequestObject getRequestObject() {
        // currentVersion is only sent once an earlier patch has stored a version, so the first
        // check leaves it out.
        String currentVersion = PreferenceUtil.getInstance(0, MyApplication.getInstance()).getStringPreference("PREF_VERSION_NUMBER");

        RequestObject mRequest = new RequestObject();
        mRequest.setAction(601);
        mRequest.addParam("deviceType", "1");
        if (!TextUtils.isEmpty(currentVersion)) {
            mRequest.addParam("currentVersion", currentVersion);
        }
        return mRequest;
    }

    @Override
    public void updateLocal(final HttpObject httpObject) {
        final HotfixModel hotfixModel = (HotfixModel) httpObject.getObject();
        // A download starts only when the flag is exactly 1; any other value leaves local files
        // untouched.
        if (hotfixModel.getIsNeedUpdate() == 1) {
            downloadPatchObervable(hotfixModel.getUrl())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AikaSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            // The old patch is removed first, because renameTo may fail when the
                            // target file already exists.
                            if (checkFileIsExist(mPatchFile)) {
                                mPatchFile.delete();
                            }

                            if (checkFileIsExist(mTempPatchFile)) {
                                boolean successFlag = mTempPatchFile.renameTo(mPatchFile);
                                // If the rename fails, nothing is stored or posted, so the next
                                // check still sends the previous version.
                                if (successFlag) {
                                    PreferenceUtil.getInstance(0, MyApplication.getInstance()).setStringPreference("PREF_VERSION_NUMBER",hotfixModel.getBugVersion());
                                    PreferenceUtil.getInstance(0, MyApplication.getInstance()).setBooleanPreference("PREF_VERSION_FINISH_DOWNLOAD", true);

                                    SyncEventData syncEventData = new SyncEventData();
                                    syncEventData.setEventType(14000);
                                    syncEventData.addExtraData("versionNumber",hotfixModel.getBugVersion());
                                    EventBus.getDefault().post(syncEventData);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    private Observable downloadPatchObervable(final String url) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Downloading and writing happen on subscription, on the IO scheduler chosen
                    // in updateLocal; an IOException goes to onError, and onNext is never called.
                    cacheIntoSDcard(HttpHelper.getInstance().openServerFileStream(url));
                    subscriber.onNext(url);
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private void cacheIntoSDcard(InputStream input) throws IOException {

        FileOutputStream fos = null;
        try {
            String patchPath = getPatchCacheDir();

            mTempPatchFile = new File(patchPath, TEMP_PATCH_JAR_FILE);
            mPatchFile = new File(patchPath, PATCH_JAR_FILE);

            // Any leftover temporary file from an earlier attempt is deleted, so the new download
            // starts from an empty file.
            if (checkFileIsExist(mTempPatchFile)) {
                mTempPatchFile.delete();
            }

            fos = new FileOutputStream(mTempPatchFile);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies the data in chunks of up to 1024 bytes until read returns -1 at the end of
            // the stream.
            while ((len = input.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
        } finally {
            // Both streams are closed even when reading or writing throws, and the exception still
            // propagates to downloadPatchObervable.
            if (fos != null) {
                fos.flush();
                fos.close();
            }
            if (input != null) {
                input.close();
            }
        }
    }

    @Override
    public void onFinishUpdate() {
    }

    /**
     * Creates the hotfix folder under the app's files directory when it is missing, and returns
     * its absolute path for both patch files.
     */
    public String getPatchCacheDir() {
        File cacheFile = new File(MyApplication.getInstance().getFilesDir() + "/hotfix");

        if (!cacheFile.exists()) {
            cacheFile.mkdir();
            L.e("Patch Mkdir" + cacheFile.getAbsolutePath());
        }
        return cacheFile.getAbsolutePath();
    }

    private boolean checkFileIsExist(File file) {
        boolean flag = false;
        if (file != null && file.exists()) {
            flag = true;
        }
        return flag;
    }
}
