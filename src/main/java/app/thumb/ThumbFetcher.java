package app.thumb;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Opens the thumbnail of a media store image: the file that the media store's data column names;
 * and reads a media image's orientation from its EXIF header.
 */
public final class ThumbFetcher {

    /**
     * Opens the file named by the uri's data column as a stream; throws FileNotFoundException when
     * it cannot be opened.
     */
    public static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        return opener(context).openStream(uri);
    }

    /** The image's EXIF orientation (ExifInterface.ORIENTATION_*), -1 when it has none or cannot be read. */
    public static int getOrientation(Context context, Uri uri) {
        return opener(context).getOrientation(uri);
    }

    /**
     * Each call builds a new opener, parser list and array pool, so nothing is shared between
     * calls.
     */
    private static ThumbStreamOpener opener(Context context) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<ImageHeaderParser> parsers = new ArrayList<>();
        // This is the only header parser, so orientation comes only from headers it can read.
        parsers.add(new DefaultImageHeaderParser());
        return new ThumbStreamOpener(parsers, new DataColumnQuery(resolver), new LruArrayPool(), resolver);
    }

    /** The media store's data column (the file path) of a uri. */
    static final class DataColumnQuery implements CursorSource {
        private final ContentResolver resolver;

        DataColumnQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            // Asks for the data column alone, with no selection, arguments or sort order.
            return resolver.query(uri, new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
        }
    }
}
