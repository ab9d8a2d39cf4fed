/*
 * A Runnable that pushes one progress value to both a download button and a preview item's
 * progress bar, keeping the two in step.
 */
package themeui

import com.welrovan.theme.store.view.WallpaperPreviewItemView
import com.liveeffectlib.views.DownloadProgressButton

class ProgressUpdateTask(
    private val button: DownloadProgressButton,
    private val progress: Int,
    private val itemView: WallpaperPreviewItemView
) : Runnable {
    override fun run() {
        button.updateProgress("", progress)
        itemView.getBinding().progressBar.setProgress(progress)
    }
}
