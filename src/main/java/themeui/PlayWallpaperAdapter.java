/*
 * Feeds a grid of wallpaper thumbnails, each cell sized from the screen width with a fixed 0.8
 * height ratio. For each cell, getView first tries an in-memory map keyed by the item's thumbnail
 * URL. Failing that, loadThumbnail decodes the item's local file, or an ImageLoadTask downloads
 * the thumbnail over http, or a default drawable is shown as background. A running task is kept as
 * the image view's tag, so a recycled cell can cancel and detach the old download before starting
 * a new one. Only bitmaps decoded from local files enter the map; downloaded ones go straight to
 * their view.
 */
package themeui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.welrovan.theme.store.config.WpaperConfigService;
import com.model.x.launcher.R;

import imageutil.ImageUtils;

import ioutil.IoUtils;

import com.welrovan.theme.store.beans.SearchResultItem;

import screen.ScreenInfo;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

public final class PlayWallpaperAdapter extends BaseAdapter {
    private static final float HEIGHT_PROPORTION = 0.8f;

    protected LayoutInflater inflater;
    private Context context;
    private int itemHeight;
    /**
     * Maps a thumbnail URL to the bitmap decoded from that item's local file; items with a null
     * thumbUrl are never stored.
     */
    private HashMap<String, Bitmap> bitmapCache;

    private List<SearchResultItem> items;

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.play_wallpaper_item, parent, false);
            // The height is applied only when a cell is inflated; recycled cells already carry it.
            convertView.getLayoutParams().height = itemHeight;
        }
        SearchResultItem item = items.get(position);
        ImageView imgview = ((ImageView)convertView.findViewById(R.id.wallpaperitem));
        try {
            // Cancelling the old task and clearing its target means that download can no longer
            // set its bitmap on this recycled view, which now shows another item.
            ImageLoadTask task = (ImageLoadTask)imgview.getTag();
            if (task != null) {
                task.cancel(true);
                task.setTargetView(null);
                imgview.setImageResource(R.drawable.ic_wallpaper_default_images);
            }
            Bitmap bitmap = item.thumbUrl != null ? bitmapCache.get(item.thumbUrl) : null;
            if (bitmap == null) {
                if (ImageUtils.exists(item.localPath)) {
                    loadThumbnail(imgview, item, position);
                } else if (item.thumbUrl != null){
                    imgview.setImageResource(R.drawable.ic_wallpaper_default_images);
                    // The task holds the view weakly and is stored as its tag, so the next getView
                    // on this view can find and stop it.
                    ImageLoadTask t = new ImageLoadTask();
                    t.setTargetView(imgview);
                    t.execute(new String[]{
                            item.thumbUrl
                    });
                    imgview.setTag(t);
                } else {
                    // With no image source, the image is cleared and the default drawable is set
                    // as background instead.
                    imgview.setImageDrawable(null);
                    imgview.setBackgroundResource(R.drawable.ic_wallpaper_default_images);
                }
            } else {
                imgview.setImageBitmap(bitmap);
            }
        } catch (OutOfMemoryError e) {
            // An out-of-memory error leaves the cell with the default background instead of ending
            // the whole list.
            System.gc();
            imgview.setBackgroundResource(R.drawable.ic_wallpaper_default_images);
        } catch (Exception e) {
            imgview.setBackgroundResource(R.drawable.ic_wallpaper_default_images);
        }

        convertView.setTag(item);

        return convertView;
    }

    /**
     * Decodes the item's local file and caches it under the thumbnail URL of the item at position.
     * A file that fails to decode is deleted, so the next getView finds no local file and
     * downloads instead.
     */
    private void loadThumbnail(ImageView iv, SearchResultItem data, int position) {
        try {
            String localPath = data.localPath;
            String key = this.items.get(position).thumbUrl;
            Bitmap bitmap = key != null ? bitmapCache.get(key) : null;
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(localPath);
                if (bitmap != null) {
                    if (key != null) {
                        bitmapCache.put(key, bitmap);
                    }
                } else {
                    try {
                        new File(localPath).delete();
                    } catch (Exception e1) {
                    }
                }
            }
            if (bitmap == null) {
                iv.setImageResource(R.drawable.ic_wallpaper_default_images);
            } else {
                iv.setImageBitmap(bitmap);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            iv.setBackgroundResource(R.drawable.ic_wallpaper_default_images);
        }
    }

    public PlayWallpaperAdapter(Context context, List<SearchResultItem> data) {
        this.context = context;
        bitmapCache = new HashMap<String, Bitmap>();
        items = data;
        final int column = context.getResources().getInteger(R.integer.theme_gire_wallpaper_column);
        int totalWidth = ScreenInfo.width;
        // Each column gives up its share of (column + 1) gaps of 10 density-scaled pixels; for
        // example, width 1080, density 3 and 3 columns give (1080 - 4 * 30) / 3 = 320 wide and 256
        // high.
        int itemWidth = (int)((totalWidth - (column + 1) * 10 * ScreenInfo.density) / column);
        itemHeight = (int)(itemWidth * HEIGHT_PROPORTION);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Releases every item and empties the list the caller passed in, because the adapter holds
     * that list itself; afterwards getCount reports 0.
     */
    public void release() {
        inflater = null;

        for(SearchResultItem item :items){
            item.release();
        }
        items.clear();
        items = null;
    }

    /**
     * Downloads one thumbnail, given as the single URL parameter, and hands the decoded bitmap to
     * its target view on the main thread.
     */
    public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap>  {


        private WeakReference<ImageView> targetView;


        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            final Context context = PlayWallpaperAdapter.this.context;
            Uri uri = Uri.parse(params[0]);
            int configStatus = WpaperConfigService.status;
            // Only the http scheme is fetched; any other scheme yields a null bitmap.
            if (!uri.getScheme().equals("http")) {
                bitmap = null;
            } else {
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                int start;
                int end;
                String imgName = null;
                try {
                    String path = uri.getPath();
                    // imgName is the last path segment without its extension: "/a/b/pic.jpg" gives
                    // start 5, end 8 and "pic". If the last dot comes before the last slash, as in
                    // "/a.b/pic", the whole path is used.
                    end = path.lastIndexOf(".");
                    start = path.lastIndexOf("/") + 1;
                    if (start <= end){
                        imgName = path.substring(start, end);
                    } else {
                        imgName = path;
                    }
                    Pair<InputStream, HttpURLConnection> pair = ImageUtils.openStream(context, uri);
                    inputStream = pair.first;
                    connection = pair.second;
                    bitmap = BitmapFactory.decodeStream(inputStream);

                    ImageUtils.saveBitmap(bitmap, imgName + ".png");
                } catch (Exception e) {
                    // a toast must be shown from the main thread
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                        }
                    });
                    e.printStackTrace();
                } finally {
                    // Runs on success and on failure, so the stream is closed and the connection
                    // dropped in every case.
                    IoUtils.closeQuietly(inputStream);
                    if (null != connection) {
                        connection.disconnect();
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cleared or collected target means the view has moved on, and the result is
            // dropped. A null bitmap from a failed download clears the view's image.
            if (targetView != null && targetView.get() != null ) {
                targetView.get().setImageBitmap(bitmap);
            }
        }

        /**
         * Passing null detaches the task from any view.
         */
        public void setTargetView(ImageView imgview) {
            if (imgview == null) {
                this.targetView = null;
            } else {
                this.targetView = new WeakReference<>(imgview);
            }
        }
    }
}
