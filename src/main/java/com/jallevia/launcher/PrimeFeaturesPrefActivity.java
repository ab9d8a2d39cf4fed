package com.jallevia.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shows what prime brings.
 */
public class PrimeFeaturesPrefActivity extends Activity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PrimeFeaturesPrefActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an
        // Activity; without it the start throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
