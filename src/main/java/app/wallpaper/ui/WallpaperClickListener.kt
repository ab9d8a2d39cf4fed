/*
 * Click listener with two modes chosen by kind. Kind 0 hands the payload to the a call of the
 * target's a field and does nothing when that field is null. Any other kind opens the wallpaper
 * detail pager for a search result, unless the application context shows its prime-rate dialog
 * first.
 */
package app.wallpaper.ui

import android.app.Activity
import android.view.View

import com.ironsource.sdk.k.e
import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.welrovan.theme.store.view.WallpaperFeedView

import com.welrovan.theme.store.beans.SearchResultItem

import themeui.PrimeRateDialogHost

import java.io.Serializable

class WallpaperClickListener(
    val target: Any,
    val payload: Serializable,
    val kind: Int
) :
    View.OnClickListener {
    public override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val contentView = target as e
                val clickAction = payload as e.b_2
                val clickListener = contentView.a
                clickListener?.a(clickAction)
            }

            else -> {
                val view = target as WallpaperFeedView
                val result = payload as SearchResultItem
                val context = view.context.applicationContext
                // The dialog is tried only when the view's context is an Activity, and a true
                // result stops the detail page from opening.
                if (context is PrimeRateDialogHost && view.context is Activity &&
                    context.showPrimeRateDialog(view.context as Activity)
                ) {
                    return
                }
                WallpaperDetailPagerActivity.start(view.context, result)
            }
        }
    }
}
