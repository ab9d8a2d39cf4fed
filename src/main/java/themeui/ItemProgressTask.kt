/*
 * A Runnable that sets a wallpaper preview item's progress bar to the value captured at
 * construction.
 */
package themeui

import com.welrovan.theme.store.view.WallpaperPreviewItemView

class ItemProgressTask(
    private val progress: Int,
    private val itemView: WallpaperPreviewItemView
) : Runnable {
    override fun run() {
        itemView.getBinding().progressBar.setProgress(progress)
    }
}
