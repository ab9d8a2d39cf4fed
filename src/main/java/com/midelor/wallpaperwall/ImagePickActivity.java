package com.midelor.wallpaperwall;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lets the system picker pick images (several allowed) and hands them back under
 * "select_result_uri".
 */
public class ImagePickActivity extends Activity {
    /**
     * Callers read the picked images under this key as a parcelable ArrayList of Uri.
     */
    static final String EXTRA_RESULT_URIS = "select_result_uri";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a restore the picker is already open and its result still
        // comes here, so launching again would open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // With multiple selection the picks come as ClipData; the null check in the loop
            // condition skips the loop for a single pick.
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            // getData() is read only when there is no ClipData, so a pick is never added twice.
            if (clip == null && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // Cancelling or picking nothing reports RESULT_CANCELED, yet still carries the empty list.
        setResult(uris.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                new Intent().putParcelableArrayListExtra(EXTRA_RESULT_URIS, uris));
        finish();
    }
}
