package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.android.billingclient.api.e0_2;
import com.jallevia.launcher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.wallpaper.WallpaperWriter;
import handler.PlatformHandler;
import modern.ModernPlatformHandler;
import platform.compat.PlatformFactory;

/**
 * Robolectric runs the framework on the JVM, so activities and system services work without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {

    @Test
    public void codeTablesMapEachKnownCodeAndRejectOthers() {
        // Code 5 is in the table; codes 7 and 9 are not.
        assertEquals(7, MediaUtilsKt.errorCode(5));
        assertEquals("REFUSED_STREAM", MediaUtilsKt.errorName(5));
        // An unknown code gives the text null rather than a null reference.
        assertEquals("null", MediaUtilsKt.errorName(9));
        assertTrue(MediaUtilsKt.fatalError(4));
        // Here an unknown code throws instead, so callers must pass only known codes.
        assertThrows(NullPointerException.class, () -> MediaUtilsKt.errorCode(7));
        // degrees and rotationCode round-trip, so code 3 comes back as 3.
        assertEquals(3, ActivityContextHelper.rotationCode(ActivityContextHelper.degrees(3)));
        // An angle that is not a right angle still maps to a code: 45 gives 1.
        assertEquals(1, ActivityContextHelper.rotationCode(45));
    }

    @Test
    public void unknownNameGivesTheLastCode() {
        // A name missing from the table falls back to the last code, 29, instead of failing.
        assertEquals(29, ActivityContextHelper.nameCode("some-name-that-is-not-listed"));
    }

    @Test
    public void activityContextIsFoundThroughWrappers() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Two wrapper layers, so the lookup has to unwrap repeatedly, not just once.
        Context wrapped = new ContextWrapper(new ContextWrapper(launcher));
        assertSame(launcher, ActivityContextHelper.requireActivityContext(wrapped));
        Context app = RuntimeEnvironment.getApplication();
        // The application has no activity behind it: find gives null, and require throws.
        assertEquals(null, ActivityContextHelper.findActivityContext(app));
        assertThrows(IllegalArgumentException.class, () -> ActivityContextHelper.requireActivityContext(app));
    }

    @Test
    public void weekOfAPackedDateCountsSevenDaysAWeek() {
        MiscHelper provider = new MiscHelper();
        // Null metrics must be accepted.
        assertEquals(Integer.valueOf(1), provider.getWeek(e0_2.i(2024, 3, 7, 10, 30, 0), null));
        assertEquals(Integer.valueOf(3), provider.getWeek(e0_2.i(2024, 3, 15, 10, 30, 0), null));
    }

    @Test
    public void systemServiceWrappers() {
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        PendingIntent pending = PendingIntent.getBroadcast(app, 0, new Intent("tick"), PendingIntent.FLAG_IMMUTABLE);
        // The exact alarm appears in the shadow with the same trigger time.
        AlarmTransitionHelper.setExact(alarms, 12345L, pending);
        assertEquals(12345L, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());

        // The helper writes into the column named string_value.
        MatrixCursor cursor = new MatrixCursor(new String[] { "string_value" });
        AlarmTransitionHelper.addStringValue(cursor.newRow(), "v");
        cursor.moveToFirst();
        assertEquals("v", cursor.getString(0));

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        String[] heard = new String[1];
        // The receiver is registered through the helper on the launcher, and the launcher's own
        // broadcast triggers it.
        MediaUtilsKt.registerReceiver("com.example.PING", launcher, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard[0] = intent.getAction();
            }
        });
        launcher.sendBroadcast(new Intent("com.example.PING"));
        // Broadcasts are delivered through the main looper, so it must be idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.PING", heard[0]);
    }

    @Test
    public void wallpaperWriterSetsTheWallpaper() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG keeps the 4 by 3 size exactly, so the decoded width can be checked.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);

        // Only the lock screen wallpaper is written and read back.
        WallpaperWriter.getInstance(app).setStream(new ByteArrayInputStream(png.toByteArray()), WallpaperManager.FLAG_LOCK);

        ParcelFileDescriptor lock = WallpaperManager.getInstance(app).getWallpaperFile(WallpaperManager.FLAG_LOCK);
        // AutoCloseInputStream closes the descriptor together with the stream.
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(lock)) {
            assertEquals(4, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void platformFactoryPicksTheModernHandlerOnSdk35() {
        // The runtime here is SDK 35, so the factory must choose the modern handler.
        PlatformHandler handler = new PlatformFactory().createPlatformHandler();
        assertTrue(handler instanceof ModernPlatformHandler);
    }
}
