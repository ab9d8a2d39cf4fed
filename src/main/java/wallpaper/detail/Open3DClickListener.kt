/*
 * On click, sends an "open_wallpaper3d" broadcast limited to the given package; nothing is sent
 * when the fragment has no context.
 */
package wallpaper.detail

import android.content.Intent
import android.view.View
import com.welrovan.theme.store.fragment.SearchFragment

class Open3DClickListener(val packageName: String, val fragment: SearchFragment) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    val intent = Intent("open_wallpaper3d").setPackage(packageName)
    val context = this.fragment.context
    context?.sendBroadcast(intent)
  }
}
