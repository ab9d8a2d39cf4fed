/*
 * Copies a tapped suggestion into the search input, moves the cursor to its end and focuses the
 * input, so that typing continues after the suggestion.
 */
package themeui

import android.view.View
import android.widget.TextView
import com.welrovan.theme.store.ThemeSearchMainActivity

class SearchSuggestionClickListener(
    private val activity: ThemeSearchMainActivity,
    private val textView: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.getBinding().searchInput.setText(textView.text)
        val binding = activity.getBinding()
        binding.searchInput.setSelection(textView.text.length)
        activity.getBinding().searchInput.requestFocus()
    }
}
