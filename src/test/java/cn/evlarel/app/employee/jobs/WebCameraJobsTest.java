/*
 * Robolectric tests drive the app through its real screens against AppHost's local server: the web
 * view host and its JavaScript bridge, the H5 package update at start, the camera and album
 * pickers, a hidden system-info screen, and the record search and car pickers. Each test reaches
 * its first screen through AppHost (launch, toMain, next), then acts as a user or as the page's
 * script through the helpers at the end, which tap views, wait on the main looper with
 * AppHost.idleUntil and hand results back between activities. The @Before and @After methods reset
 * singletons and preferences that would otherwise carry over into the next test.
 */
package cn.evlarel.app.employee.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.fragment.MineFragment;
import cn.evlarel.app.employee.ui.FakeSplashActivity;
import cn.evlarel.app.employee.ui.SplashActivity;
import cn.evlarel.app.employee.ui.common.BrandSelNewActivity;
import cn.evlarel.app.employee.ui.common.CarModelSelActivity;
import cn.evlarel.app.employee.ui.common.CarStyleSelActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.common.LocalAlbumActivity;
import cn.evlarel.app.employee.ui.common.LocalAlbumDetailActivity;
import cn.evlarel.app.employee.ui.common.WebViewActivity;
import cn.evlarel.app.employee.ui.index.credit.CaptureIdCardActivity;
import cn.evlarel.app.employee.ui.index.credit.CreditWaitCheckActivity;
import cn.evlarel.app.employee.ui.index.credit.SearchCreditActivity;
import cn.evlarel.app.employee.ui.mine.selfdata.SelfDataActivity;
import cn.evlarel.app.employee.ui.sysInfo.SysInfoActivity;
import cn.evlarel.app.employee.util.AppConfigHelper;
import cn.evlarel.app.employee.util.LocationHelper;
import cn.evlarel.app.employee.web.WebProxy;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.cache.pref.PrefType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dalbelia.idcard.android.RecogService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** J33 web pages and the H5 bridge, J36 camera and images, J37 hidden system info, J38 shared pickers. */
@RunWith(RobolectricTestRunner.class)
public class WebCameraJobsTest {

    /**
     * The javascript: url that callback last returned. callback accepts only a later load that
     * differs from it, so two waits in a row never return the same callback. signOut clears it so
     * that no test compares against another test's page.
     */
    private static String lastCallback;

    /**
     * The sign-in kept by UserInfoManager's singleton outlives a test's application: sign out, as after a logout. So does
     * LocationHelper's, with the first test's application: drop it, as a new process would.
     */
    @Before
    public void signOut() throws ReflectiveOperationException {
        UserInfoManager.getInstance().logout();
        lastCallback = null;
        // The field is static, so it is read and set with a null receiver; setting it to null
        // leaves the holder empty, as at process start.
        Field locationHelper = LocationHelper.class.getDeclaredField("sLocationHelper");
        locationHelper.setAccessible(true);
        locationHelper.set(null, null);
    }

    /**
     * ButterKnife's click guard is re-armed by a posted task: run it, else the next test's taps are ignored. The
     * preferences are cached in a singleton that outlives the test's application: clear them, so that the next test
     * starts as a new install (aika.db and the H5 package copied by the splash screen).
     */
    @After
    public void runPostedAndUninstall() {
        // idle runs every task already due on the main looper, including the one that re-arms the
        // click guard.
        shadowOf(Looper.getMainLooper()).idle();
        // Both the APP and the USER stores are cleared; the APP store holds PREF_HTML_VERSION,
        // which the update test waits on.
        PreferenceUtil.getInstance(PrefType.APP, RuntimeEnvironment.getApplication()).clearPreference();
        PreferenceUtil.getInstance(PrefType.USER, RuntimeEnvironment.getApplication()).clearPreference();
    }

    /**
     * The notice page is served from the H5 files copied into the app's data dir, and each bridge
     * method is called as the page's script would call it: the title, two fetchData requests taken
     * from the page's own source, openPage with a plain and with a url-encoded deep link, callUp
     * through a confirm dialog, and the web view client's choice between keeping a url in the view
     * and handing it out.
     */
    @Test
    public void noticePageTalksToTheServerThroughTheBridgeAndOpensNativeScreens() throws Exception {
        Activity web = noticePage();
        WebView view = web.findViewById(R.id.webview);
        String page = shadowOf(view).getLastLoadedUrl();
        // The loaded url must be a file: url ending at notice.html's index route; on failure the
        // message shows the url.
        assertTrue(page, page.startsWith("file:") && page.endsWith("/WEB_DIR/notice.html#/index"));
        assertTrue(new File(web.getApplicationInfo().dataDir, "WEB_DIR/notice.html").exists());
        WebProxy bridge = bridge(view);

        // code 1 carries the title in object; the wait passes once the screen's texts begin with
        // that title.
        bridge.showWebTitle("{\"code\":1,\"object\":\"消息通知\"}");
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(web).startsWith("消息通知"), 5));

        // The page file is read as UTF-8 so that pageRequest can take the exact request strings
        // its script sends, instead of writing them out here.
        String script = new String(Files.readAllBytes(new File(web.getApplicationInfo().dataDir, "WEB_DIR/notice.html").toPath()),
                StandardCharsets.UTF_8);
        // The server's answer comes back through the showList callback; its object array holds the
        // two seeded notifications, the first with the title checked below.
        bridge.fetchData(pageRequest(script, "/notification/list", null));
        JsonObject list = callback(view, "showList");
        assertEquals(2, list.getAsJsonArray("object").size());
        assertEquals("系统升级通知", list.getAsJsonArray("object").get(0).getAsJsonObject().get("title").getAsString());
        // The id placeholder of the read request becomes 301; afterwards the server's first
        // notification record has isRead 1.
        bridge.fetchData(pageRequest(script, "/notification/read", "301"));
        assertTrue(callback(view, "onRead").get("success").getAsBoolean());
        assertEquals(1, AppHost.server.records("notifications").get(0).getAsJsonObject().get("isRead").getAsInt());

        // A plain deep link: the app starts an ACTION_VIEW intent whose data is the link without
        // its query, and the url query value goes into EXTRA_LINK.
        bridge.openPage("{\"object\":{\"action\":\"WebAction_Open\",\"url\":\"akstaff://staff/index/ad-web?url=/index.html\"}}");
        Intent deepLink = started();
        assertEquals(Intent.ACTION_VIEW, deepLink.getAction());
        assertEquals("akstaff://staff/index/ad-web", deepLink.getDataString());
        assertEquals("/index.html", deepLink.getStringExtra("EXTRA_LINK"));

        // The same link url-encoded, with a title: launching the started intent gives a
        // WebViewActivity that loads index.html from the H5 dir.
        bridge.openPage("{\"object\":{\"action\":\"WebAction_Open\",\"title\":\"首页\","
                + "\"url\":\"akstaff%3A%2F%2Fstaff%2Findex%2Fad-web%3Furl%3D%2Findex.html\"}}");
        Activity home = AppHost.launch(started());
        assertEquals(WebViewActivity.class, home.getClass());
        assertTrue(shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/WEB_DIR/index.html"));

        // callUp opens a dialog showing the number; tapping the dial label starts ACTION_CALL with
        // a tel: uri of that number.
        bridge.callUp("{\"object\":\"4008001234\"}");
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5));
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call), texts(call).contains("4008001234"));
        assertTrue(clickText(call.getWindow().getDecorView(), "拨打"));
        Intent dial = started();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // shouldOverrideUrlLoading returns false for a page under the server's base url, so it
        // loads in the view, and true for another site, which is then started as a separate
        // intent.
        WebViewClient links = shadowOf(view).getWebViewClient();
        assertFalse("the app's own pages open in the view", links.shouldOverrideUrlLoading(view, AppHost.server.baseUrl() + "/index.html"));
        assertTrue(links.shouldOverrideUrlLoading(view, "https://www.example.com/news"));
        assertEquals("an outside page opens in the browser, away from the bridge", "https://www.example.com/news", started().getDataString());
    }

    /** J33: the page's getLocation is answered by its host screen with the device's position. */
    @Test
    public void pageAsksForItsLocationAndGetsTheDevicePositionBack() throws Exception {
        // Fine-location permission is granted and the GPS provider's last known location set
        // before the bridge call, so the host screen has a position to answer with.
        Activity web = noticePage();
        WebView view = web.findViewById(R.id.webview);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        shadowOf((LocationManager) web.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The callback field names the page function that receives the answer; latitude and
        // longitude are compared with a tolerance of 1e-9.
        bridge(view).getLocation("{\"callback\":\"onLocation\",\"object\":\"\"}");
        JsonObject position = callback(view, "onLocation").getAsJsonObject("object");
        assertEquals(22.5431, position.get("latitude").getAsDouble(), 1e-9);
        assertEquals(114.0579, position.get("longitude").getAsDouble(), 1e-9);
    }

    /** J33: at start, the H5 check (17/304) finds a newer package: it is downloaded and unzipped over the one from the apk. */
    @Test
    public void aNewerH5PackageFoundAtStartIsDownloadedAndUnzippedInPlace() throws Exception {
        // The server is started first so that its base url can go into the h5Update answer before
        // the app is launched.
        AppHost.startServer();
        AppHost.server.serve("/file/h5/WEB_ZIP_FILE.zip", zip("version.txt", "2.3.3.0", "notice.html", "<p>新版消息通知</p>"));
        JsonObject update = AppHost.server.objects().getAsJsonObject("h5Update");
        // isNeedUpdate 1 makes the start-up check treat the package as newer; url tells it where
        // the zip is.
        update.addProperty("isNeedUpdate", 1);
        update.addProperty("url", AppHost.server.baseUrl() + "/file/h5/WEB_ZIP_FILE.zip");
        Activity splash = AppHost.launchApp();
        PreferenceUtil prefs = PreferenceUtil.getInstance(PrefType.APP, splash);
        // PREF_HTML_VERSION changes to the zip's version.txt only once download and unzip have
        // finished, so it serves as the completion signal; the wait allows 20.
        assertTrue(AppHost.idleUntil(() -> "2.3.3.0".equals(prefs.getStringPreference("PREF_HTML_VERSION")), 20));
        File dir = new File(splash.getApplicationInfo().dataDir, "WEB_DIR");
        assertEquals("<p>新版消息通知</p>", new String(Files.readAllBytes(new File(dir, "notice.html").toPath()), StandardCharsets.UTF_8));
        // The zip holds only notice.html and version.txt: unzipping replaces notice.html and keeps
        // every other file already in WEB_DIR.
        assertTrue("the apk's other pages stay", new File(dir, "index.html").exists());
    }

    @Test
    public void pageGetsALicencePhotoFromTheCameraAndAPictureFromTheAlbum() throws Exception {
        // picture must be set before the provider is registered, because query reads this static
        // field; the authority media is MediaStore's, so the album's MediaStore queries reach
        // MediaLibrary.
        MediaLibrary.picture = picture();
        Robolectric.setupContentProvider(MediaLibrary.class, "media");
        Activity web = noticePage();
        WebView view = web.findViewById(R.id.webview);
        WebProxy bridge = bridge(view);

        // maxCount 1 lets the page take a single image; pick(0) chooses the first sheet item,
        // which opens the camera, and pick(1) below the album.
        bridge.showImagePickDialog("{\"callback\":\"onImages\",\"object\":{\"maxCount\":1}}");
        pick(0);
        Activity camera = AppHost.next(10);
        assertEquals(CaptureIdCardActivity.class, camera.getClass());
        assertEquals("请将行驶证置于框内", text(camera, R.id.tv_cap_hint));
        // The preview surface is shown before capture is tapped, so the camera screen has a
        // surface to take the photo from.
        AppHost.showSurface(camera.findViewById(R.id.sv_preview));
        click(camera, R.id.btn_capture);
        // After a capture the delete icon for the photo becomes visible.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.iv_vehicle_del).getVisibility());
        click(camera, R.id.tv_complete);
        // Robolectric does not deliver activity results by itself, so the camera's result is
        // handed to the web screen here.
        giveResult(web, camera);
        String photo = url(callback(view, "onImages"));
        assertTrue(photo, photo.startsWith("file://") && photo.endsWith(".jpg") && new File(photo.substring(7)).exists());

        bridge.showImagePickDialog("{\"callback\":\"onImages\",\"object\":{\"maxCount\":1}}");
        pick(1);
        Activity album = AppHost.next(10);
        assertEquals(LocalAlbumActivity.class, album.getClass());
        ListView folders = album.findViewById(R.id.lv_common);
        assertTrue(AppHost.idleUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 1, 10));
        // The folder label is the bucket name with its picture count in full-width brackets: one
        // row from MediaLibrary gives Camera（1）.
        assertEquals("Camera（1）", folders.getAdapter().getItem(0));
        folders.performItemClick(folders.getAdapter().getView(0, null, folders), 0, 0);
        Activity pictures = AppHost.next(10);
        assertEquals(LocalAlbumDetailActivity.class, pictures.getClass());
        GridView grid = pictures.findViewById(R.id.gridview);
        assertTrue(AppHost.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1, 10));
        View cell = grid.getAdapter().getView(0, null, grid);
        // Tapping the image itself opens the preview with the tapped path as the first
        // EXTRA_IMAGE_URLS entry; the checkbox is what selects it.
        cell.findViewById(R.id.imageView).performClick();
        Activity big = AppHost.next(10);
        assertEquals(ImagePreviewActivity.class, big.getClass());
        assertEquals(MediaLibrary.picture, big.getIntent().getStringArrayListExtra("EXTRA_IMAGE_URLS").get(0));
        ((CheckBox) cell.findViewById(R.id.checkbox)).setChecked(true);
        TextView done = pictures.findViewById(R.id.btn_right_action);
        // The button shows selected over maximum: one checked of maxCount 1 gives (1/1).
        assertEquals("完成(1/1)", done.getText().toString());
        done.performClick();
        // Done finishes both album screens; the result is taken from the folder list, the screen
        // the web page started.
        assertTrue(album.isFinishing() && pictures.isFinishing());
        giveResult(web, album);
        String picked = url(callback(view, "onImages"));
        // The returned file must differ from the camera photo and hold data.
        assertTrue(picked, picked.startsWith("file://") && !picked.equals(photo) && new File(picked.substring(7)).length() > 0);
    }

    @Test
    public void tenQuickTapsOnTheAreaOpenSystemInfoWhoseEnvironmentSwitchRestartsTheApp() throws Exception {
        // The Mine tab's list is built by its fragment after the tap, so it is looked up again on
        // each pass of the wait until it has three rows.
        FragmentActivity main = (FragmentActivity) AppHost.toMain();
        main.findViewById(R.id.rb_mine).performClick();
        ListView[] mine = new ListView[1];
        assertTrue(AppHost.idleUntil(() -> (mine[0] = mineList(main)) != null && mine[0].getCount() == 3, 5));
        tapRow(mine[0], 0);
        Activity self = AppHost.next(10);
        assertEquals(SelfDataActivity.class, self.getClass());
        ListView items = self.findViewById(R.id.lv_common);
        // Nine taps on the third row start nothing; peekNextStartedActivity looks without
        // consuming. The tenth tap opens SysInfoActivity and shows the debug-mode hint.
        for (int i = 0; i < 9; i++) tapRow(items, 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tapRow(items, 2);
        Activity sys = AppHost.next(10);
        assertEquals(SysInfoActivity.class, sys.getClass());
        assertEquals("APP调试模式已经打开", AppHost.hint());

        // The second row shows the detail, which includes the H5 version.
        tapRow(sysList(sys), 1);
        assertTrue(AppHost.idleUntil(() -> text(sys, R.id.sys_detail_text).contains("H5版本号：2.3.2.0"), 5));
        // A second screen built from the same intent, with the detail open, is then recreated as
        // on a configuration change; the rebuilt screen must still show the detail.
        ActivityController<SysInfoActivity> turned = Robolectric.buildActivity(SysInfoActivity.class, sys.getIntent()).setup();
        tapRow(sysList(turned.get()), 1);
        AppHost.settle();
        turned.recreate();
        assertTrue("a screen built again shows the same detail", AppHost.idleUntil(
                () -> text(turned.get(), R.id.sys_detail_text).contains("H5版本号：2.3.2.0"), 5));
        // Back on the first screen leaves the detail, so the list can be tapped again.
        sys.onBackPressed();
        // The third row shows the environment choice with release checked; choosing test and
        // restart opens FakeSplashActivity, which starts SplashActivity, and finishes all earlier
        // screens.
        tapRow(sysList(sys), 2);
        assertTrue(AppHost.idleUntil(() -> sys.findViewById(R.id.rb_release) != null
                && ((RadioButton) sys.findViewById(R.id.rb_release)).isChecked(), 5));
        sys.findViewById(R.id.rb_test).performClick();
        sys.findViewById(R.id.btn_restart).performClick();
        Activity restart = AppHost.next(5);
        assertEquals(FakeSplashActivity.class, restart.getClass());
        assertEquals(SplashActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(main.isFinishing() && self.isFinishing() && sys.isFinishing());
        // The build type and base url are switched both in AppConfigHelper's config and in the
        // static Urls.BASE_URL.
        assertEquals(AppConfigHelper.AppBuildType.TEST, AppConfigHelper.getInstance().getAppBuildConfig().getBuildType());
        assertEquals("http://127.0.0.1:8082", AppConfigHelper.getInstance().getAppBuildConfig().getBaseUrl());
        assertEquals("http://127.0.0.1:8082", Urls.BASE_URL);
    }

    @Test
    public void recordSearchSwitchesFromStaffToQueriersAndTheCarPickerFillsTheCheckedCar() throws Exception {
        // Credit management, then the staff records, then the right-hand action opens the search
        // screen.
        Activity index = open(AppHost.toMain(), R.id.btn_credit_mng);
        Activity staff = open(index, R.id.ly_credit_employee);
        Activity search = open(staff, R.id.btn_right_action);
        assertEquals(SearchCreditActivity.class, search.getClass());
        ListView found = search.findViewById(R.id.lv_common);
        // The first search runs with the default type and finds one matching row.
        search(search, "李四");
        assertTrue(AppHost.idleUntil(() -> found.getAdapter().getCount() == 1 && AppHost.texts(search).contains("李四"), 10));
        // The type button opens a popup window; its credit_layout item switches the search type,
        // and the same name field is then matched against the other kind of record.
        search.findViewById(R.id.search_emp_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.credit_layout).performClick();
        assertEquals("征信人", text(search, R.id.search_emp_type));
        search(search, "赵六");
        assertTrue(AppHost.idleUntil(() -> found.getAdapter().getCount() == 1 && AppHost.texts(search).contains("赵六"), 10));
        // Opening the found record shows its id number once the server answers.
        tapRow(found, 0);
        Activity query = AppHost.next(10);
        assertEquals(CreditWaitCheckActivity.class, query.getClass());
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(query).contains("440304199207153317"), 10));

        Activity todo = open(index, R.id.ly_credit_head_dispose);
        ListView list = todo.findViewById(R.id.listView);
        // getCount includes footer views, so they are subtracted: two rows from the server.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() == 2, 10));
        // Tapping a row starts two screens in turn; the second is the detail that shows the id
        // number.
        tapRow(list, 0);
        AppHost.next(10);
        Activity detail = AppHost.next(10);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail).contains("110105198503124566"), 10));
        // Passing the check opens the car form, whose style field starts the brand, model and
        // style pickers one inside another.
        Activity car = open(detail, R.id.btn_passed);
        Activity brands = open(car, R.id.txt_car_style);
        assertEquals(BrandSelNewActivity.class, brands.getClass());
        tapRow(brands.findViewById(R.id.plv_brand), "奥迪");
        Activity models = AppHost.next(10);
        assertEquals(CarModelSelActivity.class, models.getClass());
        assertTrue(AppHost.texts(models), AppHost.texts(models).contains("一汽-大众奥迪"));
        tapRow(models.findViewById(R.id.plv_car_model), "奥迪A4L");
        Activity styles = AppHost.next(10);
        assertEquals(CarStyleSelActivity.class, styles.getClass());
        tapRow(styles.findViewById(R.id.plv_car_style), "2015款 30 TFSI 自动舒适型");
        // Results go back innermost first: style to model, model to brand, brand to the car form.
        giveResult(models, styles);
        giveResult(brands, models);
        giveResult(car, brands);
        // The field joins brand, model and style names with no separator.
        assertEquals("奥迪奥迪A4L2015款 30 TFSI 自动舒适型", text(car, R.id.txt_car_style));
        click(car, R.id.txt_reg_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 5 is June.
        date.getDatePicker().updateDate(2015, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) car.findViewById(R.id.et_car_mileage)).setText("3");
        ((EditText) car.findViewById(R.id.et_car_transaction)).setText("200000");
        ((EditText) car.findViewById(R.id.et_car_loan)).setText("120000");
        click(car, R.id.btn_save);
        // On timeout the failure message is the app's last hint.
        assertTrue(AppHost.hint(), AppHost.idleUntil(car::isFinishing, 10));
        JsonObject checked = AppHost.server.records("credits").get(0).getAsJsonObject();
        // The saved record carries the ids of the chosen brand, model and style.
        assertEquals("1", checked.get("brandID").getAsString());
        assertEquals("101", checked.get("modelID").getAsString());
        assertEquals("10102", checked.get("styleID").getAsString());
    }

    @Test
    public void idCardRecognitionWantsTheFrontPhotoAndWhenItFailsLeavesTheFieldsToTypeIn() throws Exception {
        // bindService for RecogService is answered with the binder of a service Robolectric
        // creates, so the form's binding reaches it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecogService.class),
                Robolectric.setupService(RecogService.class).onBind(null));
        Activity form = open(open(AppHost.toMain(), R.id.btn_credit_mng), R.id.btn_new_credit);
        // Asking for recognition before a front photo exists only shows a hint.
        click(form, R.id.btn_identify_idcard);
        assertEquals("请先上传身份证正面照", AppHost.hint());

        click(form, R.id.txt_idcard_front);
        pick(0);
        Activity camera = AppHost.next(10);
        assertEquals(CaptureIdCardActivity.class, camera.getClass());
        assertEquals("请将身份证正面置于框内", text(camera, R.id.tv_cap_hint));
        // Completing before any capture shows a hint and keeps the camera screen open.
        click(camera, R.id.tv_complete);
        assertEquals("请先拍照", AppHost.hint());
        assertFalse(camera.isFinishing());
        AppHost.showSurface(camera.findViewById(R.id.sv_preview));
        click(camera, R.id.btn_capture);
        click(camera, R.id.tv_complete);
        giveResult(form, camera);

        click(form, R.id.btn_identify_idcard);
        // Recognition of the captured test picture fails: the hint appears and both fields stay
        // empty for typing.
        assertTrue(AppHost.hint(), AppHost.idleUntil(() -> "未能成功识别，请重新尝试".equals(AppHost.hint()), 10));
        assertEquals("", text(form, R.id.user_name));
        assertEquals("", text(form, R.id.id_card_number));
    }

    // ---- helpers: what a user (or the page's script) does

    /** Signs in and taps the message button of the home tab: the notice page of the H5 package. */
    private static Activity noticePage() throws Exception {
        Activity main = AppHost.toMain();
        main.findViewById(R.id.fl_btn_msg).performClick();
        Activity web = AppHost.next(10);
        assertEquals(WebViewActivity.class, web.getClass());
        return web;
    }

    /** What the page's script calls as window.WebViewJavascriptBridge. */
    private static WebProxy bridge(WebView view) {
        // The object the app added to the view under this name with addJavascriptInterface.
        return (WebProxy) shadowOf(view).getJavascriptInterface("WebViewJavascriptBridge");
    }

    /** The request the page's script hands to fetchData for this url (with id for the notice id it adds), as written in the page. */
    private static String pageRequest(String script, String url, String id) {
        // The reluctant group stops at the first ');', capturing the single-quoted JSON of each
        // fetchData('...') call in the page.
        Matcher call = Pattern.compile("fetchData\\('(.*?)'\\);").matcher(script);
        while (call.find()) {
            // The first call whose JSON names this url is used; the page's concatenation ' + id +
            // ' is replaced by the id, so 301 yields a request with 301 in place.
            if (call.group(1).contains("\"url\":\"" + url + "\"")) return call.group(1).replace("' + id + '", String.valueOf(id));
        }
        // No call for this url in the page is a test failure.
        throw new AssertionError("the page asks fetchData for no " + url);
    }

    /** Waits for the app to call the page's callback function and returns the JSON it passed. */
    private static JsonObject callback(WebView view, String name) {
        // The app answers by loading javascript:name('json'), so a matching url is the sign that
        // the function was called.
        String prefix = "javascript:" + name + "('";
        assertTrue(name + " not called", AppHost.idleUntil(() -> {
            String url = shadowOf(view).getLastLoadedUrl();
            // A url equal to lastCallback is the previous answer, not a new one.
            return url != null && url.startsWith(prefix) && !url.equals(lastCallback);
        }, 10));
        String url = lastCallback = shadowOf(view).getLastLoadedUrl();
        // Drops the prefix and the trailing ') (two characters) to leave the escaped JSON.
        String quoted = url.substring(prefix.length(), url.length() - 2);
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < quoted.length(); i++) {
            char c = quoted.charAt(i);
            // A backslash is dropped and the next character kept as is: \" becomes " and \\
            // becomes \.
            json.append(c == '\\' ? quoted.charAt(++i) : c);
        }
        return new JsonParser().parse(json.toString()).getAsJsonObject();
    }

    /** Taps the view and launches the screen the app starts from it. */
    private static Activity open(Activity from, int id) {
        click(from, id);
        // AppHost.next gives the activity started from the tap; null fails with the last hint to
        // show why nothing opened.
        Activity next = AppHost.next(10);
        assertTrue("nothing opened from " + from.getClass().getSimpleName() + " (hint: " + AppHost.hint() + ")", next != null);
        return next;
    }

    private static void tapRow(ListView list, int position) {
        // The row view is built fresh through getView, and the item id comes from the list so
        // onItemClick gets the same arguments as a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** Taps the row that shows this text. */
    private static void tapRow(ListView list, String text) {
        // The first row whose view tree shows exactly this text is tapped; none is a failure.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                tapRow(list, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * An invisible view hides its whole subtree, so text in a hidden child never matches.
     */
    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        // Children are searched depth-first; non-group views end the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void search(Activity search, String text) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(text);
        // Sends the keyboard's search action, as pressing search on the soft keyboard would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The list of the Mine tab. */
    private static ListView mineList(FragmentActivity main) {
        // Only a MineFragment whose view has been created counts; until then null is returned and
        // the caller's wait tries again.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) return f.getView().findViewById(R.id.lv_common);
        }
        return null;
    }

    private static ListView sysList(Activity sys) {
        // The one-element array lets the lambda hand back the list it found; the wait ends once
        // the adapter has three rows.
        ListView[] list = new ListView[1];
        assertTrue(AppHost.idleUntil(() -> (list[0] = sys.findViewById(R.id.lv_sys_info)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() == 3, 5));
        return list[0];
    }

    /** Taps an item of the bottom action sheet once it shows. */
    private static void pick(int position) {
        ListView[] sheet = new ListView[1];
        assertTrue(AppHost.idleUntil(() -> {
            // Only a dialog that is showing counts; the sheet list comes from the common library's
            // layout ids.
            Dialog dialog = ShadowDialog.getLatestDialog();
            sheet[0] = dialog == null || !dialog.isShowing() ? null
                    : (ListView) dialog.findViewById(com.brivivo.app.commonlib.R.id.list_action_sheet);
            return sheet[0] != null;
        }, 10));
        // The item id passed equals the position.
        sheet[0].performItemClick(sheet[0].getAdapter().getView(position, null, sheet[0]), position, position);
    }

    /** A tap; ButterKnife takes one click per frame, so the frame is let run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part: hands the finished screen's result back to the screen that asked for it. */
    private static void giveResult(Activity caller, Activity callee) {
        // A result exists only once the callee has finished; its starting intent is passed so the
        // caller matches the result to its request.
        assertTrue(callee.getClass().getSimpleName() + " still open (hint: " + AppHost.hint() + ")", callee.isFinishing());
        // receiveResult calls the caller's onActivityResult with the callee's result code and
        // intent.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private static String url(JsonObject images) {
        // The url of the first image in the callback's object array.
        return images.getAsJsonArray("object").get(0).getAsJsonObject().get("url").getAsString();
    }

    /** A zip of (name, text) pairs: an H5 package as the server offers it. */
    private static byte[] zip(String... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream writes the zip's central directory, so bytes are read only after the
        // try block.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    /** A picture in the device's camera folder. */
    private static String picture() throws Exception {
        // A real 64 by 48 JPEG at quality 90 in the app's external DCIM dir, so the album and
        // preview have a decodable file.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM), "IMG_0001.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Android's media library on the device, which the album reads: one picture in the "Camera" folder. */
    public static class MediaLibrary extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets it before
         * registering.
         */
        static String picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its uri, selection or order, returns this one row.
            Map<String, Object> row = new HashMap<>();
            row.put(MediaStore.Images.Media._ID, 1);
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            row.put(MediaStore.Images.Media.DATA, picture);
            // Columns follow the caller's projection; a column not in the row gets null.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The next activity intent the app handed to Android. */
    private static Intent started() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call gives the next one
        // started; the wait allows 10.
        assertTrue(AppHost.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10));
        return next[0];
    }

    private static String texts(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        // Every TextView's text in the dialog, depth-first, each followed by " | ".
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static boolean clickText(View v, String text) {
        // Only a shown TextView with exactly this text is clicked; the result is performClick's,
        // and the search stops at the first match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
