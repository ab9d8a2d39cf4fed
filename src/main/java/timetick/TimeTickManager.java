package timetick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the system's time broadcasts (minute ticks, time and zone changes, date changes) to its
 * listeners; it listens to the system only while a listener is attached.
 */
public final class TimeTickManager {

    public interface TimeTickListener {
        void onTimeTick();

        void onTimeChange();

        void onDateChange();
    }

    private static final List<TimeTickListener> LISTENERS = new ArrayList<>();
    private static Context appContext;
    private static final BroadcastReceiver RECEIVER = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Iterates a copy, so a listener may add or remove listeners from its callback.
            for (TimeTickListener listener : new ArrayList<>(LISTENERS)) {
                if (Intent.ACTION_TIME_TICK.equals(action)) {
                    listener.onTimeTick();
                } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                    listener.onDateChange();
                } else {
                    // ACTION_TIME_CHANGED and ACTION_TIMEZONE_CHANGED both end up here.
                    listener.onTimeChange();
                }
            }
        }
    };

    public static void addListener(Context context, TimeTickListener listener) {
        // A listener already present is ignored, so one removeListener call detaches it.
        if (LISTENERS.contains(listener)) {
            return;
        }
        LISTENERS.add(listener);
        // Registers with the system only for the first listener, using the application context,
        // which outlives any Activity passed in.
        if (LISTENERS.size() == 1) {
            appContext = context.getApplicationContext();
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            appContext.registerReceiver(RECEIVER, filter);
        }
    }

    public static void removeListener(TimeTickListener listener) {
        // Unregisters only when the last listener leaves; removing an unknown listener does
        // nothing.
        if (LISTENERS.remove(listener) && LISTENERS.isEmpty()) {
            appContext.unregisterReceiver(RECEIVER);
        }
    }
}
