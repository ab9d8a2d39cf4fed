package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toolbar;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.search.SearchActivity;
import com.jallevia.launcher.DigitalClock;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.util.ComponentKey;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.model.x.launcher.R;
import com.welrovan.editlib.EditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.runnables.TaskRunnable;
import app.wallpaper.ui.WallpaperClickListener;
import ui.binding.ClipContainerBinding;
import ui.binding.MainActivityBinding;
import ui.binding.VideoClipActivityBinding;

/**
 * Opens the leftover screens and helpers and checks one visible outcome each.
 */
@RunWith(RobolectricTestRunner.class)
public class RemainingScreensTest {

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Clicks every toolbar child, because the navigation button has no id. The screen only needs
     * to finish from one of them.
     */
    private static void back(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void clipScreensBindTheirLayoutsAndOpenAndClose() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.start_video_clip),
                MainActivityBinding.inflate(inflater).tvStartVideoClip.getText().toString());
        VideoClipActivityBinding clip = VideoClipActivityBinding.inflate(inflater);
        assertNotNull(clip.playerViewExoThumbnail);
        View container = clip.getRoot().findViewById(R.id.clipContainer);
        View handle = container.findViewById(R.id.frame_left_iv);
        ((ViewGroup) handle.getParent()).removeView(handle);
        // bind reports a missing view with an NPE whose message ends with that view's id name.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ClipContainerBinding.bind(container));
        assertTrue(missing.getMessage().endsWith("id/frame_left_iv"));

        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.tv_start_video_clip).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        VideoClipActivity video = Robolectric.buildActivity(VideoClipActivity.class, started).setup().get();
        video.findViewById(R.id.back).performClick();
        assertTrue(video.isFinishing());
        main.findViewById(R.id.main_back).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clipScreensBackArrowIsLightOnItsDarkScreen() {
        VideoClipActivity video = open(VideoClipActivity.class);
        View root = video.getWindow().getDecorView();
        // NATIVE graphics gives a laid-out decor with real pixels. The back arrow counts as light
        // when its brightest green value is above 200.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        View back = video.findViewById(R.id.back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        int brightest = 0;
        for (int x = at[0]; x < at[0] + back.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + back.getHeight(); y++) {
                brightest = Math.max(brightest, Color.green(picture.getPixel(x, y)));
            }
        }
        assertTrue(brightest > 200);
    }

    @Test
    public void remainingScreensReachTheirResult() {
        com.example.feedback_client.MainActivity feedback = open(com.example.feedback_client.MainActivity.class);
        feedback.findViewById(R.id.faq_button).performClick();
        assertEquals(FeedbackFAQActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());

        SetDefaultLauncherActivity guide = open(SetDefaultLauncherActivity.class);
        guide.findViewById(R.id.reset_home_button).performClick();
        // The reset button starts a HOME-category intent and closes the guide. The close button
        // alone also closes it.
        assertTrue(shadowOf(guide).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(guide.isFinishing());
        SetDefaultLauncherActivity closed = open(SetDefaultLauncherActivity.class);
        closed.findViewById(R.id.close_button).performClick();
        assertTrue(closed.isFinishing());

        for (Class<? extends Activity> type : java.util.List.of(SearchActivity.class, EditInfoActivity.class,
                NotificationToolbarMoreActivity.class)) {
            Activity screen = open(type);
            back(screen);
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void runnablesAndAdClicksRunThroughTheirTargets() {
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        // The third argument picks what runs. 0 loads "javascript:" plus the given string into the
        // web view. 1 launches the component key through the launcher.
        new TaskRunnable(new com.ironsource.mediationsdk.testSuite.e.b_2(page), "onReady()", 0).run();
        assertEquals("javascript:onReady()", shadowOf(page).getLastLoadedUrl());

        Launcher launcher = open(Launcher.class);
        ComponentName app = new ComponentName("com.example.mail", "com.example.mail.Inbox");
        new TaskRunnable(launcher, new ComponentKey(app, Process.myUserHandle()), 1).run();
        assertEquals(app, shadowOf(launcher).getNextStartedActivity().getComponent());

        com.ironsource.sdk.k.e ad = new com.ironsource.sdk.k.e();
        com.ironsource.sdk.k.e.b_2[] clicked = new com.ironsource.sdk.k.e.b_2[1];
        // The listener passes its stored value, ICON, unchanged to the callback in field a.
        ad.a = action -> clicked[0] = action;
        new WallpaperClickListener(ad, com.ironsource.sdk.k.e.b_2.ICON, 0).onClick(null);
        assertSame(com.ironsource.sdk.k.e.b_2.ICON, clicked[0]);
    }

    @Test
    public void digitalClockShowsTheTimeOnTicksWhileAttached() {
        // A 24-hour setting keeps AM/PM out of the text, so it matches H:mm or HH:mm.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        Activity host = open(Activity.class);
        DigitalClock clock = new DigitalClock(host, null);
        host.setContentView(clock);
        host.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        String shown = clock.getText().toString();
        assertTrue(shown, shown.matches("\\d{1,2}:\\d{2}"));
        ((ViewGroup) clock.getParent()).removeView(clock);
        clock.setText("");
        host.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", clock.getText().toString());
        assertTrue(shadowOf(host.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
        host.setContentView(clock);
        assertEquals(1, shadowOf(host.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size());
    }
}
