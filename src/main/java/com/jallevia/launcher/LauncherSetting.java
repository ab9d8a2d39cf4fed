package com.jallevia.launcher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.sub.CustomPreference;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference;
import com.jallevia.launcher.setting.sub.FontListPreference;
import com.jallevia.launcher.setting.sub.IconListPreference;
import com.jallevia.launcher.util.AppUtil;
import com.model.x.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import java.util.List;

import prefs.SettingPreferenceHelper;

/**
 * The launcher's settings screen. Its preferences (res/xml/launcher_setting.xml) are keyed by the
 * field names below; the listeners in this package act on them.
 */
public class LauncherSetting extends PreferenceActivity {
    /**
     * Registered as not exported on API 33 and later, so there this action is received only from
     * within this app.
     */
    static final String ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW =
            "com.model.x.launcher.LauncherSetting.ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW";
    /**
     * Request codes matched in onActivityResult; the listeners pass the same numbers as literals
     * (1, 33, 1001, 1101), so both sides must change together.
     */
    static final int REQUEST_FOLDER_IMAGE = 1;
    static final int REQUEST_OVERLAY_PERMISSION = 2;
    static final int REQUEST_HIDE_APPS = 33;
    static final int REQUEST_HIDDEN_APPS = 1001;
    static final int REQUEST_UNLOCK = 1101;
    static final int REQUEST_SEARCH_STYLE = 1111;
    /**
     * Scales are stored as strings such as "120" and shown as "120%"; an array position is also
     * the dialog item position.
     */
    private static final String[] SCALES = { "80", "90", "100", "110", "120" };

    /**
     * Static, so each new settings screen replaces them; refreshAfterBind reads them on every
     * resume.
     */
    public static CheckBoxPreference mMissedCallCount;
    public static CheckBoxPreference mUnreadGmailCount;
    public static CheckBoxPreference mUnreadSMSCount;
    /**
     * Static so listeners can set it; onDestroy clears it before posting the kill, so one model
     * change leads to at most one kill.
     */
    static boolean mRestartLauncher;

    TwoStatePreference pref_launcher_control_center;
    TwoStatePreference pref_enable_control_center;
    /**
     * A switch waiting on the overlay permission; onActivityResult ticks and clears it once the
     * permission is granted.
     */
    TwoStatePreference tempPreference;
    CustomPreference pref_icon_theme;
    FontListPreference pref_theme_select_font;
    Preference pref_key_folder_preview_background;
    Preference pref_folder_icon_scale;
    Preference pref_desktop_icon_scale;
    Preference pref_max_folder_grid_size;
    CheckBoxPreference pref_desktop_hide_notification_bar;
    CheckBoxPreference pref_desktop_status_dark_icon;
    CheckBoxPreference pref_desktop_transparent_status_bar_clone;
    TwoStatePreference pref_desktop_show_notification;
    /**
     * While true, every resume refreshes the default-launcher summary, since the default launcher
     * can change while this screen is paused.
     */
    boolean isUpdataDefaultLauncherSummarry = true;
    /**
     * Read once per onCreate and not refreshed on resume.
     */
    boolean isCharge;
    DeviceProfile mProfile = new DeviceProfile();
    int mDesktopTitleSize;
    int mTitlePart = 2;
    int mDockIconSize;
    int mIconPart = 10;
    private GoogleNowReceiver googleNowReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findPreference call, since the preferences exist only after this
        // inflation.
        addPreferencesFromResource(R.xml.launcher_setting);
        isCharge = KKStoreTabHostActivity.isPrimeUser(this);
        // Set before listeners are attached, so HideAppsClickListener branches on the model saved
        // when this screen opened.
        Utilities.IS_IOS_LAUNCHER = "launcher_model_ios".equals(SettingData.getLauncherModel(this));
        android.content.SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // Saved sizes override the DeviceProfile defaults; the keys are the ones
        // FolderGridSizeDialogListener writes.
        mProfile.folderNumRows = prefs.getInt("pref_max_folder_grid_row_size", mProfile.folderNumRows);
        mProfile.folderNumColumns = prefs.getInt("pref_max_folder_grid_column_size", mProfile.folderNumColumns);
        // Defaults of 12 and 80 apply until a dialog saves a value.
        mDesktopTitleSize = prefs.getInt("pref_desktop_title_size", 12);
        mDockIconSize = prefs.getInt("pref_dock_icon_size", 80);

        pref_launcher_control_center = (TwoStatePreference) findPreference("pref_launcher_control_center");
        pref_enable_control_center = (TwoStatePreference) findPreference("pref_enable_control_center");
        pref_icon_theme = (CustomPreference) findPreference("pref_icon_theme");
        pref_theme_select_font = (FontListPreference) findPreference("pref_theme_select_font");
        pref_key_folder_preview_background = findPreference("pref_key_folder_preview_background");
        pref_folder_icon_scale = findPreference("pref_folder_icon_scale");
        pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
        pref_max_folder_grid_size = findPreference("pref_max_folder_grid_size");
        pref_desktop_hide_notification_bar = (CheckBoxPreference) findPreference("pref_desktop_hide_notification_bar");
        pref_desktop_status_dark_icon = (CheckBoxPreference) findPreference("pref_desktop_status_dark_icon");
        pref_desktop_transparent_status_bar_clone =
                (CheckBoxPreference) findPreference("pref_desktop_transparent_status_bar_clone");
        pref_desktop_show_notification = (TwoStatePreference) findPreference("pref_desktop_show_notification");
        mMissedCallCount = (CheckBoxPreference) findPreference("pref_more_missed_call_count");
        mUnreadGmailCount = (CheckBoxPreference) findPreference("pref_more_unread_gmail_count");
        mUnreadSMSCount = (CheckBoxPreference) findPreference("pref_more_unread_sms_count");
        // This preference must exist in the XML; the summary reads rows by columns, for example 4
        // x 3.
        pref_max_folder_grid_size.setSummary(mProfile.folderNumRows + " x " + mProfile.folderNumColumns);

        String[] gestures = { "pref_gesture_swipe_up", "pref_gesture_swipe_down", "pref_gesture_pinch_in",
                "pref_gesture_pinch_out", "pref_gesture_double_tap", "pref_gesture_two_finger_swipe_up",
                "pref_gesture_two_finger_swipe_down", "pref_gesture_two_finger_rotate_cw",
                "pref_gesture_two_finger_rotate_ccw" };
        for (String gesture : gestures) {
            // Each gesture gets its own listener instance.
            click(gesture, new AppChooserPreferenceListener(this));
        }
        click("pref_control_center_audio_apps", new AudioAppClickListener(this));
        click("pref_control_center_buttons", new ControlCenterButtonClickListener(this));
        click("pref_control_center_controls", new ControlCenterControlsClickListener(this));
        change("pref_launcher_control_center", new ControlCenterChangeListener(this));
        change("pref_enable_control_center", new EnableControlCenterChangeListener(this));
        CustomSwitchPreference notificationToolbar = (CustomSwitchPreference) findPreference("pref_notification_toolbar");
        notificationToolbar.setOnPreferenceChangeListener(new NotificationChangeListener(this, notificationToolbar));
        notificationToolbar.setOnBindViewListener(new SettingsReadyListener(this));
        click("pref_more_missed_call_count", new MissedCallClickListener(this));
        click("pref_more_unread_gmail_count", new UnreadGmailClickListener(this));
        click("pref_more_unread_sms_count", new UnreadSmsClickListener(this));
        // Unticking a badge box clears its app list, stored under the key plus "_string", for
        // example "pref_more_missed_call_count_string", which refreshAfterBind reads. Ticking
        // leaves the list as it is.
        Preference.OnPreferenceChangeListener badgeOff = (badge, ticked) -> {
            if (!(Boolean) ticked) {
                save(this).putString(SettingPreferenceHelper.getPrefName(this), badge.getKey() + "_string", "");
            }
            // True lets the tick state be saved in both directions.
            return true;
        };
        // These boxes also have click listeners; this change listener only clears the stored
        // lists.
        change("pref_more_missed_call_count", badgeOff);
        change("pref_more_unread_gmail_count", badgeOff);
        change("pref_more_unread_sms_count", badgeOff);
        click("pref_sidebar_edit", new SidebarEditClickListener(this));
        pref_icon_theme.setOnPreferenceVisibleListener(new IconThemeVisibleListener(this));
        click("pref_theme_store", new ThemeStoreClickListener(this));
        click("pref_my_themes", new MyThemesClickListener(this));
        click("pref_theme_scan_font", new ScanFontClickListener(this));
        click("pref_dock_setting", new DockSettingClickListener(this));
        change("pref_folder_preview_style", new FolderPreviewStyleChangeListener(this));
        change("pref_key_folder_preview_background", new FolderPreviewBackgroundChangeListener(this));
        click("pref_folder_icon_scale", new FolderIconScaleClickListener(this));
        click("pref_dock_force_hide", new DockForceHideClickListener(this));
        click("pref_dock_background", new DockBackgroundClickListener(this));
        change("pref_dock_icon_count", new DockIconCountChangeListener(this));
        click("pref_drawer_page_setting", new DrawerPageSettingClickListener(this));
        change("pref_dock_show_label", new DockShowLabelChangeListener(this));
        click("pref_add_new_apps_to_desktop", new AddNewAppsClickListener(this));
        click("pref_nav_bar_style", new NavBarStyleClickListener(this));
        IconListPreference horizontal = (IconListPreference) findPreference("pref_desktop_horizontal_margin");
        horizontal.setOnPreferenceChangeListener(new HorizontalMarginChangeListener(this, horizontal));
        // The first summary is the current entry's text; the change listener keeps it current
        // afterwards.
        horizontal.setSummary(horizontal.getEntry());
        IconListPreference vertical = (IconListPreference) findPreference("pref_desktop_vertical_margin");
        vertical.setOnPreferenceChangeListener(new VerticalMarginChangeListener(this, vertical));
        vertical.setSummary(vertical.getEntry());
        change("pref_search_bar_style", new SearchBarStyleChangeListener(this));
        click("pref_search_style", new SearchStyleClickListener(this));
        CheckBoxPreference persistent = (CheckBoxPreference) findPreference("pref_persistent_search_bar");
        persistent.setOnPreferenceClickListener(new PersistentSearchBarClickListener(this, persistent));
        click("pref_desktop_how_to_add_desktop", new HowToAddDesktopClickListener(this));
        click("pref_desktop_hide_notification_bar", new HideNotificationBarClickListener(this));
        click("pref_desktop_status_dark_icon", new StatusDarkIconClickListener(this));
        click("pref_desktop_transparent_status_bar_clone", new TransparentStatusBarClickListener(this));
        click("pref_desktop_show_notification", new ShowNotificationClickListener(this));
        click("pref_desktop_icon_scale", new DesktopIconScaleClickListener(this));
        click("pref_max_folder_grid_size", new FolderGridSizeClickListener(this));
        change("pref_launcher_model", new LauncherModelChangeListener(this));
        click("pref_prime", new PrimeClickListener(this));
        change("pref_default_launcher", new DefaultLauncherChangeListener(this));
        click("pref_hide_apps", new HideAppsClickListener(this));

        PreferenceScreen more = (PreferenceScreen) findPreference("pref_more");
        more.setOnPreferenceClickListener(new InitDialogMoreListener(this, more));
        click("pref_more_backup", new BackupDialogClickListener(this));
        click("pref_more_restore", new CreateRestoreDialogListener(this));
        click("pref_more_restore_defaults", new RestoreDefaultsClickListener(this));
        click("pref_more_exit_launcher", new ExitLauncherClickListener(this));
        click("pref_more_restart_launcher", new KillProcessClickListener(this));
        click("pref_more_app_settings", new LauncherSettingHelperClickListener(this));
        click("pref_user_guide_replay", new UserGuideReplayClickListener(this));
        click("pref_help_faq", new HelpFaqClickListener(this));
        click("pref_help_gesture", new HelpGestureClickListener(this));
        click("pref_help_notification", new HelpNotificationClickListener(this));
        PreferenceScreen about = (PreferenceScreen) findPreference("pref_about");
        about.setOnPreferenceClickListener(new InitDialogAboutListener(this, about));
        click("pref_about_rate", new RateClickListener(this));
        click("pref_about_rate_dialog", new RateDialogClickListener(this));
        click("pref_about_google_play", new GooglePlayClickListener(this));
        click("pref_about_version", new NoOpClickListener());
        click("pref_about_privacy", new NoOpClickListener());
        click("pref_about_license", new NoOpClickListener());
        setDefaultLauncherSummary();

        googleNowReceiver = new GoogleNowReceiver(this);
        IntentFilter filter = new IntentFilter(ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW);
        // From API 33 the export flag can be passed; older versions have no such overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(googleNowReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(googleNowReceiver, filter);
        }
        // The flag is saved when the guide is added, not when it is dismissed, so it shows only
        // once even if the screen closes first.
        if (!prefs.getBoolean("pref_center_setting_guide_shown", false)) {
            ViewGroup content = findViewById(android.R.id.content);
            CenterSettingGuide guide = new CenterSettingGuide(this);
            guide.setOnClickListener(new GuideDismissClickListener(content, guide));
            content.addView(guide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            prefs.edit().putBoolean("pref_center_setting_guide_shown", true).apply();
        }
    }

    private void click(String key, Preference.OnPreferenceClickListener listener) {
        // findPreference returns null for an unknown key, so every key passed here must exist in
        // the XML or this throws.
        findPreference(key).setOnPreferenceClickListener(listener);
    }

    private void change(String key, Preference.OnPreferenceChangeListener listener) {
        findPreference(key).setOnPreferenceChangeListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Badge boxes are re-read on every resume, so list changes made while the screen was
        // paused show up.
        refreshAfterBind();
        if (isUpdataDefaultLauncherSummarry) {
            setDefaultLauncherSummary();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with registration in onCreate.
        unregisterReceiver(googleNowReceiver);
        if (mRestartLauncher) {
            // The static flag is cleared before posting, so each change schedules the kill only
            // once.
            mRestartLauncher = false;
            getWindow().getDecorView().post(new KillProcessRunnable(this));
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOLDER_IMAGE && resultCode == RESULT_OK) {
            // Only a non-null Uri is stored, in its string form; the refresh below is posted
            // either way.
            if (data != null && data.getData() != null) {
                save(this).putString(SettingPreferenceHelper.getPrefName(this), "pref_key_folder_preview_background_image",
                        data.getData().toString());
            }
            getWindow().getDecorView().post(new FolderBackgroundRefreshRunnable(this));
        } else if (requestCode == REQUEST_HIDE_APPS && resultCode == RESULT_OK && data != null) {
            // A missing extra gives null, which is passed on as it is.
            SettingData.setHideAppsJson(this, data.getStringExtra(ChoseAppsActivity.EXTRA_JSON));
        } else if (requestCode == REQUEST_UNLOCK && resultCode == RESULT_OK) {
            // A successful unlock leads to the hidden apps screen with the same code as the direct
            // path.
            HideAppsShowActivity.startActivity(this, REQUEST_HIDDEN_APPS);
        } else if (requestCode == REQUEST_SEARCH_STYLE && resultCode == RESULT_OK && data != null) {
            Preference style = findPreference("pref_search_bar_style");
            // The chosen style goes through the existing change listener as if picked in the list;
            // onCreate sets that listener, and it must be set for this call.
            style.getOnPreferenceChangeListener().onPreferenceChange(style,
                    data.getStringExtra(SearchStyleActivity.EXTRA_SEARCH_STYLE));
        } else if (requestCode == REQUEST_OVERLAY_PERMISSION && tempPreference != null
                && Settings.canDrawOverlays(this)) {
            // resultCode is not checked here; the permission is read again instead. The switch is
            // then cleared so a later result cannot tick it again.
            tempPreference.setChecked(true);
            tempPreference = null;
        }
    }

    /**
     * When the app may not draw over other apps, shows a tip that leads to that permission and
     * returns true.
     */
    static boolean showDrawOverPermissionDialogTips(LauncherSetting setting) {
        // Already granted: no tip, and false tells the caller to go on.
        if (Settings.canDrawOverlays(setting)) {
            return false;
        }
        new MaterialAlertDialogBuilder(setting)
                .setTitle(R.string.notice)
                .setMessage(R.string.draw_over_permission_tips)
                .setPositiveButton(R.string.confirm, (dialog, which) -> setting.startActivityForResult(
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + setting.getPackageName())), REQUEST_OVERLAY_PERMISSION))
                .setNegativeButton(R.string.cancel, null)
                .show();
        // True means the tip is showing and the caller should wait for the permission result.
        return true;
    }

    static boolean isDefaultLauncher(LauncherSetting setting) {
        return Utilities.isDefaultLauncher(setting);
    }

    /** Opens this app's store page. */
    static void rate(Context context) {
        AppUtil.gotoGooglePlay(context, context.getPackageName());
    }

    static void markThemeStoreOpened(LauncherSetting setting) {
        save(setting).putBoolean(SettingPreferenceHelper.getPrefName(setting), "pref_theme_store_opened", true);
    }

    /** Tells the launcher that the folder background changed, so it redraws its blur. */
    static void notifyFolderBlurRadiusChanged(LauncherSetting setting) {
        // setPackage limits delivery to receivers in this app.
        setting.sendBroadcast(new Intent("com.model.x.launcher.broadcast.action_folder_blur_radius_changed")
                .setPackage(setting.getPackageName()));
    }

    private static SettingPreferenceHelper save(Context context) {
        return SettingPreferenceHelper.getInstance(context);
    }

    /** Re-reads the badge boxes: each is ticked only when apps were chosen for it. */
    void refreshAfterBind() {
        // An empty app list leaves the box unticked; these keys match the ones badgeOff clears.
        mMissedCallCount.setChecked(!SettingData.getNotificationAppsPkg(this, "pref_more_missed_call_count_string").isEmpty());
        mUnreadGmailCount.setChecked(!SettingData.getNotificationAppsPkg(this, "pref_more_unread_gmail_count_string").isEmpty());
        mUnreadSMSCount.setChecked(!SettingData.getNotificationAppsPkg(this, "pref_more_unread_sms_count_string").isEmpty());
    }

    void setDefaultLauncherSummary() {
        findPreference("pref_default_launcher").setSummary(Utilities.isDefaultLauncher(this)
                ? R.string.pref_default_launcher_is_set : R.string.pref_default_launcher_not_set);
    }

    /** Sets up the action bar of a nested screen's dialog: the screen's title, and up closing the dialog. */
    void initDialogActionBar(PreferenceScreen screen) {
        Dialog dialog = screen.getDialog();
        // getDialog is null until the nested screen has been opened, and then nothing is set.
        if (dialog != null && dialog.getActionBar() != null) {
            dialog.getActionBar().setTitle(screen.getTitle());
            dialog.getActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar is looked up by the platform's "action_bar" id.
            Toolbar bar = dialog.findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android"));
            bar.setNavigationOnClickListener(v -> dialog.dismiss());
        }
    }

    /** Lists the saved backups; the chosen one replaces the settings. */
    void createRestoreDialog() {
        List<String> names = SettingData.getBackupNames(this);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this).setTitle(R.string.pref_more_restore_title);
        // With no backups only a message is shown, and the list dialog is skipped.
        if (names.isEmpty()) {
            builder.setMessage(R.string.restore_no_backup).setPositiveButton(R.string.ok, null).show();
            return;
        }
        builder.setItems(names.toArray(new String[0]), (dialog, which) -> {
            // The screen is rebuilt only when the restore succeeds, so its preferences show the
            // restored values.
            if (SettingData.restoreBackup(this, names.get(which))) {
                recreate();
            }
        }).setNegativeButton(R.string.cancel, null).show();
    }

    private static void showScaleDialog(LauncherSetting setting, Preference preference, String key, SeekBar extra) {
        String current = setting.getPreferenceManager().getSharedPreferences().getString(key, "100");
        // indexOf gives -1 when the saved text is not one of SCALES, and the dialog then opens
        // with nothing checked.
        int checked = java.util.Arrays.asList(SCALES).indexOf(current);
        String[] labels = new String[SCALES.length];
        for (int i = 0; i < SCALES.length; i++) {
            labels[i] = SCALES[i] + "%";
        }
        // A one-element array lets the item lambda update the choice that the confirm lambda
        // reads.
        int[] choice = { checked };
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(setting)
                .setTitle(preference.getTitle())
                .setSingleChoiceItems(labels, checked, (dialog, which) -> choice[0] = which)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Confirming with nothing picked saves no scale.
                    if (choice[0] >= 0) {
                        save(setting).putString(SettingPreferenceHelper.getPrefName(setting), key, SCALES[choice[0]]);
                        preference.setSummary(labels[choice[0]]);
                    }
                    // Only the desktop dialog passes a seek bar; its title size is saved on
                    // confirm even if no scale was picked.
                    if (extra != null) {
                        save(setting).putInt(setting.mDesktopTitleSize, SettingPreferenceHelper.getPrefName(setting),
                                "pref_desktop_title_size");
                    }
                });
        if (extra != null) {
            builder.setView(extra);
        }
        builder.show();
    }

    static void showFolderIconScaleDialog(LauncherSetting setting, Preference preference, Context context) {
        showScaleDialog(setting, preference, "pref_folder_icon_scale", null);
    }

    /** The desktop icon scale, with the icon title size below it. */
    static void showDesktopIconScaleDialog(LauncherSetting setting, Preference preference, Context context) {
        SeekBar titleSize = new SeekBar(context);
        // Title size ranges from 0 to 24, starting at the current value.
        titleSize.setMax(24);
        titleSize.setProgress(setting.mDesktopTitleSize);
        titleSize.setOnSeekBarChangeListener(new TitleSizeSeekBarListener(setting));
        showScaleDialog(setting, preference, "pref_desktop_icon_scale", titleSize);
    }

    /** The dock icon size. */
    static void showDockDialog(LauncherSetting setting, Context context) {
        SeekBar iconSize = new SeekBar(context);
        // Dock icon size ranges from 0 to 100.
        iconSize.setMax(100);
        iconSize.setProgress(setting.mDockIconSize);
        iconSize.setOnSeekBarChangeListener(new DockIconSizeSeekBarListener(setting));
        LinearLayout frame = new LinearLayout(context);
        frame.addView(iconSize, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only confirm saves the size; cancel writes nothing.
        new MaterialAlertDialogBuilder(context).setTitle(R.string.pref_dock_setting_title).setView(frame)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> save(setting).putInt(setting.mDockIconSize,
                        SettingPreferenceHelper.getPrefName(setting), "pref_dock_icon_size"))
                .show();
    }

    static void showDockForceHideDialog(LauncherSetting setting, Context context) {
        // Yes and No both save; closing the dialog without a button saves nothing.
        new MaterialAlertDialogBuilder(context).setTitle(R.string.pref_dock_force_hide_title)
                .setMessage(R.string.pref_dock_force_hide_msg)
                .setPositiveButton(R.string.yes, (dialog, which) -> save(setting).putBoolean(
                        SettingPreferenceHelper.getPrefName(setting), "pref_dock_force_hide", true))
                .setNegativeButton(R.string.no, (dialog, which) -> save(setting).putBoolean(
                        SettingPreferenceHelper.getPrefName(setting), "pref_dock_force_hide", false))
                .show();
    }

    private static void showChoiceDialog(LauncherSetting setting, int title, int entries, String key) {
        String[] values = setting.getResources().getStringArray(entries);
        // The stored value is the item position, 0 when unset.
        int checked = setting.getPreferenceManager().getSharedPreferences().getInt(key, 0);
        new MaterialAlertDialogBuilder(setting).setTitle(title)
                .setSingleChoiceItems(values, checked, (dialog, which) -> {
                    // A pick saves and closes at once, with no confirm step.
                    save(setting).putInt(which, SettingPreferenceHelper.getPrefName(setting), key);
                    dialog.dismiss();
                })
                .show();
    }

    static void showDrawerPageSettingDialog(LauncherSetting setting, Context context) {
        showChoiceDialog(setting, R.string.pref_drawer_page_setting_title, R.array.pref_drawer_page_entries,
                "pref_drawer_page_style");
    }

    static void showNavBarStyleDlg(LauncherSetting setting, Context context) {
        showChoiceDialog(setting, R.string.pref_nav_bar_style_title, R.array.pref_nav_bar_style_entries,
                "pref_nav_bar_style");
    }

    /** The folder grid size: 3, 4 or 5 rows of 3. */
    static void showFolderGridSizeDialog(LauncherSetting setting, Context context) {
        new MaterialAlertDialogBuilder(context).setTitle(R.string.pref_max_folder_grid_size_title)
                .setItems(R.array.pref_folder_grid_size_entries, new FolderGridSizeDialogListener(setting, setting))
                .show();
    }

    /** The seek bar's progress snapped to a multiple of part. */
    static int snapProgress(LauncherSetting setting, SeekBar seekBar, int part) {
        // Rounds to the nearest multiple: progress 17 with part 10 gives 20, and 13 with part 2
        // gives 14 (6.5 rounds up). A part of 0 gives 0.
        return Math.round(seekBar.getProgress() / (float) part) * part;
    }
}
