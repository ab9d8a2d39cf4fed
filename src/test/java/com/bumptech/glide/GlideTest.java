package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GlideTest {

    private static void waitFor(ImageView view, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(view.getDrawable()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsAFileIntoAnImageViewAndThePlaceholderOnFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(context);
        Glide.with(context).load(file.getPath()).into(view);
        waitFor(view, BitmapDrawable.class);
        assertEquals(6, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

        ColorDrawable placeholder = new ColorDrawable(0xFF00FF00);
        ImageView missing = new ImageView(context);
        Glide.with(missing).load(file.getPath() + ".gone").placeholder(placeholder).into(missing);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(missing.getDrawable() == placeholder);
    }
}
