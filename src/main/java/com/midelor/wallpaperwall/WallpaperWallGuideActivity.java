/*
 * Guide screen whose start button opens WallpaperWallPreviewActivity and then finishes the guide,
 * so going back from the preview does not land here again.
 */
package com.midelor.wallpaperwall;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import wallutil.WindowUtil;

public class WallpaperWallGuideActivity extends AppCompatActivity {
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wallpaper_wall_guide_layout);
        WindowUtil.setupWindow(getWindow());
        WindowUtil.setupWindowBars(getWindow());
        View startButton = findViewById(R.id.wallpaper_wall_start);
        // findViewById returns null when the layout lacks this view; the listener is attached only
        // when it exists.
        if (startButton != null) {
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    int unused = WallpaperWallPreviewActivity.initialPosition;
                    Intent intent = new Intent();
                    WallpaperWallGuideActivity activity = WallpaperWallGuideActivity.this;
                    intent.setComponent(new ComponentName(activity, WallpaperWallPreviewActivity.class));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                    intent.setFlags(268435456);
                    // Any exception from starting the preview is caught and dropped, and the guide
                    // finishes either way.
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }
                    activity.finish();
                }
            });
        }
    }
}
