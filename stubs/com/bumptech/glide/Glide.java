package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.request.target.Target;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Glide image loader: loads an image from a file path, a content or file URI or an
 * http(s) URL off the main thread and hands it to a target on the main thread. No cache, no
 * transformations. A newer load into the same view replaces an older one.
 */
public final class Glide {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Map<View, Target> LOADS = new WeakHashMap<>();

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    /** Makes the target the one that its view waits for; the one it replaces is cleared. */
    static void track(Target target) {
        View view = target.getView();
        if (view == null) {
            return;
        }
        Target previous = LOADS.put(view, target);
        if (previous != null && previous != target) {
            previous.onLoadCleared();
        }
    }

    /** True while the target is still the one its view waits for. */
    static boolean isCurrent(Target target) {
        View view = target.getView();
        return view == null || LOADS.get(view) == target;
    }
}
