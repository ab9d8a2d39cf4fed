package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Previews an installed theme.
 */
public class ThemePreviewActivity extends AppCompatActivity {
}
