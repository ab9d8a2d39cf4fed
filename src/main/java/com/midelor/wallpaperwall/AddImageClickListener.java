package com.midelor.wallpaperwall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The add tile of the photo strip: picks photos for the wall (request 23815).
 */
final class AddImageClickListener implements View.OnClickListener {
    static final int REQUEST_PICK_IMAGES = 23815;
    final WallpaperWallPreviewActivity.PreviewAdapter adapter;

    AddImageClickListener(WallpaperWallPreviewActivity.PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The view's context must be the Activity itself, since the result comes back through
        // startActivityForResult.
        Activity activity = (Activity) view.getContext();
        // The picked photos arrive in that activity's onActivityResult under REQUEST_PICK_IMAGES.
        activity.startActivityForResult(new Intent(activity, ImagePickActivity.class), REQUEST_PICK_IMAGES);
    }
}
