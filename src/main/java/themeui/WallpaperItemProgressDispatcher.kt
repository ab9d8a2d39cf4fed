/*
 * Forwards each progress callback to the activity's UI thread as an ItemProgressTask, so the
 * item's progress bar changes only on that thread.
 */
package themeui

import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.welrovan.theme.store.view.WallpaperPreviewItemView
import progress.ProgressListener

class WallpaperItemProgressDispatcher(
    private val activity: WallpaperDetailPagerActivity,
    private val itemView: WallpaperPreviewItemView
) : ProgressListener {
    override fun onProgress(progress: Int) {
        activity.runOnUiThread(ItemProgressTask(progress, itemView))
    }
}
