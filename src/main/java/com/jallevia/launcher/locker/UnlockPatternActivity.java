package com.jallevia.launcher.locker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

/**
 * Asks for the unlock pattern (its dots as digits, 1 to 9); the result is OK when it matches the
 * stored one.
 */
public class UnlockPatternActivity extends Activity {
    private EditText pattern;

    /**
     * The result reaches the caller's onActivityResult under requestCode. It is RESULT_OK only
     * after a pattern matches.
     */
    public static void startUnlockActivity(Activity activity, String packageName, String className, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UnlockPatternActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.unlock_pattern_title);
        pattern = new EditText(this);
        // With an id, the field keeps its typed text when the activity is recreated.
        pattern.setId(android.R.id.edit);
        // The field accepts digits only, and they are masked while typed.
        pattern.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button unlock = new Button(this);
        unlock.setId(android.R.id.button1);
        unlock.setText(R.string.ok);
        unlock.setOnClickListener(v -> check());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pattern);
        root.addView(unlock);
        setContentView(root);
    }

    private void check() {
        String stored = SettingData.getCommonChangeUnlockPattern(this);
        // An empty stored pattern never matches, so with no pattern set this screen can never
        // return OK.
        if (!TextUtils.isEmpty(stored) && stored.equals(pattern.getText().toString())) {
            setResult(RESULT_OK);
            finish();
        } else {
            // The field is cleared after a miss so the next try starts empty.
            pattern.setText("");
            Toast.makeText(this, R.string.unlock_pattern_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
