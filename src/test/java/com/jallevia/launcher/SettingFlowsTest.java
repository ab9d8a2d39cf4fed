package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallevia.launcher.gesture.AppChooserActivity;
import com.jallevia.launcher.hide.ChoseNotificationAppActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import prefs.SettingPreferenceHelper;
import settings.ControlCenterButtonSetting;

/**
 * Drives LauncherSetting through each picker, dialog and screen it opens. MAIL is a fake
 * launchable app, so pickers have a row to choose.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFlowsTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private ActivityController<LauncherSetting> controller;
    private LauncherSetting setting;
    private SharedPreferences prefs;

    @Before
    public void open() {
        // MAIL needs both the activity and a MAIN/LAUNCHER filter, or launchable-app queries will
        // not return it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(MAIL);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(MAIL,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        controller = Robolectric.buildActivity(LauncherSetting.class).setup();
        setting = controller.get();
        // Reads the same preference file that the settings code writes, named by
        // SettingPreferenceHelper.
        prefs = setting.getSharedPreferences(SettingPreferenceHelper.getPrefName(setting), 0);
    }

    /**
     * Calls the click listener directly instead of clicking a view. It then drains the main looper
     * so posted work runs, and returns the intent that click started, or null.
     */
    private Intent click(String key) {
        Preference preference = setting.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(setting).getNextStartedActivity();
    }

    /**
     * The picker is built from the request intent, so it sees the same extras the settings screen
     * sent.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The adapter position is also passed as the item id.
     */
    private static void tap(Activity activity, int position) {
        ListView list = activity.findViewById(android.R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Feeds the picker's result code and data back into the settings screen, as the system would
     * on finish, then drains posted work.
     */
    private void answer(Intent request, Activity picker) {
        shadowOf(setting).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gesturePickerStoresThePickedAppUnderTheKey() {
        AppChooserActivity chooser = start(AppChooserActivity.class, click("pref_gesture_double_tap"));
        tap(chooser, 0);
        assertTrue(chooser.isFinishing());
        assertEquals(MAIL.flattenToString(), prefs.getString("pref_gesture_double_tap", null));
    }

    @Test
    public void badgeEndsTickedOnlyWhenAppsWereChosen() {
        // mUnreadSMSCount is static. Ticking it first mimics the user, and confirming with nothing
        // chosen must leave it unticked.
        LauncherSetting.mUnreadSMSCount.setChecked(true);
        Intent request = click("pref_more_unread_sms_count");
        ChoseNotificationAppActivity picker = start(ChoseNotificationAppActivity.class, request);
        picker.findViewById(android.R.id.button1).performClick();
        // The checkbox is only read after a pause/resume cycle, so the value on the resumed screen
        // is the one that counts.
        controller.pause().resume();
        assertFalse(LauncherSetting.mUnreadSMSCount.isChecked());

        LauncherSetting.mUnreadSMSCount.setChecked(true);
        picker = start(ChoseNotificationAppActivity.class, click("pref_more_unread_sms_count"));
        ((ListView) picker.findViewById(android.R.id.list)).setItemChecked(0, true);
        picker.findViewById(android.R.id.button1).performClick();
        controller.pause().resume();
        assertEquals("com.example.mail", SettingData.getNotificationAppsPkg(setting, "pref_more_unread_sms_count_string"));
        assertTrue(LauncherSetting.mUnreadSMSCount.isChecked());

        // Clicking a ticked box un-ticks it, and it must stay unticked after resume even though
        // apps are still stored.
        LauncherSetting.mUnreadSMSCount.performClick(setting.getPreferenceScreen());
        controller.pause().resume();
        assertFalse(LauncherSetting.mUnreadSMSCount.isChecked());
    }

    @Test
    public void hiddenAppsPickerReturnsTheNewJson() {
        Intent request = click("pref_hide_apps");
        ChoseAppsActivity picker = start(ChoseAppsActivity.class, request);
        ((ListView) picker.findViewById(android.R.id.list)).setItemChecked(0, true);
        picker.findViewById(android.R.id.button1).performClick();
        answer(request, picker);
        // The stored JSON writes each "/" as "\/", so the flattened name is escaped the same way.
        assertEquals("[\"" + MAIL.flattenToString().replace("/", "\\/") + "\"]", SettingData.getHideAppsJson(setting));
    }

    @Test
    public void hiddenAppsScreenListsTheInstalledOnesAndOpensTheTappedOne() {
        ComponentName sms = new ComponentName("com.example.sms", "com.example.sms.Main");
        shadowOf(setting.getPackageManager()).addActivityIfNotPresent(sms);
        // The first entry names an uninstalled package. The screen lists only the two installed
        // apps, so position 1 is sms.
        SettingData.setHideAppsJson(setting, "[\"com.gone.app/.Main\",\"" + MAIL.flattenToString() + "\",\""
                + sms.flattenToString() + "\"]");
        HideAppsShowActivity hidden = start(HideAppsShowActivity.class, new Intent());
        assertEquals(2, ((ListView) hidden.findViewById(android.R.id.list)).getAdapter().getCount());
        tap(hidden, 1);
        assertEquals(sms, shadowOf(hidden).getNextStartedActivity().getComponent());
    }

    @Test
    public void matchingPatternOpensTheHiddenApps() {
        prefs.edit().putBoolean("pref_common_lock_hidden_app", true)
                .putString("pref_common_change_unlock_pattern", "1235789").commit();
        // IS_IOS_LAUNCHER is a static flag. Together with the lock preference it makes
        // pref_hide_apps go through the unlock pattern first. It is reset in finally so later
        // tests see false.
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            Intent request = click("pref_hide_apps");
            UnlockPatternActivity unlock = start(UnlockPatternActivity.class, request);
            EditText pattern = unlock.findViewById(android.R.id.edit);
            pattern.setText("1234");
            unlock.findViewById(android.R.id.button1).performClick();
            // A wrong pattern keeps the unlock screen open.
            assertFalse(unlock.isFinishing());
            pattern.setText("1235789");
            unlock.findViewById(android.R.id.button1).performClick();
            // Only the unlock screen's result makes the settings screen open the hidden apps list.
            answer(request, unlock);
            assertEquals(HideAppsShowActivity.class.getName(),
                    shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    @Test
    public void pickedSearchStyleIsApplied() {
        Intent request = click("pref_search_style");
        SearchStyleActivity styles = start(SearchStyleActivity.class, request);
        // Position 2 in the style list maps to "google_search_page".
        tap(styles, 2);
        answer(request, styles);
        assertEquals("google_search_page", prefs.getString("pref_desktop_search_page", null));
    }

    @Test
    public void backupIsRestoredAndDefaultsPutBack() {
        prefs.edit().putInt("pref_max_folder_grid_row_size", 5).commit();
        assertTrue(SettingData.backup(setting, "five-rows"));
        // The value is changed after the backup so that the restore shows up as 5.
        prefs.edit().putInt("pref_max_folder_grid_row_size", 3).commit();

        click("pref_more_restore");
        AlertDialog restore = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = restore.getListView();
        // Index 0 is the one backup made in this test.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, prefs.getInt("pref_max_folder_grid_row_size", 0));

        click("pref_more_restore_defaults");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Restoring defaults removes the key instead of writing a default value.
        assertFalse(prefs.contains("pref_max_folder_grid_row_size"));
    }

    @Test
    public void fontScanReportsProgressAndClosesItsDialog() throws Exception {
        click("pref_theme_scan_font");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(com.model.x.launcher.R.id.theme_scan_font_count);
        // The scan runs off the main thread. This polls for up to 200 × 10 ms = 2 s and drains the
        // main looper each time so progress updates and the dismiss can run.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
        // No fonts are found in the test environment, but the scanned list is still stored.
        assertEquals("Fonts found: 0", count.getText().toString());
        assertTrue(prefs.contains("pref_theme_scanned_fonts"));
    }

    @Test
    public void pickedFolderImageRewritesTheBackgroundTwice() {
        Preference background = setting.findPreference("pref_key_folder_preview_background");
        // Choosing "6" requests an image pick under REQUEST_FOLDER_IMAGE.
        background.getOnPreferenceChangeListener().onPreferenceChange(background, "6");
        assertEquals(LauncherSetting.REQUEST_FOLDER_IMAGE, shadowOf(setting).getNextStartedActivityForResult().requestCode);
        setting.onActivityResult(LauncherSetting.REQUEST_FOLDER_IMAGE, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        assertEquals("content://media/external/images/media/7", prefs.getString("pref_key_folder_preview_background_image", null));
        // The background is written twice: posted work sets "1", then a write delayed by up to 2 s
        // sets "6" again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", prefs.getString("pref_key_folder_preview_background", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("6", prefs.getString("pref_key_folder_preview_background", null));
    }

    @Test
    public void startedScreensHonourTheirExtras() {
        Intent help = click("pref_help_gesture");
        HelpActivity helpActivity = start(HelpActivity.class, help);
        assertEquals(setting.getString(com.model.x.launcher.R.string.help_gesture),
                ((TextView) helpActivity.findViewById(android.R.id.message)).getText().toString());

        // With night mode on, the control centre screen uses a dark theme, which shows as
        // isLightTheme = 0.
        prefs.edit().putBoolean("pref_night_mode_enable", true).commit();
        ControlCenterButtonSetting dark = start(ControlCenterButtonSetting.class, click("pref_control_center_buttons"));
        TypedValue light = new TypedValue();
        dark.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        assertEquals(0, light.data);
    }

    @Test
    public void exitLauncherBroadcastsAndCloses() {
        click("pref_more_exit_launcher");
        // The exit action is the first broadcast the app sends, and the settings screen then
        // finishes itself.
        assertEquals("com.model.x.launcher.broadcast.action_exit_launcher",
                shadowOf(setting.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(setting.isFinishing());
    }
}
