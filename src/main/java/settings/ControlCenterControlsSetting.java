package settings;

import com.jallevia.launcher.setting.SubSettingActivity;

/**
 * Sets the control center's controls.
 */
public class ControlCenterControlsSetting extends SubSettingActivity {
}
