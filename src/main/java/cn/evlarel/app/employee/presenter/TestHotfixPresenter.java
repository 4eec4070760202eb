/*
 * Asks the server about a test hot-fix and, when the check succeeds, installs a patch jar bundled
 * in the app's assets. remoteUpdate sends action 601 with the device type and current version. On
 * success, updateLocal copies the asset into a temporary file on an io thread, then on the main
 * thread deletes any existing patch file, renames the temporary file onto its path and shows an
 * update dialog. The two File fields are shared: the copy step sets them and the rename step reads
 * them.
 */
package cn.evlarel.app.employee.presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestHotfixPresenter implements BasePresent {

    /**
     * Name of both the bundled asset and the final file in the patch folder.
     */
    private static final String TEST_PATCH_JAR_FILE = "test_patch.jar";

    private static final String TEMP_TEST_PATCH_JAR_FILE = "/temp_test_patch.jar";

    /**
     * Set by cacheIntoSDcard; both fields are null until a copy has started, which
     * checkFileIsExist allows for.
     */
    File mPatchFile;
    File mTempPatchFile;

    public TestHotfixPresenter() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Sends the version saved under PREF_VERSION_NUMBER, or the app's version code when no value
     * is saved or the saved value is empty.
     */
    public RequestObject getTestHotfixRequest() {
        String latestVersionNumber = PreferenceUtil.getInstance(Context.MODE_PRIVATE, MyApplication.getInstance()).getStringPreference("PREF_VERSION_NUMBER");
        RequestObject request = new RequestObject();
        request.setAction(601);
        request.addParam("deviceType", "1");
        request.addParam("currentVersion", TextUtils.isEmpty(latestVersionNumber) ? CommonUtil.getVersionCode() + "" :
                latestVersionNumber);
        return request;
    }

    /**
     * Only the reply's success flag is used; its content is ignored, and a failure does nothing.
     */
    public void remoteUpdate() {
        HttpUtil.talkWithServer(3, getTestHotfixRequest()).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    /*拷贝文件*/
                    updateLocal();
                }

            }
        });
    }


    /**
     * Runs once the copy has finished. The old patch is deleted first so the temp file can be
     * renamed onto its path, and the dialog appears only if the rename returns true. If the copy
     * threw, onNext never runs and nothing changes.
     */
    public void updateLocal() {
        copyPatchObervable().subscribe(new AikaSubscriber() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(Object object) {
                if (checkFileIsExist(mPatchFile)) {
                    mPatchFile.delete();
                }
                if (checkFileIsExist(mTempPatchFile)) {
                    boolean successFlag = mTempPatchFile.renameTo(mPatchFile);
                    if (successFlag) {
                        DialogUtil.getInstance().showHotfixVersionUpdateDialog();
                    }
                }
            }
        });
    }

    /**
     * Copies on an io thread and delivers the result to the main thread. An IOException is only
     * printed, and the subscriber then receives no further call.
     */
    private Observable copyPatchObervable() {

        return Observable.create(
                new Observable.OnSubscribe<Object>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void call(final Subscriber<? super Object> subscriber) {
                        try {
                            AssetManager mgr = MyApplication.getInstance().getAssets();
                            cacheIntoSDcard( mgr.open(TEST_PATCH_JAR_FILE));
                            subscriber.onNext(null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Streams the asset into the temp file in 1024-byte chunks, after deleting any earlier temp
     * file. The finally block flushes and closes the output and then closes the input, on success
     * and on error alike. The leading slash in the temp name still places the file inside the
     * patch folder, because File(parent, child) joins the two.
     */
    private void cacheIntoSDcard(InputStream stream) throws IOException {
        FileOutputStream fos = null;
        try {
            byte[] buffer = new byte[1024];
            int count;
            String patchPath = getPatchCacheDir();
            mTempPatchFile = new File(patchPath, TEMP_TEST_PATCH_JAR_FILE);
            mPatchFile = new File(patchPath, TEST_PATCH_JAR_FILE);

            if (checkFileIsExist(mTempPatchFile)) {
                mTempPatchFile.delete();
            }

            fos = new FileOutputStream(mTempPatchFile);
            while ((count = stream.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
        } finally {
            if (fos != null) {
                fos.flush();
                fos.close();
            }
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * Uses a PATCH_DIR folder under the app's data directory; mkdir creates only that last folder,
     * so its parent must already exist.
     */
    public String getPatchCacheDir() {
        File cacheDir = new File("/data/data/" + MyApplication.getInstance().getPackageName() + "/PATCH_DIR");
        if (!cacheDir.exists())
            cacheDir.mkdir();
        return cacheDir.getAbsolutePath();
    }

    /**
     * Null-safe existence check, needed because the File fields start as null.
     */
    private boolean checkFileIsExist(File file) {
        return file != null && file.exists();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
