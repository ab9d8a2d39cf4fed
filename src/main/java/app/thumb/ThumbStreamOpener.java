/*
 * Opens thumbnail image streams and reads their orientation. openStream asks the CursorSource for
 * a row for the uri, takes column 0 as a file path and opens that file through the
 * ContentResolver. getOrientation opens the uri directly and hands the stream, the header parsers
 * and the array pool to Glide's ImageHeaderParserUtils. Both methods close what they open, and
 * both report failure by return value rather than throwing, apart from the NullPointerException
 * case in openStream.
 */
package app.thumb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.media.StringBuilderHelper;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final class ThumbStreamOpener {
    private static final ThumbHelper defaultHelper = new ThumbHelper();
    private final ArrayPool arrayPool;
    private final ContentResolver contentResolver;
    private final CursorSource cursorSource;
    private final List<ImageHeaderParser> headerParsers;
    private final ThumbHelper helper;

    ThumbStreamOpener(ArrayList headerParsers, CursorSource cursorSource, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.helper = defaultHelper;
        this.cursorSource = cursorSource;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.headerParsers = headerParsers;
    }

    // Looks up the thumbnail's file path and opens it only if that file exists and is not empty.
    public final InputStream openStream(Uri uri) throws FileNotFoundException {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = this.cursorSource.query(uri);
            // A null cursor or one with no rows leaves path null, which leads to a null return
            // below.
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
                StringBuilderHelper.log(uri);
            }
        } finally {
            // Runs on every path, including after a SecurityException, so the cursor never
            // outlives this method.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // A missing or zero-length file yields null rather than an empty stream.
        if (!(file.exists() && 0 < file.length())) {
            return null;
        }
        Uri fromFile = Uri.fromFile(file);
        try {
            return this.contentResolver.openInputStream(fromFile);
        } catch (NullPointerException e) {
            // Rewrapped with the original as cause so callers only need to handle the declared
            // FileNotFoundException.
            throw ((FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile).initCause(e));
        }
    }

    final int getOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = this.contentResolver.openInputStream(uri);
            return ImageHeaderParserUtils.getOrientation(this.headerParsers, inputStream, this.arrayPool);
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
                StringBuilderHelper.log(uri);
            }
            // -1 signals that the orientation could not be read, whether opening or parsing
            // failed.
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
