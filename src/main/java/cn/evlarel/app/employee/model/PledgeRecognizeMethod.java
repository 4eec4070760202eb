/*
 * Recognises a vehicle license from an image file through the bound RecogService and passes the
 * parsed result back through the RecognResult callback. doRecognize shows a progress dialog and
 * binds the service. recogConn keeps the binder and starts startRegro on a worker thread, which
 * fills the RecogParameterMessage, reads the ResultMessage and builds iDResultString and a
 * VehicleLicense. startRegro's finally block posts doWithRecoResult to the current activity's UI
 * thread, which closes the dialogs, reports the license and unbinds. The static helpers at the end
 * are standalone checks for callers.
 */
package cn.evlarel.app.employee.model;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import cn.evlarel.app.employee.util.DialogUtil;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.L;

import dalbelia.idcard.android.RecogParameterMessage;
import dalbelia.idcard.android.RecogService;
import dalbelia.idcard.android.ResultMessage;

/**
 * Description: 抵押登记 - 调用wintone服务 - 获得行驶证信息
 */

public class PledgeRecognizeMethod {

    /**
     * Used to show the dialog, bind and unbind the service, and show the toast, so it has to stay
     * usable until doWithRecoResult has run.
     */
    private Context context;
    /**
     * Assigned only when recognition succeeds with at least ten values, so on a fresh instance it
     * stays null in every other case and null reaches the callback.
     */
    private VehicleLicense vehicleLicense;    // 行驶证模型
    /**
     * Cleared at the start of each startRegro; doWithRecoResult treats an empty value as a failed
     * recognition.
     */
    private String iDResultString = "";    // 识别结果
    private String imgUrl;    // 图片路径
    private AlertDialog alertDialog;
    /**
     * Created in doRecognize before binding, so startRegro, which runs only after the connection
     * is made, finds it non-null.
     */
    private RecogParameterMessage rpm;    // 识别参数

    /**
     * Copied into rpm.nMainID on each startRegro run.
     */
    private int nMainID = 6;    // 主识别引擎ID
    /**
     * Set on connect and cleared on disconnect; doWithRecoResult unbinds only while it is
     * non-null.
     */
    public RecogService.recogBinder recogBinder;
    private RecognResult recognResult;

    public interface RecognResult {
        void getVehicleLicense(VehicleLicense vehicleLicense);
    }

    /**
     * Nothing runs until doRecognize is called; imgUrl is passed to the engine as lpFileName and
     * is also stored as the license image.
     */
    public PledgeRecognizeMethod(Context context, String imgUrl, RecognResult recognResult) {
        this.recognResult = recognResult;
        this.context = context;
        this.imgUrl = imgUrl;
    }

    /**
     * 行驶证识别
     */
    public void doRecognize() {
        // Shown before binding so that it covers the whole wait; doWithRecoResult closes it.
        alertDialog = DialogUtil.getInstance().showProgressDialog(context, "识别中...");
        rpm = new RecogParameterMessage();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent recogIntent = new Intent(context, RecogService.class);
                // BIND_AUTO_CREATE creates the service if needed; recognition starts only from
                // onServiceConnected, not from here.
                context.bindService(recogIntent, recogConn, Context.BIND_AUTO_CREATE);
            }
        }).start();
    }

    public ServiceConnection recogConn = new ServiceConnection() {    // 识别服务连接
        @Override
        public void onServiceDisconnected(ComponentName name) {
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            // Android calls onServiceConnected on the main thread, so the blocking recognition
            // call is moved to a new thread.
            recogBinder = (RecogService.recogBinder) service;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startRegro();
                }
            }).start();
        }
    };

    private void startRegro() {
        iDResultString = "";
        try {
            // Every run rewrites these parameters; the image path comes from imgUrl.
            rpm.nTypeInitIDCard = 0;
            rpm.nTypeLoadImageToMemory = 0;
            rpm.nMainID = nMainID;
            rpm.nSubID = null;
            rpm.GetSubID = true;
            rpm.lpHeadFileName = "";
            rpm.GetVersionInfo = true;
            rpm.logo = "";
            rpm.array = null;
            rpm.userdata = "";
            rpm.lpFileName = imgUrl;
            rpm.devcode = "YOUR_DEVCODE";
            rpm.sn = "";
            rpm.authfile = "";
            rpm.isCut = false;
            // Blocks the worker thread until the engine answers; any exception thrown here skips
            // to the catch block, and the finally block still reports back.
            ResultMessage resultMessage = recogBinder.getRecogResult(rpm);

            // Success needs the authority, init and load codes to be exactly 0 and the recognition
            // code to be positive; any other combination goes to the failure branch.
            if (resultMessage.ReturnAuthority == 0 &&
                    resultMessage.ReturnInitIDCard == 0 &&
                    resultMessage.ReturnLoadImageToMemory == 0 &&
                    resultMessage.ReturnRecogIDCard > 0) {    // 如果 识别成功
                String[] GetFieldName = resultMessage.GetFieldName;    // 字段名
                String[] GetRecogResult = resultMessage.GetRecogResult;    // 识别值
                // The loop runs over the value array but reads the name array at the same index,
                // so the names must be at least as many as the values. Entries whose name is null,
                // empty or the text "null" are skipped, e.g. names ["", "A"] with values ["v0",
                // "v1"] give "A:v1\n".
                for (int i = 0; i < GetRecogResult.length; i++) {
                    if (GetFieldName[i] != null && !GetFieldName[i].equals("")
                            && !GetFieldName[i].equals("null")) {
                        iDResultString += GetFieldName[i] + ":" + GetRecogResult[i] + "\n";
                    }
                }
                // Values sit at fixed positions 1 to 9, and position 0 is not mapped. With fewer
                // than ten values no license is built, yet iDResultString may be non-empty, so no
                // failure toast appears.
                if (GetRecogResult.length >= 10) {
                    vehicleLicense = new VehicleLicense();
                    vehicleLicense.setPlateNo(GetRecogResult[1]);
                    vehicleLicense.setAddress(GetRecogResult[4]);
                    vehicleLicense.setVehicleType(GetRecogResult[2]);
                    vehicleLicense.setBrandModels(GetRecogResult[5]);
                    vehicleLicense.setVin(GetRecogResult[6]);
                    vehicleLicense.setOwner(GetRecogResult[3]);
                    vehicleLicense.setEngineNo(GetRecogResult[7]);
                    vehicleLicense.setRegisterDate(GetRecogResult[8]);
                    vehicleLicense.setIssueDate(GetRecogResult[9]);
                    vehicleLicense.setDrivingLicenceImg(imgUrl);
                }

                L.i("iDResultString = " + iDResultString);
            } else {    // 识别失败
                // The checks run in priority order, and -100000 is tested before any other
                // non-zero authority code so that it gets its own text. For example, authority 0,
                // init 0 and load 3 give the "reload and retry" message. The message is only
                // logged; the user sees the generic toast because iDResultString stays empty.
                String msg = "";
                if (resultMessage.ReturnAuthority == -100000) {    // 未识别
                    msg = "未识别   代码： " + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnAuthority != 0) {    // 激活失败
                    msg = "激活失败 代码：" + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnInitIDCard != 0) {    // 识别初始化失败
                    msg = "识别初始化失败 代码：" + resultMessage.ReturnInitIDCard;
                } else if (resultMessage.ReturnLoadImageToMemory != 0) {    // 识别载入图像失败
                    if (resultMessage.ReturnLoadImageToMemory == 3) {
                        msg = "识别载入图像失败，请重新识别 代码：" + resultMessage.ReturnLoadImageToMemory;
                    } else if (resultMessage.ReturnLoadImageToMemory == 1) {
                        msg = "识别载入图像失败，识别初始化失败,请重试 代码：" + resultMessage.ReturnLoadImageToMemory;
                    } else {
                        msg = "识别载入图像失败 代码：" + resultMessage.ReturnLoadImageToMemory;
                    }
                } else if (resultMessage.ReturnRecogIDCard != 0) {    // 识别失败
                    msg = "识别失败 代码：" + resultMessage.ReturnRecogIDCard;
                }

                L.i("idcard识别结果," + msg);
            }
        } catch (Exception e) {
            // After an exception iDResultString is normally still empty, so the failure toast
            // follows.
            e.printStackTrace();
            L.e("识别服务调用失败");
        } finally {
            // Runs on every path, so the callback and unbinding always happen; it is posted to the
            // UI thread because the dialogs and toast need it, and it relies on AppManager having
            // a current activity.
            AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doWithRecoResult();
                }
            });
        }
    }

    public void doWithRecoResult() {
        // Closes both this instance's dialog and the one DialogUtil tracks.
        alertDialog.dismiss();
        DialogUtil.getInstance().dismiss();
        if (TextUtils.isEmpty(iDResultString)) {
            iDResultString = "识别失败";
            T.showShort(context, iDResultString);
        }
        // Called on failure too, usually with a null license.
        recognResult.getVehicleLicense(vehicleLicense);
        // Skips unbinding once the service has disconnected and cleared the binder.
        if (recogBinder != null) {
            context.unbindService(recogConn);
        }
    }

    public static boolean urlIsEmpty(String vehicleUrl) {
        return TextUtils.isEmpty(vehicleUrl);
    }

    public static boolean vehicleIsEmpty(VehicleLicense vl) {
        return vl == null;
    }

    /**
     * Reads vl without a null check, as do OwnerIsEmpty and FrameIsEmpty, so callers should test
     * vehicleIsEmpty first.
     */
    public static boolean EngIsEmpty(VehicleLicense vl) {
        return TextUtils.isEmpty(vl.getEngineNo());
    }

    public static boolean OwnerIsEmpty(VehicleLicense vl) {
        return TextUtils.isEmpty(vl.getOwner());
    }

    public static boolean FrameIsEmpty(VehicleLicense vl) {
        return TextUtils.isEmpty(vl.getVin());
    }

    public static boolean imgIsNull(int id) {
        // An id of 0 counts as "no image".
        return id == 0;
    }

    public static boolean startWithHttp(String url) {
        // The prefix test is case-sensitive, "https" URLs also match, and a null url throws.
        return url.startsWith("http");
    }

}
