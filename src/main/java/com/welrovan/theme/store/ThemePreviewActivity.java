package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;

import databinding.ThemePreviewBinding;
import entity.ThemeBean;
import image.PreviewImageOption;
import prefs.SettingPreferenceHelper;
import stats.ThemeStatsHelper;
import themeui.ActivityClickListener;
import themeui.ColorPickerClickListener;
import themeui.MultiClickListener;
import themeui.NavigationClickListener;

/**
 * Previews a downloaded theme, with its like control; apply makes it the launcher's theme.
 */
public class ThemePreviewActivity extends AppCompatActivity {
    public static final String EXTRA_THEME = "theme";
    /**
     * Callers use ThemePreviewActivity.Companion.start to open this screen.
     */
    public static final Companion Companion = new Companion();

    private ThemePreviewBinding binding;
    private ThemeBean themeItem;

    public static final class Companion {
        public static void start(Context context, ThemeBean theme) {
            context.startActivity(new Intent(context, ThemePreviewActivity.class).putExtra(EXTRA_THEME, theme));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeItem = (ThemeBean) getIntent().getSerializableExtra(EXTRA_THEME);
        binding = ThemePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(themeItem.mThemeName);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        // Like state and count are read by theme name, as on the detail screen, so both screens
        // show the same values.
        themeItem.mIsLiked = ThemeStatsHelper.isLiked(this, themeItem.mThemeName);
        themeItem.mThemeLike = ThemeStatsHelper.getLikeCount(this, themeItem.mThemeLike, themeItem.mThemeName);
        binding.loveIcon.setImageResource(themeItem.mIsLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        binding.likeCountText.setText(String.valueOf(themeItem.mThemeLike));
        binding.loveIcon.setOnClickListener(new ActivityClickListener(this, 1));
        binding.applyButton.setOnClickListener(new ColorPickerClickListener(this, 0));
        binding.closeButton.setOnClickListener(new MultiClickListener(this, 1));
        if (themeItem.mPreviewUrl != null) {
            Glide.with(this).load(themeItem.mPreviewUrl).apply(new PreviewImageOption(binding.previewImage))
                    .into(binding.previewImage);
        }
    }

    public ThemePreviewBinding getBinding() {
        return binding;
    }

    public ThemeBean getThemeItem() {
        return themeItem;
    }

    /** Makes the previewed theme the launcher's theme. */
    public static void onPreviewClick(ThemePreviewActivity activity) {
        // Applying only stores the theme's package name under "pref_theme_package_name" in the
        // preference file named by getPrefName. The screen then closes.
        SettingPreferenceHelper.getInstance(activity).putString(SettingPreferenceHelper.getPrefName(activity),
                "pref_theme_package_name", activity.themeItem.mThemePackageName);
        Toast.makeText(activity, R.string.theme_applied, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /** The toolbar's back control. */
    public static void onNavigationClick(ThemePreviewActivity activity) {
        activity.finish();
    }
}
