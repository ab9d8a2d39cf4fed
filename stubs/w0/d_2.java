package w0;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.Target;

/** Stand-in for Glide's shrunk custom view target: the subclass decides what to do with the image. */
public abstract class d_2 implements Target {
    protected final View view;

    public d_2(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void onLoadCleared() {
        a();
    }

    /** The view no longer shows this load's image. */
    protected abstract void a();
}
