package wallpaper.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.model.x.launcher.R;
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding;

/**
 * Loads a related wallpaper's thumbnail into its card and gives the card its bottom shadow once
 * the image is there.
 */
public class ThumbnailListener {
    private final WallpaperDetailFragment fragment;
    private final WallpaperFeedItemViewBinding binding;
    private final ImageView thumbnail;

    public ThumbnailListener(WallpaperDetailFragment fragment, WallpaperFeedItemViewBinding binding, ImageView thumbnail) {
        this.fragment = fragment;
        this.binding = binding;
        this.thumbnail = thumbnail;
    }

    public Target<Drawable> create() {
        return new ThumbnailTarget();
    }

    /**
     * Glide still sets the drawable on the thumbnail through the superclass; only the shadow is
     * added on top.
     */
    private final class ThumbnailTarget extends DrawableImageViewTarget {
        ThumbnailTarget() {
            super(thumbnail);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Calling super first puts the image in the view before the shadow appears.
            super.onResourceReady(resource, transition);
            // The load can finish after the fragment is detached, so the shadow is set only while
            // the fragment is still added.
            if (fragment.isAdded()) {
                binding.shadowView.setBackgroundResource(R.drawable.divider_shadow_gradient_bottom);
            }
        }
    }
}
