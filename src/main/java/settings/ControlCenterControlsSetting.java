package settings;

import android.app.Activity;

/**
 * Sets the control center's controls.
 */
public class ControlCenterControlsSetting extends Activity {
}
