package com.jallevia.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.SettingPreferenceHelper;

/**
 * Finds the fonts that installed packages carry (assets/fonts/*.ttf or *.otf) off the main thread.
 * Progress goes to a handler: arg1 1 = the package being scanned, 2 = the running count of fonts,
 * 3 = the end (isSave when the result was stored); obj is always a WorkerArgs.
 */
public final class UserFonts {
    private static final String KEY_FONTS = "pref_theme_scanned_fonts";
    private static UserFonts instance;
    /**
     * Volatile so the scan thread sees cancel() from another thread at its next package.
     */
    private volatile boolean cancelled;

    public static final class WorkerArgs {
        public String PkgName;
        public int PkgCount;
        public boolean isSave;

        WorkerArgs(String pkgName, int pkgCount, boolean isSave) {
            this.PkgName = pkgName;
            this.PkgCount = pkgCount;
            this.isSave = isSave;
        }
    }

    public static synchronized UserFonts GetInstance() {
        if (instance == null) {
            instance = new UserFonts();
        }
        return instance;
    }

    public void ScanAvailablePkg(Context context, Handler handler) {
        // The thread keeps only the application context, so no caller activity is held for the
        // whole scan.
        Context app = context.getApplicationContext();
        // Reset at each start, so a cancel() made before this call has no effect on the new scan.
        cancelled = false;
        new Thread(() -> {
            List<String> fonts = new ArrayList<>();
            for (PackageInfo info : app.getPackageManager().getInstalledPackages(0)) {
                if (cancelled) {
                    break;
                }
                // Step 1 carries the count found so far, before this package adds any.
                send(handler, 1, new WorkerArgs(info.packageName, fonts.size(), false));
                try {
                    String[] files = app.createPackageContext(info.packageName, 0).getAssets().list("fonts");
                    for (String file : files == null ? new String[0] : files) {
                        if (file.endsWith(".ttf") || file.endsWith(".otf")) {
                            // A package p with fonts/a.ttf yields "p/a.ttf".
                            fonts.add(info.packageName + "/" + file);
                        }
                    }
                } catch (Exception ignored) {
                    // A package that cannot be opened has no fonts for us.
                }
                send(handler, 2, new WorkerArgs(info.packageName, fonts.size(), false));
            }
            // A cancelled scan stores nothing and the previous list stays; step 3 still reports
            // the partial count.
            boolean save = !cancelled;
            if (save) {
                prefs(app).edit().putString(KEY_FONTS, TextUtils.join(",", fonts)).apply();
            }
            send(handler, 3, new WorkerArgs(null, fonts.size(), save));
        }, "UserFonts").start();
    }

    /** Stops a running scan; its result is not stored. */
    public void cancel() {
        cancelled = true;
    }

    /** The fonts the last finished scan found, as package/file. */
    public static List<String> getSavedFonts(Context context) {
        String saved = prefs(context).getString(KEY_FONTS, "");
        // An empty value gives an empty list, not the one empty entry that split would return.
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SettingPreferenceHelper.getPrefName(context), Context.MODE_PRIVATE);
    }

    private static void send(Handler handler, int step, WorkerArgs args) {
        Message message = handler.obtainMessage();
        message.arg1 = step;
        message.obj = args;
        handler.sendMessage(message);
    }
}
