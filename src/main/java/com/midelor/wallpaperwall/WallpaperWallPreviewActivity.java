/*
 * Preview screen where the user picks the photos shown by the wallpaper wall, chooses how often
 * they flip and hands the live wallpaper service to the system picker. onCreate loads stored image
 * paths from FlipWidget into selectedPaths, which the horizontal PreviewAdapter shows after a
 * leading add tile, and restores the interval button from preferences. Picker results arrive in
 * onActivityResult, are copied by PickResultTask through TaskExecutor and merged into
 * selectedPaths on the UI thread, where the count text, list and preview controller are refreshed.
 * A permission grant from the dialog in onCreate redraws the list.
 */
package com.midelor.wallpaperwall;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.e0_2;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.model.x.launcher.R;
import com.jallevia.widget.FlipWidget;

import java.io.File;
import java.util.ArrayList;

import prefs.SettingPreferenceHelper;
import wallbinding.WallpaperWallPreviewImageItemBinding;
import wallbinding.WallpaperWallPreviewLayoutBinding;
import wallutil.PermissionUtil;
import wallutil.TaskExecutor;
import wallutil.ToastUtil;
import wallutil.WindowUtil;

public class WallpaperWallPreviewActivity extends AppCompatActivity {
    public static final int initialPosition;
    /**
     * Set in onCreate by DataBindingUtil.setContentView; the click listeners, the insets callback
     * and UiRefreshTask all reach views through it, so none of them may run before onCreate.
     */
    WallpaperWallPreviewLayoutBinding binding;
    /**
     * One adapter for the activity's lifetime; UiRefreshTask and onRequestPermissionsResult call
     * notifyDataSetChanged on it.
     */
    final PreviewAdapter adapter = new PreviewAdapter();
    /**
     * File paths of the chosen photos in display order; the adapter reads it at position minus one
     * and the apply button checks it before sending any intent.
     */
    final ArrayList<String> selectedPaths = new ArrayList<>();

    static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches the image and delete button directly.
         */
        WallpaperWallPreviewImageItemBinding itemBinding;

        public PhotoViewHolder(WallpaperWallPreviewImageItemBinding imageItemBinding) {
            super(imageItemBinding.getRoot());
            this.itemBinding = imageItemBinding;
        }
    }

    final class PreviewAdapter extends RecyclerView.Adapter {
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // Every holder comes from onCreateViewHolder, so this cast holds.
            PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
            // Position 0 is the "add image" tile, the rest are the selected photos.
            if (i == 0) {
                // Holders are recycled, so the delete button is hidden here and shown again below
                // for photo positions, where the add click is taken off again.
                holder.itemBinding.deleteButton.setVisibility(8);
                holder.itemBinding.image.setImageResource(R.drawable.wallpaper_wall_add_image);
                // A new listener object is made on each bind of position 0.
                holder.itemBinding.image.setOnClickListener(new AddImageClickListener(this));
            } else {
                holder.itemBinding.deleteButton.setVisibility(0);
                holder.itemBinding.image.setOnClickListener(null);
                // Position i shows selectedPaths[i - 1]; with three paths, position 3 shows index
                // 2, and position 0 never reaches here.
                String path = WallpaperWallPreviewActivity.this.selectedPaths.get(i - 1);
                Glide.with(holder.itemBinding.image).load(path).into(holder.itemBinding.image);
                // The listener is given the path captured at bind time and the holder, not the
                // position.
                holder.itemBinding.deleteButton.setOnClickListener(new DeleteImageClickListener(this, path, holder));
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            // The extra 1 is the add tile, so an empty selection still shows one item.
            return WallpaperWallPreviewActivity.this.selectedPaths.size() + 1;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        @NonNull
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // A single view type: the same PhotoViewHolder serves both the add tile and the
            // photos.
            return new PhotoViewHolder(WallpaperWallPreviewImageItemBinding.inflate(WallpaperWallPreviewActivity.this.getLayoutInflater(), viewGroup));
        }
    }

    /**
     * Copies the picker result off the main thread. The copies are added to selectedPaths, and the
     * views updated, back on the UI thread with runOnUiThread.
     */
    static final class PickResultTask implements Runnable {
        final WallpaperWallPreviewActivity activity;
        final Intent intent;
        /**
         * Filled only inside run on the background side, then read by UiRefreshTask once posted
         * with runOnUiThread; nothing else touches it.
         */
        final ArrayList<String> importedPaths = new ArrayList<>();

        PickResultTask(WallpaperWallPreviewActivity wallpaperWallPreviewActivity, Intent intent) {
            this.activity = wallpaperWallPreviewActivity;
            this.intent = intent;
        }

        final class UiRefreshTask implements Runnable {
            final PickResultTask pickResultTask;

            UiRefreshTask(PickResultTask pickResultTask) {
                this.pickResultTask = pickResultTask;
            }

            @Override // java.lang.Runnable
            public final void run() {
                PickResultTask pickResultTask = this.pickResultTask;
                // New copies are appended, so they show after the existing photos.
                pickResultTask.activity.selectedPaths.addAll(pickResultTask.importedPaths);
                pickResultTask.activity.binding.loadingView.setVisibility(8);
                WallpaperWallPreviewActivity wallpaperWallPreviewActivity = pickResultTask.activity;
                // Read after addAll, so the count includes the new photos: 2 stored plus 3
                // imported shows 5.
                wallpaperWallPreviewActivity.binding.selectedCountText.setText(wallpaperWallPreviewActivity.getResources().getString(R.string.wallpaper_select_img_label, Integer.valueOf(wallpaperWallPreviewActivity.selectedPaths.size())));
                wallpaperWallPreviewActivity.adapter.notifyDataSetChanged();
                // Restarts the preview controller after the list changes, as RadioIntervalListener
                // does after an interval change.
                wallpaperWallPreviewActivity.binding.previewView.getController().restart();
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            String savedPath;
            Intent intent = this.intent;
            // URIs under "select_result_uri" come first; the "select_result" string list is read
            // only when e0_2.h is false for the URI list.
            ArrayList<Uri> parcelableArrayListExtra = intent.getParcelableArrayListExtra("select_result_uri");
            boolean hasUris = e0_2.h(parcelableArrayListExtra);
            WallpaperWallPreviewActivity wallpaperWallPreviewActivity = this.activity;
            if (hasUris) {
                for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                    Uri uri = parcelableArrayListExtra.get(i);
                    if (uri != null) {
                        String path = uri.getPath();
                        // A URI whose path contains "wallpaper_image_" is skipped; any other,
                        // including one with an empty path, goes through
                        // FlipWidget.copyWallpaperImage, and the result is kept only when that
                        // returned path is non-empty.
                        if ((TextUtils.isEmpty(path) || !path.contains("wallpaper_image_")) && !TextUtils.isEmpty(savedPath = FlipWidget.copyWallpaperImage(wallpaperWallPreviewActivity, uri))) {
                            this.importedPaths.add(savedPath);
                        }
                    }
                }
            } else {
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("select_result");
                if (e0_2.h(stringArrayListExtra)) {
                    for (int j = 0; j < stringArrayListExtra.size(); j++) {
                        String str = stringArrayListExtra.get(j);
                        // Same filter as the URI branch, with each string wrapped as a file URI
                        // before copying.
                        if (TextUtils.isEmpty(str) || !str.contains("wallpaper_image_")) {
                            String savedFilePath = FlipWidget.copyWallpaperImage(wallpaperWallPreviewActivity, Uri.fromFile(new File(str)));
                            if (!TextUtils.isEmpty(savedFilePath)) {
                                this.importedPaths.add(savedFilePath);
                            }
                        }
                    }
                }
            }
            // Posted even when nothing was copied, so the loading view shown in onActivityResult
            // is hidden again.
            wallpaperWallPreviewActivity.runOnUiThread(new UiRefreshTask(this));
        }
    }

    static {
        initialPosition = 0;
    }

    /**
     * Static so it can be called with the activity from outside; List.remove drops only the first
     * equal path, and that removal stays even if deleting the file throws.
     */
    static void deletePhoto(WallpaperWallPreviewActivity wallpaperWallPreviewActivity, String str) {
        wallpaperWallPreviewActivity.selectedPaths.remove(str);
        try {
            File file = new File(str);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 23815 with RESULT_OK and non-null data starts an import.
        if (requestCode == 23815 && resultCode == RESULT_OK && intent != null) {
            this.binding.loadingView.setVisibility(View.VISIBLE);
            // PickResultTask posts its own UI update back with runOnUiThread, so nothing here
            // waits for the copy.
            TaskExecutor.execute(new PickResultTask(this, intent));
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (WallpaperWallPreviewLayoutBinding) DataBindingUtil.setContentView(this, R.layout.wallpaper_wall_preview_layout);
        WindowUtil.setupWindow(getWindow());
        WindowUtil.setupWindowBars(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.getRoot(), new OnApplyWindowInsetsListener() {
            @Override // androidx.core.view.OnApplyWindowInsetsListener
            @NonNull
            public final WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                DisplayCutoutCompat displayCutout = windowInsetsCompat.getDisplayCutout();
                // Without a cutout the margins are left as they are; with one, both top buttons
                // get a top margin equal to the safe inset, for example 80 px for an 80 px inset.
                if (displayCutout != null) {
                    int safeInsetTop = displayCutout.getSafeInsetTop();
                    WallpaperWallPreviewActivity wallpaperWallPreviewActivity = WallpaperWallPreviewActivity.this;
                    ((ViewGroup.MarginLayoutParams) wallpaperWallPreviewActivity.binding.applyButton.getLayoutParams()).topMargin = safeInsetTop;
                    ((ViewGroup.MarginLayoutParams) wallpaperWallPreviewActivity.binding.backButton.getLayoutParams()).topMargin = safeInsetTop;
                }
                // The insets are returned unchanged, so they are not consumed here.
                return windowInsetsCompat;
            }
        });
        this.binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WallpaperWallPreviewActivity wallpaperWallPreviewActivity = WallpaperWallPreviewActivity.this;
                // When e0_2.c is true for selectedPaths, a toast asks for at least one photo and
                // the method returns before any intent is sent.
                if (e0_2.c(wallpaperWallPreviewActivity.selectedPaths)) {
                    Toast toast = Toast.makeText(wallpaperWallPreviewActivity, R.string.toast_select_at_least_1_photo, Toast.LENGTH_SHORT);
                    // ToastUtil.patch is applied only on API 24 and 25.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                        ToastUtil.patch(toast);
                    }
                    toast.show();
                    return;
                }
                try {
                    // Three intents are tried in turn, each only if the one before throws
                    // ActivityNotFoundException: the live wallpaper change screen for
                    // WallpaperWallServices, then the live wallpaper chooser, then the com.bn.nook
                    // action; if all three fail only stack traces are printed.
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(wallpaperWallPreviewActivity, WallpaperWallServices.class));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    wallpaperWallPreviewActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        Intent intent2 = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        wallpaperWallPreviewActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                        try {
                            Intent intent3 = new Intent();
                            intent3.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            wallpaperWallPreviewActivity.startActivity(intent3);
                        } catch (ActivityNotFoundException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            }
        });
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WallpaperWallPreviewActivity.this.finish();
            }
        });
        // The list is rebuilt from FlipWidget's stored paths, not from savedInstanceState.
        this.selectedPaths.clear();
        this.selectedPaths.addAll(FlipWidget.getWallpaperImagePaths(this));
        this.binding.selectedCountText.setText(getResources().getString(R.string.wallpaper_select_img_label, Integer.valueOf(this.selectedPaths.size())));
        this.binding.imageList.setAdapter(this.adapter);
        this.binding.imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.imageList.addItemDecoration(new PreviewItemDecoration(this));
        // Defaults to 600000 ms, ten minutes, when nothing is stored.
        long j = SettingPreferenceHelper.getInstance(this).getLong("wallpaper_wall_prefs", 600000L, "interval_times");
        // Only the three exact timed values map to their buttons; any other stored value, such as
        // -1, checks rbClick.
        CompoundButton intervalButton = j == 600000 ? this.binding.rb10Min : j == 3600000 ? this.binding.rb1Hour : j == 43200000 ? this.binding.rb12Hour : this.binding.rbClick;
        intervalButton.setChecked(true);
        // Attached after the initial check, so restoring the saved choice neither stores the
        // interval again nor restarts the preview.
        this.binding.intervalGroup.setOnCheckedChangeListener(new RadioIntervalListener(this));
        // The dialog asks first; the request with code 2200 is sent only when OK is tapped, and
        // cancel just closes the dialog.
        if (!PermissionUtil.hasPermission(this)) {
            MaterialAlertDialogBuilder title = new MaterialAlertDialogBuilder(this, R.style.Theme_MaterialComponents_Light_Dialog_Alert).setTitle(R.string.notice);
            title.setMessage(R.string.wallpaer_wall_req_permission_msg).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public final void onClick(DialogInterface dialogInterface, int which) {
                    PermissionUtil.requestPermission(WallpaperWallPreviewActivity.this, 2200);
                    dialogInterface.dismiss();
                }
            });
            // Corners are rounded only when the background is a MaterialShapeDrawable; 16 dp is
            // converted to pixels for this display.
            if (title.getBackground() instanceof MaterialShapeDrawable) {
                ((MaterialShapeDrawable) title.getBackground()).setCornerSize(WindowUtil.dpToPx(16.0f, getResources().getDisplayMetrics()));
            }
            title.show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first permission for request 2200 redraws the list; a denial leaves
        // it as it is.
        if (requestCode == 2200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
