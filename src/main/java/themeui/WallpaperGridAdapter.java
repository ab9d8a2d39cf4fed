/*
 * Fills a grid of wallpaper thumbnails and opens the wallpaper screen on a tap. For each cell,
 * getView first tries a small LRU cache keyed by thumbnail URL, then a bitmap decoded from the
 * item's local file by loadThumbnail. Failing both, Glide loads the thumbnail URL, or a
 * placeholder background is set. The primeWallpaper flag, set by the owning list adapter, controls
 * the badge on every cell and is sent with the item to the wallpaper screen.
 */
package themeui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.x.launcher.R;

import drawable.PlaceholderDrawable;

import imageutil.ImageUtils;

import com.welrovan.theme.store.beans.SearchResultItem;

import screen.ScreenInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class WallpaperGridAdapter extends BaseAdapter {
    protected LayoutInflater inflater;
    private Context context;
    public boolean primeWallpaper;
    /**
     * Created with a maximum of 12, and since sizeOf is not overridden each bitmap counts as one
     * entry, so a thirteenth insertion evicts the least recently used bitmap.
     */
    private LruCache<String, Bitmap> bitmapCache;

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
        if (convertView == null)
            convertView = inflater.inflate(R.layout.wallpaper_latest_view_item, parent, false);
        final SearchResultItem item = items.get(position);
        ImageView imgview = ((ImageView)convertView.findViewById(R.id.wallpaperitem));
        try {

            String url = item.thumbUrl;
            Bitmap bitmap = url != null ? bitmapCache.get(url) : null;
            if (bitmap == null) {
                // Stays false unless loadThumbnail set a decoded bitmap; an exception while
                // reading the local file also leaves it false, so the cell falls through to Glide.
                boolean isWallpaper = false;
                try {
                    if (ImageUtils.exists(item.localPath)) {
                        isWallpaper = loadThumbnail(imgview, item, position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (! isWallpaper) {
                    // A null or empty URL takes the placeholder branch instead of starting a Glide
                    // request.
                    if (!TextUtils.isEmpty(item.thumbUrl)) {
                        com.bumptech.glide.Glide.with(context).load(item.thumbUrl)
                                .placeholder(new PlaceholderDrawable(imgview.getContext()))
                                .into(imgview);
                    } else {
                        imgview.setImageDrawable(null);
                        imgview.setBackgroundDrawable(new PlaceholderDrawable(imgview.getContext()));
                    }
                }
            } else {
                imgview.setImageBitmap(bitmap);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            imgview.setBackgroundDrawable(new PlaceholderDrawable(imgview.getContext()));
        } catch (Exception e) {
            imgview.setBackgroundDrawable(new PlaceholderDrawable(imgview.getContext()));
        }

        convertView.setTag(item);

        View red_dot = convertView.findViewById(R.id.prime_icon);
        if (red_dot != null)
            red_dot.setVisibility(!primeWallpaper ? View.INVISIBLE : View.VISIBLE);

        // A new listener is attached on every bind and captures this position's item, so a
        // recycled cell opens the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Context ctx = WallpaperGridAdapter.this.context.getApplicationContext();

                // If the application context hosts a rate dialog and shows one for this activity,
                // the tap ends there and the wallpaper screen is not opened.
                if (ctx instanceof PrimeRateDialogHost
                        && context instanceof Activity
                        && ((PrimeRateDialogHost)ctx).showPrimeRateDialog((Activity)context)) {

                    return;
                }

                MobclickThemeReceiver.logEvent(context, "theme_wallpaper_click_detail"); //友盟统计壁纸点击数
                MobclickThemeReceiver.logEvent(context, "theme_store_click_wallpaper_item");

                // The item and the prime flag travel as extras. The screen is started for result
                // with request code 1, which requires context to be an Activity.
                Intent intent = new Intent(WallpaperGridAdapter.this.context, WallpaperSetActivity.class);
                intent.putExtra("wallpaper_data", item);
                intent.putExtra("isPrimeWallpaper", primeWallpaper);
                ((Activity)context).startActivityForResult(intent, 1);
            }
        });
        return convertView;
    }

    /**
     * Returns true only when a bitmap, cached or freshly decoded from the local file, was set on
     * the view. A file that fails to decode is deleted, so later binds skip the local path. On
     * false the view holds a placeholder until getView tries Glide.
     */
    private boolean loadThumbnail(ImageView iv, SearchResultItem data, int position) {
        try {
            String localPath = data.localPath;
            String key = this.items.get(position).thumbUrl;
            Bitmap bitmap = null;
            if (key != null) {
                bitmap = bitmapCache.get(key);
            }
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
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
            } else {
                iv.setImageDrawable(new PlaceholderDrawable(iv.getContext()));
                return false;
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            iv.setImageDrawable(new PlaceholderDrawable(iv.getContext()));
            return false;
        }
        return true;
    }

    /**
     * The list passed in is held as it is, so release elsewhere or changes by the caller show up
     * here.
     */
    public WallpaperGridAdapter(Context context, ArrayList<SearchResultItem> data) {
        this.context = context;
        bitmapCache = new LruCache<String, Bitmap>(12);
        items = data;
        final int column = context.getResources().getInteger(R.integer.theme_gire_wallpaper_column);
        int totalWidth = ScreenInfo.width;
        int itemWidth = (totalWidth - 6) / column;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
