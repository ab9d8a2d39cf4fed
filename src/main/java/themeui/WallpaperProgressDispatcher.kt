/*
 * Forwards each progress callback to the activity's UI thread as a ProgressUpdateTask, which
 * updates the download button and the item's progress bar together there. runOnUiThread runs the
 * task at once when it is called on that thread already.
 */
package themeui

import com.welrovan.theme.store.WallpaperDetailPagerActivity
import com.welrovan.theme.store.view.WallpaperPreviewItemView
import com.liveeffectlib.views.DownloadProgressButton
import progress.ProgressListener

class WallpaperProgressDispatcher(
    private val activity: WallpaperDetailPagerActivity,
    private val progressButton: DownloadProgressButton,
    private val itemView: WallpaperPreviewItemView
) : ProgressListener {
    override fun onProgress(progress: Int) {
        activity.runOnUiThread(ProgressUpdateTask(progressButton, progress, itemView))
    }
}
