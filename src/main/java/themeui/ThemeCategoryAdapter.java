/*
 * Shows a fixed grid of six theme categories, each with an image from a built-in drawable list and
 * a name from a string array resource. The count follows the image list, and each cell is tagged
 * with its category name.
 */
package themeui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class ThemeCategoryAdapter extends BaseAdapter {
    protected LayoutInflater inflater;
    private Context context;

    public int[] categoryImages = new int[]{
            R.drawable.theme_categories_cool,
            R.drawable.theme_categories_cartoon,
            R.drawable.theme_categories_simple,
            R.drawable.theme_categories_fresh_and_natural,
            R.drawable.theme_categories_realism,
            R.drawable.theme_categories_more
    };
    /**
     * The constructor replaces this with the resource array, which needs at least as many names as
     * there are images or getView throws for the missing positions.
     */
    public String[] categoryNames = new String[6];

    @Override
    public int getCount() {
        return categoryImages != null ? categoryImages.length : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return categoryImages[arg0];
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are reused as they come; the image, name and tag are reset on every call, so
        // nothing from a previous category remains.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.theme_category_view_item, parent, false);
        final ImageView imgview = (ImageView)convertView.findViewById(R.id.theme_category_pic);
        TextView text = (TextView)convertView.findViewById(R.id.theme_category_name);
        imgview.setImageResource(categoryImages[position]);
        text.setText(categoryNames[position]);
        convertView.setTag(categoryNames[position]);
        return convertView;
    }

    public ThemeCategoryAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final int column = context.getResources().getInteger(R.integer.theme_grid_columns_latest);
        categoryNames = context.getResources().getStringArray(R.array.theme_categories_name);
    }
}
