package settings;

import com.jallevia.launcher.setting.SubSettingActivity;

/**
 * Lists the audio apps the control center supports.
 */
public class AllSupportAudioAppActivity extends SubSettingActivity {
}
