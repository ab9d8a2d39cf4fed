package com.midelor.wallpaperwall;

import android.view.View;

import com.model.x.launcher.R;

/**
 * A photo's delete button: removes the photo from the wall, then refreshes the strip, the count
 * and the preview.
 */
final class DeleteImageClickListener implements View.OnClickListener {
    final WallpaperWallPreviewActivity.PreviewAdapter adapter;
    final String path;
    final WallpaperWallPreviewActivity.PhotoViewHolder holder;

    DeleteImageClickListener(WallpaperWallPreviewActivity.PreviewAdapter adapter, String path,
            WallpaperWallPreviewActivity.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.path = path;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The row's context must be the WallpaperWallPreviewActivity itself, or this cast throws.
        WallpaperWallPreviewActivity activity = (WallpaperWallPreviewActivity) holder.itemView.getContext();
        WallpaperWallPreviewActivity.deletePhoto(activity, path);
        // The strip is refreshed after the delete so the removed photo's row goes away.
        adapter.notifyDataSetChanged();
        // The count shown is read from selectedPaths after the delete.
        activity.binding.selectedCountText.setText(activity.getResources().getString(
                R.string.wallpaper_select_img_label, activity.selectedPaths.size()));
        // Restarting reads the photos again, so the preview stops showing the deleted one.
        activity.binding.previewView.getController().restart();
    }
}
