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
        Toast makeText = Toast.makeText(context, text, duration);
        int i = Build.VERSION.SDK_INT;
        // Only API 24 and 25 get the wrap; every other version returns the plain toast.
        if (i == 24 || i == 25) {
            patch(makeText);
        }
        return makeText;
    }

    /**
     * Wraps the toast's internal handler so a BadTokenException is swallowed.
     */
    public static void patch(Toast makeText) {
        try {
            // Private fields are looked up by name; if either is missing or inaccessible, the
            // unwrapped toast is still returned.
            Field declaredField = Toast.class.getDeclaredField("mTN");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(makeText);
            Field declaredField2 = obj.getClass().getDeclaredField("mHandler");
            declaredField2.setAccessible(true);
            declaredField2.set(obj, new SafeHandler((Handler) declaredField2.get(obj)));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards each message to the original handler, dropping only BadTokenException.
     */
    private static final class SafeHandler extends Handler {
        private Handler wrapped;

        public SafeHandler(Handler handler) {
            this.wrapped = handler;
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                this.wrapped.handleMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }
}
