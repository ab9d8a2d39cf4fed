package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;

import com.jallevia.launcher.hide.ChoseNotificationAppActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import prefs.SettingPreferenceHelper;

/**
 * Drives the settings activity and checks what each preference stores, shows and starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherSettingTest {
    private ActivityController<LauncherSetting> controller;
    private LauncherSetting setting;
    private SharedPreferences prefs;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(LauncherSetting.class).setup();
        setting = controller.get();
        // Reads the same preferences file the settings write to, using the name from the helper.
        prefs = setting.getSharedPreferences(SettingPreferenceHelper.getPrefName(setting), 0);
    }

    private Preference pref(String key) {
        return setting.findPreference(key);
    }

    /**
     * Mimics a tap: a two-state preference flips first, so its listener sees the new state, then
     * the looper is idled so posted dialogs appear.
     */
    private void click(String key) {
        Preference preference = pref(key);
        if (preference instanceof TwoStatePreference) {
            ((TwoStatePreference) preference).setChecked(!((TwoStatePreference) preference).isChecked());
        }
        // Throws if the preference has no click listener.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the latest dialog shown anywhere, so call it right after the action that opens one.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(AlertDialog dialog) {
        // Appcompat dialogs keep their title in alertTitle.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static void pickItem(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // The position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void folderGridDialogStoresTheRowsAndShowsTheSize() {
        click("pref_max_folder_grid_size");
        assertEquals("Folder grid size", title(dialog()));
        // Row 1 means 4 by 3: rows and columns are stored separately, and the summary shows rows x
        // columns.
        pickItem(dialog(), 1);
        assertEquals(4, prefs.getInt("pref_max_folder_grid_row_size", 0));
        assertEquals(3, prefs.getInt("pref_max_folder_grid_column_size", 0));
        assertEquals("4 x 3", pref("pref_max_folder_grid_size").getSummary().toString());
    }

    @Test
    public void dialogsOpenWithTheirTitlesAndTheirButtonsSave() {
        click("pref_dock_force_hide");
        assertEquals("Hide the dock", title(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("pref_dock_force_hide", false));

        click("pref_drawer_page_setting");
        pickItem(dialog(), 1);
        assertEquals(1, prefs.getInt("pref_drawer_page_style", 0));

        click("pref_folder_icon_scale");
        // Picking an item alone does not save; the positive button saves the string 110, and the
        // summary adds a percent sign.
        pickItem(dialog(), 3);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("110", prefs.getString("pref_folder_icon_scale", null));
        assertEquals("110%", pref("pref_folder_icon_scale").getSummary().toString());

        click("pref_dock_setting");
        // Sets the size directly, skipping the seek bar, so this checks only that positive saves
        // it.
        setting.mDockIconSize = 60;
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, prefs.getInt("pref_dock_icon_size", 0));
    }

    @Test
    public void seekBarsSnapToTheirPart() {
        android.widget.SeekBar bar = new android.widget.SeekBar(setting);
        bar.setMax(100);
        bar.setOnSeekBarChangeListener(new DockIconSizeSeekBarListener(setting));
        // 47 is snapped to 50 in both the field and the bar.
        bar.setProgress(47);
        assertEquals(50, setting.mDockIconSize);
        assertEquals(50, bar.getProgress());
    }

    @Test
    public void switchGateKeepsTheSwitchOffWithItsTipUntilPermissionIsGiven() {
        // Without overlay permission the change is refused, a notice is shown, and the preference
        // is kept in tempPreference.
        ShadowSettings.setCanDrawOverlays(false);
        TwoStatePreference center = setting.pref_launcher_control_center;
        assertFalse(center.getOnPreferenceChangeListener().onPreferenceChange(center, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(center.isChecked());
        assertEquals("Notice", title(dialog()));
        assertSame(center, setting.tempPreference);

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Coming back from overlay settings with permission granted turns the switch on.
        Intent asked = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(setting).receiveResult(asked, 0, null);
        assertTrue(center.isChecked());
        assertTrue(center.getOnPreferenceChangeListener().onPreferenceChange(center, true));
    }

    @Test
    public void statusBarChoicesAskFirst() {
        // The switch stays off and the dialog leads to the notification listener settings.
        click("pref_desktop_show_notification");
        assertFalse(setting.pref_desktop_show_notification.isChecked());
        assertEquals("Show notifications", title(dialog()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(setting).getNextStartedActivity().getAction());

        // Hiding the bar is confirmed in its dialog, and that disables the dark icon option.
        click("pref_desktop_hide_notification_bar");
        assertFalse(setting.pref_desktop_hide_notification_bar.isChecked());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.pref_desktop_hide_notification_bar.isChecked());
        assertFalse(setting.pref_desktop_status_dark_icon.isEnabled());
    }

    @Test
    public void launcherModelAcceptsOnlyItsThreeValues() {
        Preference model = pref("pref_launcher_model");
        // An unknown value is refused without flagging a restart.
        assertFalse(model.getOnPreferenceChangeListener().onPreferenceChange(model, "launcher_model_other"));
        assertFalse(LauncherSetting.mRestartLauncher);
        assertTrue(model.getOnPreferenceChangeListener().onPreferenceChange(model, "launcher_model_ios"));
        assertTrue(LauncherSetting.mRestartLauncher);
        assertEquals("launcher_model_ios", SettingData.getLauncherModel(setting));
        // mRestartLauncher is static, so reset it for later tests.
        LauncherSetting.mRestartLauncher = false;
    }

    @Test
    public void marginListsShowTheirEntryAsSummary() {
        Preference margin = pref("pref_desktop_vertical_margin");
        assertTrue(margin.getOnPreferenceChangeListener().onPreferenceChange(margin, "2"));
        assertEquals("Medium", margin.getSummary().toString());

        // commit, not apply, so the reopened activity reads the value.
        prefs.edit().putString("pref_desktop_horizontal_margin", "3").commit();
        LauncherSetting reopened = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        assertEquals("Large", reopened.findPreference("pref_desktop_horizontal_margin").getSummary().toString());
    }

    @Test
    public void defaultLauncherSummaryIsRefreshedOnReturn() {
        assertEquals("This is the default launcher", pref("pref_default_launcher").getSummary().toString());
        CheckBoxPreference box = (CheckBoxPreference) pref("pref_default_launcher");
        box.performClick(setting.getPreferenceScreen());
        assertEquals(Intent.CATEGORY_HOME, shadowOf(setting).getNextStartedActivity().getCategories().iterator().next());
        // Once the launcher activity is removed it is no longer default; the summary is recomputed
        // on pause and resume.
        shadowOf(setting.getPackageManager()).removeActivity(new ComponentName(setting, Launcher.class));
        controller.pause().resume();
        assertEquals("This is not the default launcher", pref("pref_default_launcher").getSummary().toString());
    }

    @Test
    public void screenAndNestedScreensShowTheirTitleInAnActionBar() {
        assertEquals("Launcher settings", setting.getActionBar().getTitle().toString());
        PreferenceScreen more = (PreferenceScreen) pref("pref_more");
        more.performClick(setting.getPreferenceScreen());
        ActionBar bar = more.getDialog().getActionBar();
        assertEquals("More", bar.getTitle().toString());
        // The nested screen is a dialog with its own action bar; tapping its up button closes it.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        Toolbar toolbar = more.getDialog().findViewById(
                Resources.getSystem().getIdentifier("action_bar", "id", "android"));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The dialog counts as closed whether it is gone or just hidden.
        assertFalse(more.getDialog() != null && more.getDialog().isShowing());
    }

    @Test
    public void rateDialogButtonsAct() {
        click("pref_about_rate_dialog");
        View rate = ShadowDialog.getLatestDialog().findViewById(R.id.setting_rate_rate);
        rate.performClick();
        // Rate opens the market page and dismisses the dialog.
        assertEquals("market://details?id=com.model.x.launcher",
                shadowOf(setting).getNextStartedActivity().getData().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click("pref_about_rate_dialog");
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_rate_feedback).performClick();
        assertEquals(com.example.feedback_client.MainActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        click("pref_about_rate_dialog");
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_rate_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancel closes the dialog without starting anything.
        assertEquals(null, shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void backupIsSavedUnderTheTypedName() {
        click("pref_more_backup");
        AlertDialog backup = dialog();
        EditText name = backup.findViewById(R.id.backupTitleId);
        // The dialog fills in a default name.
        assertFalse(name.getText().toString().isEmpty());
        name.setText("before-change");
        backup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SettingData.getBackupNames(setting).contains("before-change"));
    }

    @Test
    public void tickingABadgeUnticksItAndOpensTheAppPicker() {
        CheckBoxPreference missed = LauncherSetting.mMissedCallCount;
        missed.setChecked(true);
        // Ticking is undone at once; the box stays off while the app picker opens.
        missed.getOnPreferenceClickListener().onPreferenceClick(missed);
        assertFalse(missed.isChecked());
        Intent picker = shadowOf(setting).getNextStartedActivity();
        assertEquals(ChoseNotificationAppActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is told which key to fill.
        assertEquals("pref_more_missed_call_count_string", picker.getStringExtra("pref_key"));
    }

    @Test
    public void cancelledScaleAnimationPutsTheScaleBack() {
        View view = new View(setting);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new ViewScaleAnimatorListener(view));
        animator.start();
        // Cancelling, not just ending, must still put the scale back to 1.
        animator.cancel();
        assertEquals(1f, view.getScaleX(), 0f);
        assertEquals(1f, view.getScaleY(), 0f);
    }
}
