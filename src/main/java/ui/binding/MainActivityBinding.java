/*
 * Inflates the main activity layout and checks three required TextViews in order. It keeps two of
 * them and the RelativeLayout root, and any missing view ends inflation with a
 * NullPointerException naming its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.x.launcher.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLocalVideoEdit;

  @NonNull
  public final TextView tvStartVideoClip;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLocalVideoEdit,
      @NonNull TextView tvStartVideoClip) {
    this.rootView = rootView;
    this.tvLocalVideoEdit = tvLocalVideoEdit;
    this.tvStartVideoClip = tvStartVideoClip;
  }

  /**
   * Returns the same object as getRoot, typed as the RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the view comes back detached, so the caller must
    // add it, for example through setContentView.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    missingId: {
      // tv_camera_preview must exist, but it is not kept in the binding.
      id = R.id.tv_camera_preview;
      TextView tvCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPreview == null) {
        break missingId;
      }

      id = R.id.tv_local_video_edit;
      TextView tvLocalVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalVideoEdit == null) {
        break missingId;
      }

      id = R.id.tv_start_video_clip;
      TextView tvStartVideoClip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVideoClip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException.
      return new MainActivityBinding((RelativeLayout) rootView, tvLocalVideoEdit, tvStartVideoClip
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
