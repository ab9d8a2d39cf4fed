/*
 * Abstracts the query that gives ThumbStreamOpener a cursor for a uri.
 */
package app.thumb;

import android.database.Cursor;
import android.net.Uri;

interface CursorSource {
    Cursor query(Uri uri);
}
