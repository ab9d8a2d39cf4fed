package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A preference whose widget is any view, and that tells its listener when it is shown.
 */
public class CustomPreference extends Preference {

    public interface OnPreferenceVisibleListener {
        void onPreferenceVisible();
    }

    private OnPreferenceVisibleListener visibleListener;
    private View widget;

    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreferenceVisibleListener(OnPreferenceVisibleListener listener) {
        visibleListener = listener;
    }

    /**
     * notifyChanged makes the list bind this row again, so the new widget gets shown.
     */
    public void setWidgetLayout(View view) {
        widget = view;
        notifyChanged();
    }

    public View getWidget() {
        return widget;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ViewGroup frame = view.findViewById(android.R.id.widget_frame);
        // A view can have only one parent, so the widget is first taken out of an old row. When it
        // already sits in this frame it is left alone, so rebinding does not add it twice.
        if (frame != null && widget != null && widget.getParent() != frame) {
            if (widget.getParent() != null) {
                ((ViewGroup) widget.getParent()).removeView(widget);
            }
            frame.removeAllViews();
            frame.addView(widget);
            frame.setVisibility(View.VISIBLE);
        }
        // This fires on every bind, and only while no widget is set.
        if (visibleListener != null && widget == null) {
            visibleListener.onPreferenceVisible();
        }
    }
}
