package com.liveeffectlib.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;

import java.lang.ref.WeakReference;

import util.WallpaperUtil;

/**
 * Previews a live wallpaper with its like state; a like changed elsewhere reaches an open preview.
 */
public class PreviewActivity extends AppCompatActivity {
    public static final String EXTRA_ITEM = "wallpaper_item";
    public static final String EXTRA_FROM_FAVORITES = "from_favorites";
    /**
     * This is a weak reference to the last created preview, so the static notifier can reach it
     * without keeping a closed activity alive.
     */
    private static WeakReference<PreviewActivity> shown = new WeakReference<>(null);
    private WallpaperItem item;
    private ImageView loveIcon;

    public static void start(Context context, WallpaperItem item, boolean fromFavorites) {
        Intent intent = new Intent(context, PreviewActivity.class).putExtra(EXTRA_ITEM, item)
                .putExtra(EXTRA_FROM_FAVORITES, fromFavorites);
        // A context that is not an activity can start an activity only in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Tells an open preview of the same wallpaper its new like state. */
    public static void notifyLikeChanged(Context context, WallpaperItem item, boolean liked) {
        PreviewActivity preview = shown.get();
        // Only the last created preview is checked. A finishing preview, or one showing another
        // wallpaper, is left alone. The open item's id must not be null.
        if (preview != null && !preview.isFinishing() && preview.item.getId().equals(item.getId())) {
            preview.showLiked(liked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a WallpaperItem under EXTRA_ITEM, as start() puts it; the next
        // line reads its name.
        item = (WallpaperItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        setTitle(item.getName());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setId(R.id.wallpaper_image);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextView name = new TextView(this);
        name.setId(R.id.title);
        name.setText(item.getName());
        loveIcon = new ImageView(this);
        loveIcon.setId(R.id.love_icon);
        // Height 0 with weight 1 lets the image take the space the name and icon leave.
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(name);
        root.addView(loveIcon);
        setContentView(root);
        // Without a thumbnail URL, the image stays empty.
        if (item.getThumbUrl() != null && !item.getThumbUrl().isEmpty()) {
            Glide.with(this).load(item.getThumbUrl()).into(image);
        }
        showLiked(WallpaperUtil.isLiked(this, item.getId()));
        // This is published last, once loveIcon and item are set, so notifyLikeChanged never
        // reaches a half-built preview.
        shown = new WeakReference<>(this);
    }

    private void showLiked(boolean liked) {
        loveIcon.setImageResource(liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        loveIcon.setSelected(liked);
    }
}
