/*
 * Creates Toasts and, on API 24 and 25 only, uses reflection to reach Toast's private mTN object
 * and replace its mHandler with a SafeHandler. SafeHandler forwards each message to the original
 * handler and drops WindowManager.BadTokenException.
 */
package app.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

public final class ToastCompat {
    // On API 24/25 the toast's internal handler is wrapped so a BadTokenException is swallowed.
    public static Toast makeToast(Context context, int duration, String text) {
        Toast toast = Toast.makeText(context, text, duration);
        // N and N_MR1 are API 24 and 25; on every other version the toast is returned unpatched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            patch(toast);
        }
        return toast;
    }

    /**
     * Wraps the toast's internal handler so a BadTokenException is swallowed.
     */
    public static void patch(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            handlerField.set(tn, new SafeHandler((Handler) handlerField.get(tn)));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The implicit super() binds this handler to the calling thread's Looper, so patch must run on
     * a thread that has one.
     */
    private static final class SafeHandler extends Handler {
        private Handler wrapped;

        public SafeHandler(Handler handler) {
            this.wrapped = handler;
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                // Delegates straight to the wrapped handler's handleMessage, so only a
                // BadTokenException is caught and any other exception still propagates.
                this.wrapped.handleMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }
}
