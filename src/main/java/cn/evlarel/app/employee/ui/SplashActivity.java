/*
 * Shows a full-screen splash layout while app data is prepared, then sends the user to login,
 * gesture verification or the main screen. onCreate starts a 1.5 s animation and calls doInitApp.
 * When the stored version code differs from the current one, the database copy, static-data reset,
 * H5 package copy, checks and polling-service start run on a worker thread; otherwise only the
 * service start and the checks run inline. Both paths end by setting the volatile isInit flag.
 * After the animation, run polls every 100 ms until isInit is true, then either calls
 * loginOnEasemob with this activity as listener, where onUserRegistered and onUserUnregistered
 * pick the next screen, or opens LoginActivity.
 */
package cn.evlarel.app.employee.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.RelativeLayout;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.service.AikaService;
import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.gesture.GestureVerifyActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.util.LogUtil;
import cn.evlarel.app.employee.web.util.WebCommonUtil;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

/**
 * @types 闪屏页面
 */
public class SplashActivity extends BaseActivity implements
		ImLoginHelper.OnImLoginListener, Runnable {

	/**
	 * 用户信息缓存对象，管理类{@link UserInfoManager}
	 */
	private UserInfoManager mUserInfoManager;
	private RelativeLayout rootLayout;
	/**
	 * Created while the activity is constructed on the UI thread, so run() is posted back to the
	 * main looper.
	 */
	private Handler mHandler = new Handler();
	private PreferenceUtil preferenceUtil;
	/**
	 * Written by the init worker thread and read by run() on the UI thread; volatile makes the
	 * worker's write visible to the polling loop.
	 */
	private volatile boolean isInit = false;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_splash);

		PushManager.getInstance().initialize(this.getApplicationContext());// 个推初始化
		rootLayout = (RelativeLayout) findViewById(R.id.splash_root);

		// Alpha from 1.0 to 1.0 changes nothing visible; it only acts as a 1500 ms timer whose end
		// schedules run().
		AlphaAnimation mAnimation = new AlphaAnimation(1.0f, 1.0f);
		mAnimation.setDuration(1500);
		mAnimation.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Polling starts 100 ms after the timer ends, and run() reposts itself until init
				// completes.
				mHandler.postDelayed(SplashActivity.this, 100);
			}
		});
		rootLayout.startAnimation(mAnimation);
		mUserInfoManager = UserInfoManager.getInstance();
		preferenceUtil = PreferenceUtil.getInstance(Context.MODE_PRIVATE,
				getApplicationContext());

		doInitApp();
	}

	private void doInitApp() {
		// With nothing stored, the default -1 is compared, so a first install normally takes the
		// full setup branch.
		int versionCode = PreferenceUtil.getInstance(Context.MODE_PRIVATE,
				this.getApplicationContext()).getIntegerPreference(
				"PREF_KEY_VERSION_CODE", -1);
		int currentVersion = CommonUtil.getVersionCode();
		if (currentVersion != versionCode) {
			PreferenceUtil.getInstance(Context.MODE_PRIVATE,
					this.getApplicationContext()).setStringPreference(
					"PREF_VERSION_NUMBER", CommonUtil.getAppSysVersionName());
			// copyDB runs before initStaticDB, and the H5 asset copy runs before checkH5Update, so
			// each later step sees the copied files.
			final Thread mThread = new Thread(() -> {
					resetServicePref();
					// 复制数据库
					copyDB();

					MyApplication.getInstance().initStaticDB();

					// 复制H5初始化包
					WebCommonUtil.copyFromAssert();
					checkH5Update();

					// 开启polling服务
					startPollService();

					// Host 修改
					checkHostModify();

					// Set last, so run() proceeds only after every step above has returned.
					isInit = true;
			});
			mThread.start();
		} else {
			// 开启polling服务
			startPollService();

			// 检查H5更新
			checkH5Update();

			// Host 修改
			checkHostModify();

			isInit = true;
		}
	}

	private void checkHostModify() {
		EventManager.getProxy(39).handleInfo(null);
	}

	private void checkH5Update() {

		WebCommonUtil.checkH5();
	}

	/**
	 * Writes one fixed timestamp into five static-data update-time keys, resetting them together
	 * when the bundled database is replaced.
	 */
	public void resetServicePref() {
		final PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(
				Context.MODE_PRIVATE, MyApplication.getInstance());
		preferenceUtil.setLongPreference(
				"PREF_STATIC_BANK_UPDATE_TIME", 1465967940000L);
		preferenceUtil.setLongPreference(
				"PREF_STATIC_CAR_BRAND_UPDATE_TIME",
				1465967940000L);
		preferenceUtil.setLongPreference(
				"PREF_STATIC_CAR_MODEL_UPDATE_TIME",
				1465967940000L);
		preferenceUtil.setLongPreference(
				"PREF_STATIC_CAR_STYLE_UPDATE_TIME",
				1465967940000L);
		preferenceUtil.setLongPreference(
				"PREF_STATIC_PERMISSION_STATIC_CONFIG",
				1465967940000L);
	}

	public void startPollService() {
		Intent intent = new Intent(this, AikaService.class);
		startService(intent);
	}

	@Override
	public void onImLoginFinished(boolean isImLoginSucceed) {
	}

	@Override
	public void onUserUnregistered() {
		openActivity(LoginActivity.class);
		finish();
	}

	@Override
	public void onUserRegistered() {
		// A stored gesture password routes the user to GestureVerifyActivity; otherwise
		// MainActivity opens directly.
		if (!TextUtils.isEmpty(mUserInfoManager.getGeturePassword())) {
			openActivity(GestureVerifyActivity.class);
		} else {
			openActivity(MainActivity.class);
		}
		finish();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removes this activity from ImLoginHelper's listeners once its window goes away.
		ImLoginHelper.getInstance().removeImLoginListener(this);
	}

	@SuppressLint("SdCardPath")
	private void copyDB() {
		// Only this last directory level is created, since the app's dataDir itself already
		// exists.
		File dir = new File(getApplicationInfo().dataDir + "/databases");
		if (!dir.exists()) {
			dir.mkdir();
			LogUtil.e("copyDB", "CopyDB Mkdir" + dir.getAbsolutePath());
		}
		FileOutputStream out = null;
		InputStream in = null;
		try {
			// Deletes every file whose name contains aika, the old aika.db included, so the fresh
			// copy is not mixed with leftover files.
			File[] files = dir.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					return filename.contains("aika");
				}
			});
			if (files != null) {
				for (File f : files) {
					f.delete();
				}
			}
			out = new FileOutputStream(getApplicationInfo().dataDir
					+ "/databases/aika.db");
			in = getAssets().open("aika.db");
			// Copies the asset in 1 KB chunks; read returns -1 at the end, and the last chunk may
			// be shorter than 1024 bytes, so only length bytes are written.
			byte[] buffer = new byte[1024];
			int length;

			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
			// The version code is stored only after a complete copy; if an IOException interrupts
			// it, the key keeps its old value and the next launch repeats the setup.
			PreferenceUtil.getInstance(Context.MODE_PRIVATE,
					this.getApplicationContext()).setIntegerPreference(
					"PREF_KEY_VERSION_CODE", CommonUtil.getVersionCode());
		} catch (IOException e) {
			LogUtil.e("copyDB", "CopyDB Error:" + e.getMessage());
		} finally {
			// Flush and close are attempted separately, so a failure in one does not skip the
			// other.
			if (out != null) {
				try {
					out.flush();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void run() {
		if (isInit) {
			if (mUserInfoManager.isLogin()) {
				ImLoginHelper.getInstance().loginOnEasemob(this, this);
			} else {
				openActivity(LoginActivity.class);
				finish();
			}
		} else {
			// Init is still running on the worker thread, so this checks again in 100 ms.
			mHandler.postDelayed(this, 100);
		}
	}
}
