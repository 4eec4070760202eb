/*
 * Turns the ACTION_POLLING broadcast that AikaService's timer sends into a startService call, and
 * ignores any other action.
 */
package cn.evlarel.app.employee.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AikaBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("cn.evlarel.app.employee.ACTION_POLLING")) {
            Intent aikaService = new Intent(context, AikaService.class);
            // On a service that is already running, this only delivers onStartCommand again, which
            // starts a new poll cycle.
            context.startService(aikaService);
        }
    }
}
