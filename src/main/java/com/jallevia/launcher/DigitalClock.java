package com.jallevia.launcher;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.Calendar;

import timetick.TimeTickManager;

/**
 * Text clock that refreshes on ticks from TimeTickManager, only while attached to a window.
 */
public class DigitalClock extends TextView implements TimeTickManager.TimeTickListener {
    private Calendar mCalendar;
    private FormatChangeObserver mFormatChangeObserver;
    String mFormat;

    /**
     * Observes changes to the 12/24 hour format.
     */
    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            // "k:mm" gives hours 1 to 24 and "h:mm" gives 1 to 12. For example, 13:05 shows as
            // "13:05" or "1:05".
            mFormat = DateFormat.is24HourFormat(getContext()) ? "k:mm" : "h:mm";
        }
    }

    public DigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // If this fails, mCalendar stays null and onTimeChange never updates the text.
            mCalendar = Calendar.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Watch system settings so the 12/24 hour format stays current
        mFormatChangeObserver = new FormatChangeObserver();
        mFormat = DateFormat.is24HourFormat(getContext()) ? "k:mm" : "h:mm";
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration is paired with removal in onDetachedFromWindow, so a detached view receives
        // no ticks and no settings changes.
        TimeTickManager.addListener( getContext(), this);
        // Registers with notifyForDescendants set to true, so any change under Settings.System
        // triggers a recheck of the format, not only the time-format setting. A change made while
        // detached is read here.
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        mFormatChangeObserver.onChange(false);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        TimeTickManager.removeListener( this);
        getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(DigitalClock.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(DigitalClock.class.getName());
    }

    @Override
    public void onDateChange() {

    }

    @Override
    public void onTimeChange() {

        // Guards against a failed Calendar.getInstance in the constructor.
        if (mCalendar != null) {
            mCalendar.setTimeInMillis(System.currentTimeMillis());
            // The format is read on each tick, so a 12/24-hour change shows up at the next tick.
            setText(DateFormat.format(mFormat, mCalendar));
        }
    }

    @Override
    public void onTimeTick() {
        onTimeChange();
    }
}
