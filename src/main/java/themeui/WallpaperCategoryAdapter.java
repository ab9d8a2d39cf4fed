/*
 * Lays out wallpapers as four list rows: a header, a grid of the items whose category equals the
 * size of the title map, a second header, then a grid of all other items. Header and grid rows use
 * two layouts, and each grid row binds a new WallpaperGridAdapter over its section's items every
 * time it is drawn. The first grid is flagged as prime, which the grid adapter shows as a badge
 * and passes on when an item is opened.
 */
package themeui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.model.x.launcher.R;

import com.welrovan.theme.store.beans.SearchResultItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WallpaperCategoryAdapter extends BaseAdapter {
    private ArrayList<Section> sections = new ArrayList<>();
    private List<SearchResultItem> items;
    private HashMap<Integer, String> titles;
    private Context context;

    public WallpaperCategoryAdapter(Activity activity, ArrayList<SearchResultItem> data, HashMap<Integer,String> localTitles) {
        context = activity;
        items = data;
        titles = localTitles;
        // Both the header text and the category chosen for the first grid come from the map size:
        // with 3 titles, the header is the title stored under key 3 and the grid gets items of
        // category 3.
        String wallpaperLatestTitle = titles.get(titles.size());
        String wallpaperlocalTitle = "Not long ago";
        int localType = titles.size();

        ArrayList<SearchResultItem> localPhotos = new ArrayList<SearchResultItem>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).category == localType) {
                localPhotos.add(items.get(i));
            }
        }

        ArrayList<SearchResultItem> latestPhotos = new ArrayList<SearchResultItem>(items);
        // removeAll takes out every element equal to one in localPhotos, leaving the remaining
        // items for the second grid.
        latestPhotos.removeAll(localPhotos);

        sections.clear();

        sections.add(Section.ofHeader(wallpaperLatestTitle));
        Section prime = Section.ofItems(localPhotos);
        sections.add(prime);
        // Only this section is prime; the later grid keeps the default false.
        prime.prime = true;

        sections.add(Section.ofHeader(wallpaperlocalTitle));
        sections.add(Section.ofItems(latestPhotos));

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void release() {
        for(SearchResultItem item :items){
            item.release();
        }
        items.clear();
        items = null;
        for (Section section : sections) {
            // Header sections hold no item list and are skipped.
            if (null != section.items) {
                section.items.clear();
                section.items = null;
            }
        }
    }

    /**
     * One list row: either a header with a title or a grid over a list of items; the two factories
     * set isHeader to match.
     */
    private static final class Section {
        boolean isHeader;
        String title;
        ArrayList<SearchResultItem> items;
        boolean prime = false;


        public static Section ofItems(ArrayList<SearchResultItem> items) {
            Section s = new Section();
            s.isHeader = false;
            s.items = items;
            return s;
        }
        public static Section ofHeader(String title) {
            Section s = new Section();
            s.isHeader = true;
            s.title = title;
            return s;
        }
    }


    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int arg0) {
        return sections.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (!sections.get(position).isHeader) {
                convertView = LayoutInflater.from(context).inflate(R.layout.wallpaper_latest_view, parent,
                        false);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.wallpaper_latest_view_item_category,
                        parent, false);
            }
        } else {
            // The adapter reports a single view type, so a recycled row may have the other layout.
            // The root id tells which layout it is, and a mismatch inflates a fresh row.
            if (!sections.get(position).isHeader) {
                if (convertView.getId() != R.id.wallpaper_item_grid) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.wallpaper_latest_view,
                            parent, false);
                }
            } else {
                if (convertView.getId() != R.id.wallpaper_item_category_name) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.wallpaper_latest_view_item_category, parent, false);
                }
            }
        }
        if (sections.get(position).isHeader) {
            TextView titleView = ((TextView)convertView.findViewById(R.id.wallpaperitem));
            titleView.setText(sections.get(position).title);
        } else {
            WallpaperGridAdapter adapter = new WallpaperGridAdapter(context,
                    sections.get(position).items);
            adapter.primeWallpaper = sections.get(position).prime;
            GridView gridView = (GridView)convertView.findViewById(R.id.photo_grid);
            gridView.setAdapter(adapter);
        }
        return convertView;
    }
}
