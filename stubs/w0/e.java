package w0;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import x0.f_2;

/** Stand-in for Glide's shrunk ImageView target: shows the placeholder, then the loaded drawable. */
public class e implements Target {
    protected final ImageView view;

    public e(ImageView view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Object resource, f_2 transition) {
        view.setImageDrawable((Drawable) resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared() {
    }
}
