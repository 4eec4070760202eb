/*
 * Runs a LianLian payment in two steps: pay parses the JSON payload into a PayOrder, serializes it
 * with BaseHelper and passes it to MobileSecurePayer with a Handler and the RQF_PAY code. The
 * Handler later receives the result string as msg.obj and hands it to onPayResult, which maps
 * ret_code to a listener callback. mPayOrder is kept between the steps because the failure
 * callback reports its order number.
 */
package cn.evlarel.app.employee.pay.daoImpl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.evlarel.app.employee.pay.MobileSecurePayer;
import cn.evlarel.app.employee.pay.model.PayOrder;
import cn.evlarel.app.employee.pay.utils.BaseHelper;

import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.util.L;
import com.dodola.rocoo.Hack;

import org.json.JSONObject;

public class LianLianPayImpl extends AbstractPay {

    public static final int BASE_ID = 0;// Handler base

    public static final String PAY_PACKAGE = "com.yintong.secure";

    public static final int RQF_PAY = BASE_ID + 1;
    public static final int RQF_INSTALL_CHECK = BASE_ID + 2;

    public static final String SERVER_URL = "http://yintong.com.cn/secure_server/x.htm";

    public static final String YT_PLUGIN_NAME = "SecurePay.apk";
    private PayOrder mPayOrder = null;

    /**
     * 支付类型标识
     */
    private int pay_type_flag = 1;
    private boolean is_preauth = false;
    /**
     * Created during field initialization, so the no-argument Handler binds to the Looper of the
     * thread that constructs this object.
     */
    private Handler mHandler = createHandler();

    public static final String RET_CODE_SUCCESS = "0000";
    public static final String RET_CODE_PROCESS = "2008";

    public static final String RESULT_PAY_SUCCESS = "SUCCESS";
    public static final String RESULT_PAY_FAILURE = "FAILURE";
    public static final String RESULT_PAY_PROCESSING = "PROCESSING";
    public static final String RESULT_PAY_REFUND = "REFUND";

    public LianLianPayImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void pay(Activity activity, String result) {
        MobileSecurePayer msp = new MobileSecurePayer();

        mPayOrder = GsonUtil.json2T(result, PayOrder.class);

        String strOrderInfo = BaseHelper.toJSONString(mPayOrder);
        L.i("LianLian-Pay requestObject:" + strOrderInfo);
        // Passing the Handler and RQF_PAY lets MobileSecurePayer deliver its result later as a
        // message whose what is RQF_PAY.
        msp.pay(strOrderInfo, mHandler, RQF_PAY, activity, false);
    }

    public void onPayResult(String jsonResult) {

        JSONObject objContent = GsonUtil.string2JSON(jsonResult);

        // optString returns an empty string for a missing key, so a response with no ret_code
        // matches neither code and takes the failure branch.
        String ret_code = objContent.optString("ret_code");
        String ret_msg = objContent.optString("ret_msg");

        // 成功
        if (RET_CODE_SUCCESS.equals(ret_code)) {
            // Each callback fires only when a listener is set; with none, the result is dropped
            // and, since the log calls sit inside the check, nothing is logged either.
            if (getOnPayListener() != null) {
                getOnPayListener().onPaySuccess();
                L.i("success:" + ret_code + ":" + ret_msg);
            }
        } else if (RET_CODE_PROCESS.equals(ret_code)) {
            objContent.optString("result_pay");
            if (getOnPayListener() != null) {
                getOnPayListener().onPayDealing();
                L.i("dealing:" + ret_code + ":" + ret_msg);
            }
        } else {
            // Any code other than 0000 or 2008 is treated as failure and reported with ret_msg and
            // the order number from the most recent pay call.
            if (getOnPayListener() != null) {
                getOnPayListener().onPayFailed(ret_msg, mPayOrder.getNo_order());
                L.e("failed:" + ret_code + ":" + ret_msg);
            }
        }
    }

    private Handler createHandler() {

        return new Handler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void handleMessage(Message msg) {
                String strRet = (String) msg.obj;
                switch (msg.what) {

                    // Only RQF_PAY messages are acted on; msg.obj is cast to String before the
                    // switch, so every message reaching this Handler must carry a String or null.
                    case RQF_PAY: {
                        onPayResult(strRet);
                    }
                    break;
                    default:
                        break;
                }

                super.handleMessage(msg);
            }
        };

    }
}
