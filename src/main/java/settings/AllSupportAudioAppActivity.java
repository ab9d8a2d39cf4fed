package settings;

import android.app.Activity;

/**
 * Lists the audio apps the control center supports.
 */
public class AllSupportAudioAppActivity extends Activity {
}
