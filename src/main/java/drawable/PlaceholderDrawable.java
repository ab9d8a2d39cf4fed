package drawable;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/**
 * What a wallpaper thumbnail shows until (or instead of) its image: a plain light grey.
 */
public class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(Context context) {
        // The leading FF byte is full opacity.
        super(0xFFE0E0E0);
    }
}
