/*
 * Runs one of four click actions chosen by the integer kind fixed at construction, casting the
 * untyped target to the type that action expects. Kind 0 opens the FAQ screen from a MainActivity,
 * 1 starts theme search from a ThemeFragmentState's activity, 2 finishes any Activity, and every
 * other value resets the home setting and finishes a SetDefaultLauncherActivity.
 */
package app.launcher.clicks

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.feedback_client.FeedbackFAQActivity
import com.example.feedback_client.MainActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.fragment.ThemeFragmentState
import com.midelor.launcherguide.HomeReset
import com.jallevia.launcher.guide.SetDefaultLauncherActivity

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A target that does not match the type for its kind throws ClassCastException at the
        // cast.
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                activity.startActivity(Intent(activity, FeedbackFAQActivity::class.java))
            }
            1 -> {
                val fragment = target as ThemeFragmentState
                val activity = fragment.getActivity()
                // The !! throws a NullPointerException when the fragment has no activity.
                ThemeSearchMainActivity.Companion.start(activity!!, "theme")
            }
            2 -> {
                (target as Activity).finish()
            }
            else -> {
                val activity = target as SetDefaultLauncherActivity
                HomeReset.reset(activity)
                activity.finish()
            }
        }
    }
}
