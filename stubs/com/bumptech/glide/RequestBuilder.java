package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import w0.e;

/** Stand-in for Glide's request builder: the options of one load, and the load itself. */
public class RequestBuilder<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String model;
    private Drawable placeholder;

    RequestBuilder(Context context, String model) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.model = model;
    }

    public RequestBuilder<T> placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    /** Applies request options. */
    public RequestBuilder<T> Q(RequestOptions options) {
        if (options.getPlaceholder() != null) {
            this.placeholder = options.getPlaceholder();
        }
        return this;
    }

    public Target into(ImageView view) {
        return h0(new e(view));
    }

    /** Loads into the target. */
    public <Y extends Target> Y h0(Y target) {
        Glide.track(target);
        target.onLoadStarted(placeholder);
        Glide.EXECUTOR.execute(() -> {
            Drawable drawable = decode();
            MAIN.post(() -> {
                if (!Glide.isCurrent(target)) {
                    return;
                }
                if (drawable != null) {
                    target.onResourceReady(drawable, null);
                } else {
                    target.onLoadFailed(placeholder);
                }
            });
        });
        return target;
    }

    private Drawable decode() {
        if (model == null || model.isEmpty()) {
            return null;
        }
        try (InputStream in = open()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private InputStream open() throws IOException {
        String scheme = Uri.parse(model).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(model).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + model);
            }
            return connection.getInputStream();
        }
        if (scheme != null && !scheme.isEmpty()) {
            return context.getContentResolver().openInputStream(Uri.parse(model));
        }
        return new FileInputStream(model);
    }
}
