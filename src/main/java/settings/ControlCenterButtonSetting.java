package settings;

import com.jallevia.launcher.setting.SubSettingActivity;

/**
 * Sets the control center's buttons.
 */
public class ControlCenterButtonSetting extends SubSettingActivity {
}
