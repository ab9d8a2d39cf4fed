package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/toolbox_weather_ios14_widget_layout. */
public class ToolboxWeatherIos14WidgetLayoutBindingImpl extends LayoutBinding {
    public ToolboxWeatherIos14WidgetLayoutBindingImpl(View root, DataBindingComponent component) {
        // Parameters arrive as root then component, the reverse of the superclass order.
        super(component, root, 1);
    }
}
