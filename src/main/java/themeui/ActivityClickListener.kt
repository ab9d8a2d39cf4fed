/*
 * Handles taps on two theme screens, chosen by the type fixed at construction: 0 drives the detail
 * screen's main button, and any other value toggles the like on the preview screen. The activity
 * is cast to the class that the branch needs, so a mismatched type throws ClassCastException on
 * the tap.
 */
package themeui

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.model.x.launcher.R
import stats.ThemeStatsHelper

class ActivityClickListener(
    private val activity: AppCompatActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val detailActivity = activity as ThemeDetailActivity
                // Installed themes go straight to preview; the prime and download checks run only
                // for themes not yet installed.
                if (detailActivity.isInstalled()) {
                    ThemePreviewActivity.Companion.start(detailActivity, detailActivity.getThemeItem())
                    return
                }
                // A prime theme for a non-prime user opens the prime screen, with the intent
                // limited to this app's own package.
                if (detailActivity.getThemeItem().mIsPrime && !KKStoreTabHostActivity.isPrimeUser(detailActivity)) {
                    val intent = Intent("com.welrovan.PrimeActivity")
                    intent.setPackage(detailActivity.getPackageName())
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        detailActivity.startActivity(intent)
                    } catch (e: Exception) {
                        detailActivity.downloadTheme()
                        e.printStackTrace()
                    }
                    return
                }
                val progressButton = detailActivity.getBinding().downloadButton
                // Only state 0 starts a download; in any other state the tap does nothing.
                if (progressButton.getState() == 0) {
                    detailActivity.downloadTheme()
                    return
                }
                return
            }

            else -> {
                val previewActivity = activity as ThemePreviewActivity
                val theme = previewActivity.getThemeItem()
                // The flag flips before the count changes, so the branch below reads the new
                // state: a theme with 10 likes that was not liked becomes liked with 11.
                theme.mIsLiked = !theme.mIsLiked
                if (theme.mIsLiked) {
                    previewActivity.getThemeItem().mThemeLike++
                    previewActivity.getBinding().loveIcon.setImageResource(R.drawable.ic_love_selected)
                    ThemeStatsHelper.addFavorite(previewActivity, previewActivity.getThemeItem())
                } else {
                    previewActivity.getThemeItem().mThemeLike--
                    previewActivity.getBinding().loveIcon.setImageResource(R.drawable.ic_love)
                    ThemeStatsHelper.removeFavorite(previewActivity, previewActivity.getThemeItem())
                }
                ThemeStatsHelper.saveLikeCount(previewActivity, previewActivity.getThemeItem().mThemeLike, previewActivity.getThemeItem().mThemeName)
                ThemeStatsHelper.setLiked(previewActivity, previewActivity.getThemeItem().mThemeName, previewActivity.getThemeItem().mIsLiked)
                previewActivity.getBinding().likeCountText.setText(previewActivity.getThemeItem().mThemeLike.toString())
                return
            }
        }
    }
}
