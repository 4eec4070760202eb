package cn.evlarel.app.employee;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the app as a user starts it from its launcher, under Robolectric as its host, against the
 * server stand-in; it signs in with -Daccount / -Dpassword (else the seeded staff) and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + AppHost.startServer().baseUrl());
        Activity screen = AppHost.launchApp();
        // Ends on MainActivity, or when no further screen opens within the bound, so a stuck
        // sign-in cannot loop forever.
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppHost.texts(screen));
            // MainActivity is the signed-in home: nothing more is driven past it.
            if (screen.getClass().getSimpleName().equals("MainActivity")) return;
            if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                // Only LoginActivity is acted on; the splash and any other screen are left to move
                // on by themselves.
                AppHost.signIn(screen, System.getProperty("account", "zhangsan"), System.getProperty("password", "123456"));
            }
            // Kept because screen is overwritten next: when nothing follows, the report still
            // names the last screen and its texts.
            Activity from = screen;
            screen = AppHost.next(20);
            if (screen == null) System.out.println("stopped on " + from.getClass().getSimpleName() + ": " + AppHost.texts(from)
                    + (AppHost.hint() == null ? "" : " (hint: " + AppHost.hint() + ")"));
        }
    }
}
