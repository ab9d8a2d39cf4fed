package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;

import com.jallevia.launcher.util.ComponentKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void handleComponentKeyStartsTheNamedApp() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ComponentName app = new ComponentName("com.example.mail", "com.example.mail.Inbox");

        // handleComponentKey is static and is given the activity to launch from, so the started
        // intent is read back from that activity's shadow.
        Launcher.handleComponentKey(launcher, new ComponentKey(app, Process.myUserHandle()));

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(app, started.getComponent());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
    }

    @Test
    public void exitBroadcastClosesTheLauncher() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // setPackage limits the broadcast to this app's own receivers.
        launcher.sendBroadcast(new Intent(Launcher.ACTION_EXIT_LAUNCHER).setPackage(launcher.getPackageName()));
        // Broadcasts are delivered on the main looper, so it must be drained before isFinishing
        // can turn true.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(launcher.isFinishing());
    }
}
