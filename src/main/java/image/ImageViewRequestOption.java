package image;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import drawable.PlaceholderDrawable;

/**
 * Load options for a wallpaper thumbnail: the wallpaper placeholder until it arrives.
 */
public class ImageViewRequestOption extends RequestOptions {
    public ImageViewRequestOption(ImageView view) {
        // A new placeholder for each options object, made with the view's context.
        placeholder(new PlaceholderDrawable(view.getContext()));
    }
}
