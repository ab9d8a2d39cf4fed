package image;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/**
 * Load options for a theme preview: a plain grey placeholder until the preview arrives.
 */
public class PreviewImageOption extends RequestOptions {
    public PreviewImageOption(ImageView view) {
        // Opaque light grey: alpha FF, and E0 for red, green and blue.
        placeholder(new ColorDrawable(0xFFE0E0E0));
    }
}
