package settings;

import android.app.Activity;

/**
 * Sets the control center's buttons.
 */
public class ControlCenterButtonSetting extends Activity {
}
