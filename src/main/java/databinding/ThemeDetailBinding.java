package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liveeffectlib.views.DownloadProgressButton;
import com.model.x.launcher.R;

/** The views of layout/activity_theme_detail. */
public final class ThemeDetailBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final RecyclerView headerList;
    public final View themeItemDetail;
    public final TextView themeName;
    public final ImageView loveIcon;
    public final TextView likeCountText;
    public final DownloadProgressButton downloadButton;
    public final RecyclerView detailList;

    private ThemeDetailBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, and that field is then null.
        toolbar = root.findViewById(R.id.toolbar);
        headerList = root.findViewById(R.id.header_list);
        themeItemDetail = root.findViewById(R.id.theme_item_detail);
        themeName = root.findViewById(R.id.theme_name);
        loveIcon = root.findViewById(R.id.love_icon);
        likeCountText = root.findViewById(R.id.like_count_text);
        downloadButton = root.findViewById(R.id.download_button);
        detailList = root.findViewById(R.id.detail_list);
    }

    public static ThemeDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied. It gets its params when
        // it is added, for example by setContentView.
        return new ThemeDetailBinding(inflater.inflate(R.layout.activity_theme_detail, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
