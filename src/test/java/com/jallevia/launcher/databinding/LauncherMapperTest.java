package com.jallevia.launcher.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevia.launcher.DataBinderMapperImpl;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks that DataBindingUtil resolves these layouts through this app's DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherMapperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void dataBindingUtilInflatesThroughTheLauncherMapper() {
        FrameLayout parent = new FrameLayout(context);
        ViewDataBinding select = DataBindingUtil.inflate(inflater, R.layout.theme_select_layout, parent, false);
        assertTrue(select instanceof ThemeSelectLayoutBindingImpl);
        // The binding is stored on its root view, so looking it up from the root returns the same
        // instance.
        assertSame(select, DataBindingUtil.getBinding(select.getRoot()));

        ViewDataBinding shape = DataBindingUtil.inflate(inflater, R.layout.theme_icon_shape_layout, parent, false);
        // setVariable returns true only for a variable id that this layout declares.
        assertTrue(shape.setVariable(ThemeIconShapeLayoutBindingImpl.BR_ICON_SHAPE, 2));
        assertEquals(Integer.valueOf(2), ((ThemeIconShapeLayoutBindingImpl) shape).getIconShape());

        ViewDataBinding clock = DataBindingUtil.inflate(inflater, R.layout.clock_widget_ios, parent, true);
        assertTrue(clock instanceof ClockWidgetIosBindingImpl);
        // Only this call attaches, and this layout adds two direct children to parent.
        assertEquals(2, parent.getChildCount());

        assertTrue(DataBindingUtil.inflate(inflater, R.layout.flip_widget_config_item, parent, false)
                instanceof FlipWidgetConfigItemBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.toolbox_theme_item, parent, false)
                instanceof toolboxbinding.ToolboxThemeItemBindingImpl);
    }

    @Test
    public void launcherMapperLookups() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Lookups take the root tag form "layout/<name>_0". Unknown tags give 0.
        assertEquals(R.layout.clock_widget_ios, mapper.getLayoutId("layout/clock_widget_ios_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        // BR id 1 has a name and id 4 has none, which gives null.
        assertEquals("icon_shape", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(4));
        assertEquals(10, mapper.collectDependencies().size());

        View wrong = new FrameLayout(context);
        wrong.setTag("layout/theme_select_item_layout_0");
        // A root tagged for a different layout throws IllegalArgumentException. An untagged root
        // throws RuntimeException. A layout this mapper does not handle gives null.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.theme_select_layout));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new FrameLayout(context), R.layout.theme_select_layout));
        assertNull(mapper.getDataBinder(null, wrong, R.layout.toolbox_theme_item));
    }
}
