package wallpaper.detail;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.model.x.launcher.R;
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding;

import w0.e;
import x0.f_2;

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

    public Target create() {
        return new ThumbnailTarget();
    }

    private final class ThumbnailTarget extends e {
        ThumbnailTarget() {
            super(thumbnail);
        }

        @Override
        public void onResourceReady(Object resource, f_2 transition) {
            super.onResourceReady(resource, transition);
            if (fragment.isAdded()) {
                binding.shadowView.setBackgroundResource(R.drawable.divider_shadow_gradient_bottom);
            }
        }
    }
}
