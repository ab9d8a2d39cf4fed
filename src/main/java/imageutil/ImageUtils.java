package imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Wallpaper images: the app's wallpaper folder, downloads from the store server and local files.
 */
public final class ImageUtils {
    /** The folder that downloaded wallpaper images are kept in. */
    public static final String WALLPAPER_DIR = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "launcher" + File.separator + "wallpapers" + File.separator;

    public static boolean exists(String path) {
        // False for null or empty paths, missing files and directories.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** The local copy of an image URL: its file name, with a .png extension, in the wallpaper folder. */
    public static String localPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = Uri.parse(url).getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // Only the last extension is replaced, and a leading dot is kept: "sky.jpg" gives
        // "sky.png", "a.b.jpg" gives "a.b.png", ".bg" gives ".bg.png".
        return WALLPAPER_DIR + (dot > 0 ? name.substring(0, dot) : name) + ".png";
    }

    /** An open stream on an image URL, with its connection to close. */
    public static Pair<InputStream, HttpURLConnection> openStream(Context context, Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        // 5 s to connect and 10 s between reads; either limit ends in a SocketTimeoutException,
        // which is an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // Any status but 200 throws after disconnecting. On success the caller closes the stream
        // and disconnects.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
        }
        return new Pair<>(connection.getInputStream(), connection);
    }

    /** Saves a bitmap as PNG in the wallpaper folder; the file's path, or null when it failed. */
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(WALLPAPER_DIR, fileName);
        // If the folder can't be made, FileOutputStream throws and null is returned.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored. An existing file of the same name
            // is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
