package com.welrovan.theme.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import databinding.ThemeDetailBinding;
import entity.ThemeBean;
import stats.ThemeStatsHelper;
import themeui.MultiClickListener;

/**
 * A store theme's detail screen: its name and its like control. Started with the theme under
 * EXTRA_THEME.
 */
public class ThemeDetailActivity extends AppCompatActivity {
    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_FROM = "from";

    private ThemeDetailBinding binding;
    private ThemeBean themeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeItem = (ThemeBean) getIntent().getSerializableExtra(EXTRA_THEME);
        binding = ThemeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        themeItem.mIsLiked = ThemeStatsHelper.isLiked(this, themeItem.mThemeName);
        themeItem.mThemeLike = ThemeStatsHelper.getLikeCount(this, themeItem.mThemeLike, themeItem.mThemeName);
        binding.themeName.setText(themeItem.mThemeName);
        binding.likeCountText.setText(String.valueOf(themeItem.mThemeLike));
        binding.loveIcon.setImageResource(themeItem.mIsLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        binding.loveIcon.setOnClickListener(new MultiClickListener(this, 0));
    }

    public ThemeDetailBinding getBinding() {
        return binding;
    }

    public ThemeBean getThemeItem() {
        return themeItem;
    }
}
