/*
 * Common base for the app's activities, adding transitions, EventBus sync handling, lifecycle
 * bookkeeping and navigation helpers. onCreate assigns a fresh UUID and pushes the activity onto
 * AppManager's stack; onDestroy removes it and dismisses any shared dialog whose recorded context
 * hash equals this activity's hash. onStart registers with EventBus and onStop unregisters, so
 * onEvent receives SyncEventData only between those calls and forwards it to CommProUtil and the
 * subclass hook onDataChanged. onStop can mark a return from background, which the next onResume
 * turns into a gesture check and a polling-service restart. startActivity and finish add slide or
 * fade transitions, which startActivityRaw and finishRaw bypass.
 */
package cn.evlarel.app.employee.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.service.AikaService;
import cn.evlarel.app.employee.service.ICadgePackage;
import cn.evlarel.app.employee.service.ISyncEvent;
import cn.evlarel.app.employee.service.SyncEventData;
import cn.evlarel.app.employee.service.util.CommProUtil;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.SplashActivity;
import cn.evlarel.app.employee.ui.gesture.GestureVerifyActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogManager;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.util.NotificationHelper;
import cn.evlarel.app.employee.util.UpdateUtil;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.L;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.util.EasyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements ISyncEvent.OnDataChanged,IBaseActivity,IUUID {

	/**
	 * Every onActivityResult call goes to these listeners in insertion order; a listener added
	 * twice is called twice.
	 */
	private List<OnActivityResult> mOnActivityResulList = new ArrayList<>();

	private TextView mCustomTitle;
	private TextView mCustomRightTitle;
	private String uuid;// 唯一的uuid
	/**
	 * Set by releaseDialog during onDestroy; onEvent ignores events once it is true.
	 */
	protected boolean isDestroy = false;
	/**
	 * Set in onStop when the app is no longer in the foreground, except on LoginActivity, and
	 * cleared by the next onResume.
	 */
	private boolean isFromBackground = false;

	public int getActionType() {
		return 0;
	}

	public TextView getcustTitle() {
		return mCustomTitle;
	}

	/**
	 * Does nothing when the current layout has no tv_title view, because setContentView then
	 * leaves mCustomTitle null.
	 */
	public void setcustomTitle(String toolsTilte) {
		if(mCustomTitle != null)
			mCustomTitle.setText(toolsTilte);
	}

	public TextView getRightMenu(){
		return mCustomRightTitle;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().removeFromStack(this);
		releaseDialog();
	}

	private void releaseDialog(){
		int hashDialogNew = NewDialogUtil.getInstance().getDialogContextHashCode();
		// A hash of 0 or below counts as no dialog, and only a dialog recorded for this same
		// activity is dismissed, so dialogs tied to other activities stay open.
		if( hashDialogNew > 0  && this.hashCode() == hashDialogNew){
			NewDialogUtil.getInstance().dismiss();
		}

		int hashDialog = DialogUtil.getInstance().getDialogContextHashCode();
		if( hashDialog > 0  && this.hashCode() == hashDialog){
			DialogUtil.getInstance().dismiss();
		}

		int aikaHash = AikaHintUtil.getInstance().getDialogContextHashCode();
		if( aikaHash > 0  && this.hashCode() == aikaHash){
			AikaHintUtil.getInstance().dismiss();
		}
		isDestroy = true;
	}

	public boolean isDestroy() {
		return isDestroy;
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
		if(!EasyUtils.isAppRunningForeground(this) && this.getClass() != LoginActivity.class){
			isFromBackground = true;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		DialogManager.getInstance().dealCachedDialog(this);
		MobclickAgent.onPageStart(getClass().getSimpleName());
		MobclickAgent.onResume(this);
		try{
			// A failure to reset the notifier is logged and ignored, so the rest of onResume still
			// runs.
			HXSDKHelper.getInstance().getNotifier().reset();
		}catch (Exception e){
			L.e("BaseActivity-HXNotifier :"+e.toString());
		}
		if(isFromBackground){
			isFromBackground = false;
			UserInfoManager userInfoManager = UserInfoManager.getInstance();
			//check当前是否开启手势密码
			if(!TextUtils.isEmpty(userInfoManager.getGeturePassword())){
				openActivity(GestureVerifyActivity.class);
			}
			// SplashActivity starts the service itself in doInitApp, so it is skipped here.
			if(!(this instanceof SplashActivity)){
				Intent intent = new Intent(this,AikaService.class);
				startService(intent);
			}

		}
		int aikaHash = AikaHintUtil.getInstance().getDialogContextHashCode();
		// The static flag is cleared after one pass, so the hint and update check run only on the
		// first resume after the app returns, on whichever activity that is.
		if(MyApplication.isAppInBackstage){

			if( aikaHash > 0 ){
				// A global hint shows on any activity; a non-global one shows only on the activity
				// whose hash recorded it.
				if(AikaHintUtil.getInstance().isGlobal()){
					AikaHintUtil.getInstance().show();
				} else if(this.hashCode() == aikaHash){
					AikaHintUtil.getInstance().show();
				}
			}

			MyApplication.isAppInBackstage = false;

			// The update check runs only when the splash screen is off the stack and a login or
			// main screen is on it, which keeps it out of the startup flow.
			if((AppManager.getAppManager().getActivity(SplashActivity.class) ==null)
					&&(AppManager.getAppManager().getActivity(LoginActivity.class) !=null
					|| AppManager.getAppManager().getActivity(MainActivity.class) !=null))
			{
				UpdateUtil.getInstance().checkUpdate();
			}
		}
		checkRemindLogin();


	}

	private void checkRemindLogin() {
		if(NotificationHelper.getInstance().isNeedRemindLogin()){
			NotificationHelper.getInstance().setNeedRemindLogin(false);
			T.showShort(this,"请先登录后再查看");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);// 注册EventBus
		CommProUtil.process(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetUUID();
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	public void resetUUID() {
		this.uuid = CommonUtil.getUUID();
	}

	public String getUUID() {
		return this.uuid;
	}

	protected void showShortToast(String pMsg) {
		T.showShort(this,pMsg);
	}

	protected boolean hasExtra(String pExtraKey) {
		return getIntent() != null ? getIntent().hasExtra(pExtraKey) : false;
	}

	// 处理EventBus分发的消息
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SyncEventData syncEventData) {
		// Events that arrive after onDestroy are dropped, so subclasses never handle data on a
		// destroyed activity.
		if( !isDestroy ){
			CommProUtil.dealWithEventResult(this, syncEventData);
			onDataChanged(syncEventData);
		}
	}

	@Override
	public void onDataChanged(Object object){
		// 该方法由各个子类重写，处理业务逻辑
	}

	/**
	 * slide anim
	 */
	public void slideInFromLeft() {
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * slide anim
	 */
	public void slideInFromRight() {
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * fade anim
	 */
	public void fade() {
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void openActivity(Class<?> pClass) {
		openActivity(pClass, null);
	}

	@Override
	public void openActivity(Class<?> pClass, Bundle pBundle) {
		Intent intent = new Intent(this, pClass);
		if (pBundle != null) {
			intent.putExtras(pBundle);
		}
		startActivity(intent);
	}

	public void openActivityForResult(Class<?> pClass,int requestCode){
		openActivityForResult(pClass, null,requestCode);
	}

	public void openActivityForResult(Class<?> pClass,Bundle pBundle,int requestCode){
		Intent intent = new Intent(this, pClass);
		if (pBundle != null) {
			intent.putExtras(pBundle);
		}
		startActivityForResult(intent, requestCode);
		slideInFromLeft();
	}

	@Override
	public void startActivity(Intent intent) {
		// Implicit intents have no component and always slide; explicit ones are matched by simple
		// class name, so a.b.ImagePreviewActivity yields ImagePreviewActivity, which fades
		// instead. The transition is set right after super.startActivity so that it applies to
		// this launch.
		if (intent.getComponent() == null) {
			super.startActivity(intent);
			slideInFromLeft();
		} else {
			String className = intent.getComponent().getClassName();
			String name = className.substring(className.lastIndexOf(".") + 1,
					className.length());
			super.startActivity(intent);
			if (name.equalsIgnoreCase("ImagePreviewActivity")) {
				fade();
			} else {
				slideInFromLeft();
			}
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	public void onBackClick(View v) {
		finish();
	}

	@Override
	public void finish() {
		// Activities implementing ICadgePackage post their event on every finish, including the
		// back button and onBackClick paths.
		if(this instanceof ICadgePackage){
			ICadgePackage iCadgePackage = (ICadgePackage)this;
			iCadgePackage.postCadgeEvent();
		}
		super.finish();
		slideInFromRight();
	}

	/**
	 * Closes without the ICadgePackage event and without the slide-right transition.
	 */
	public void defaultFinish() {
		super.finish();
	}

	@SuppressWarnings("deprecation")
	public void hideKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	/**
	 * Starts without the transition override that startActivity applies.
	 */
	public void startActivityRaw(Intent intent){
		super.startActivity(intent);
	}
	/**
	 * Finishes without the ICadgePackage event or the exit transition.
	 */
	public void finishRaw(){
		super.finish();
	}

	/**
	 * Hides the keyboard for the given view's window; any exception during the lookup is
	 * swallowed.
	 */
	public void hideSoftKeyboard(View view) {
		if (view != null) {
			try {
				InputMethodManager mInputMethodManager = (InputMethodManager) view
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				mInputMethodManager.hideSoftInputFromWindow(
						view.getWindowToken(), 0);
			} catch (Exception e) {
			}
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every listener receives every result whatever the request code, so each one has to
		// filter on requestCode itself.
		for (OnActivityResult onActivityResult : mOnActivityResulList) {
			onActivityResult.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void addActivityResultListener(OnActivityResult debugActivity) {
		mOnActivityResulList.add(debugActivity);
	}

	public void removeActivityResultListener(OnActivityResult debugActivity) {
		mOnActivityResulList.remove(debugActivity);
	}

	public interface OnActivityResult {
		abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		super.setContentView(layoutResID);
		mCustomTitle = (TextView) findViewById(R.id.tv_title);
		mCustomRightTitle = (TextView) findViewById(R.id.btn_right_action);
	}
}
