/*
 * Starts a direct phone call through ACTION_CALL and turns the SecurityException raised when the
 * CALL_PHONE permission is missing into an IPermissionDenial callback instead of a crash. The
 * shared instance can hold a default callback, or a callback can be passed with each call.
 */
package com.brivivo.app.commonlib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    private IPermissionDenial sIPermissionDenial;

    private static PhoneUtils mPhoneUtils;

    private PhoneUtils() {
    }

    public static PhoneUtils getInstance(){
        if(mPhoneUtils == null){
            mPhoneUtils = new PhoneUtils();
        }
        return mPhoneUtils;
    }

    public void setIPermissionDenial(IPermissionDenial sIPermissionDenial) {
        this.sIPermissionDenial = sIPermissionDenial;
    }


    /**
     * Only SecurityException is caught; the NullPointerException that call throws for a null
     * context reaches the caller.
     */
    public void callPhone(Context context,String phoneStr) {
        try {
            call(context,phoneStr);
        } catch (SecurityException se) {
            se.printStackTrace();
            if(sIPermissionDenial != null)
                sIPermissionDenial.callPhonePermissionDenial();
        }
    }


    /**
     * Uses the callback passed here and ignores the one stored by setIPermissionDenial.
     */
    public void callPhone(Context context,String phoneStr,IPermissionDenial IPermissionDenial) {
        try {
            call(context,phoneStr);
        } catch (SecurityException se) {
            se.printStackTrace();
            if(IPermissionDenial != null)
                IPermissionDenial.callPhonePermissionDenial();
        }
    }

    /**
     * 发起拨打电话事件
     *
     * @param phoneStr
     * @throws SecurityException
     */
    private void call(Context context,String phoneStr) throws SecurityException {
        if (null != context) {
            // The number is appended unencoded, so "12345" gives the URI "tel:12345", and
            // ACTION_CALL dials it without showing the dialer first.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneStr));
            context.startActivity(callIntent);
        }else{
            throw new NullPointerException("context can not be null");
        }
    }

    public interface IPermissionDenial{
        void callPhonePermissionDenial();
    }

}
