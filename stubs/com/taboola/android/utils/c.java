package com.taboola.android.utils;

import android.os.Environment;

import java.io.File;

/** Stand-in for a shrunk path holder: the folder that downloaded themes are kept in, ending with a separator. */
public final class c {
    public static String b = Environment.getExternalStorageDirectory().getPath() + File.separator
            + "launcher" + File.separator + "themes" + File.separator;
}
