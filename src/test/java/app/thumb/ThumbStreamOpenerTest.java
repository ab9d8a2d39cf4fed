package app.thumb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

@RunWith(RobolectricTestRunner.class)
public class ThumbStreamOpenerTest {

    /**
     * The query stub returns a cursor with one _data row holding path, or no row when path is
     * null.
     */
    private static ThumbStreamOpener opener(String path) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        return new ThumbStreamOpener(new ArrayList(), uri -> {
            MatrixCursor cursor = new MatrixCursor(new String[] { "_data" });
            if (path != null) {
                cursor.addRow(new Object[] { path });
            }
            return cursor;
        }, new LruArrayPool(), resolver);
    }

    @Test
    public void opensTheFileTheCursorNamesAndNullWithoutARow() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumb.jpg");
        // Three known bytes, so the first read shows the named file was opened.
        Files.write(file.toPath(), new byte[] { 7, 8, 9 });
        Uri uri = Uri.parse("content://media/external/images/media/1");

        try (InputStream in = opener(file.getPath()).openStream(uri)) {
            assertEquals(7, in.read());
        }
        // An empty cursor gives null rather than an exception.
        assertNull(opener(null).openStream(uri));
        // So does a path to a file that does not exist.
        assertNull(opener(new File(file.getParent(), "missing.jpg").getPath()).openStream(uri));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orientationIsTheExifTagAndMinusOneWithoutIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File plain = new File(context.getCacheDir(), "plain.jpg");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File turned = new File(context.getCacheDir(), "turned.jpg");
        Files.copy(plain.toPath(), turned.toPath());
        ExifInterface exif = new ExifInterface(turned.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();

        // The tag value comes back unchanged; having no tag and having no file both give -1.
        assertEquals(6, ThumbFetcher.getOrientation(context, Uri.fromFile(turned)));
        assertEquals(-1, ThumbFetcher.getOrientation(context, Uri.fromFile(plain)));
        assertEquals(-1, ThumbFetcher.getOrientation(context, Uri.fromFile(new File(context.getCacheDir(), "missing.jpg"))));
    }
}
