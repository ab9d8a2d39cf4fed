/*
 * Binds a ClipContainer root after checking, in a fixed order, that seven required child views
 * exist. The children are only checked, not kept, so the binding exposes just the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.x.launcher.R;
import com.videoclip.ClipContainer;

public final class ClipContainerBinding implements ViewBinding {
  @NonNull
  private final ClipContainer rootView;

  private ClipContainerBinding(@NonNull ClipContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the ID that was not found. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.clip_play_progress_bar;
      ImageView clipPlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clipPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_ll;
      LinearLayout clipPlayProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (clipPlayProgressLl == null) {
        break missingId;
      }

      id = R.id.frame_left;
      RelativeLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frame_left_iv;
      ImageView frameLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (frameLeftIv == null) {
        break missingId;
      }

      id = R.id.frame_right;
      RelativeLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frame_right_iv;
      ImageView frameRightIv = ViewBindings.findChildViewById(rootView, id);
      if (frameRightIv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ClipContainer, even when
      // all its children are present.
      return new ClipContainerBinding((ClipContainer) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
