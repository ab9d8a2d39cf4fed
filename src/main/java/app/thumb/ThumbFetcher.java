package app.thumb;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

import g0.ByteArrayPool;

/**
 * Opens the thumbnail of a media store image: the file that the media store's data column names.
 */
public final class ThumbFetcher {

    public static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        return new ThumbStreamOpener(new ArrayList(), new DataColumnQuery(resolver), new ByteArrayPool(), resolver)
                .openStream(uri);
    }

    /** The media store's data column (the file path) of a uri. */
    static final class DataColumnQuery implements CursorSource {
        private final ContentResolver resolver;

        DataColumnQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            return resolver.query(uri, new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
        }
    }
}
