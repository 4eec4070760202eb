/*
 * Stand-in for the ID-card OCR SDK's RecogService: the vendor recognition engine is not present, so
 * the bound service answers "not recognised" (ReturnAuthority -100000, the callers' 未识别 code),
 * unless a test sets the result with setResultForTests.
 */
package dalbelia.idcard.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class RecogService extends Service {

    public static final int NOT_RECOGNISED = -100000;
    private static ResultMessage sResult;

    /** For tests only: the result the next recognitions answer with (null: not recognised). */
    public static void setResultForTests(ResultMessage result) {
        sResult = result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new recogBinder();
    }

    public class recogBinder extends Binder {

        public ResultMessage getRecogResult(RecogParameterMessage parameter) {
            if (sResult != null) {
                return sResult;
            }
            ResultMessage result = new ResultMessage();
            result.ReturnAuthority = NOT_RECOGNISED;
            return result;
        }
    }
}
