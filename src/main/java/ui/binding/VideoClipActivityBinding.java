/*
 * Inflates the video-clip activity layout and confirms fourteen required child views in a fixed
 * order. Eleven of them, plus the ConstraintLayout root, are kept in public final fields, while
 * bottom_container, clipContainer and speed_title are checked but not stored. The clipContainer
 * child is also handed to ClipContainerBinding.bind, which checks its own children. The first view
 * found missing stops inflation with a NullPointerException naming its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.model.x.launcher.R;
import com.spx.library.ThumbExoPlayerView;

public final class VideoClipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the private constructor and is non-null after a
   * successful inflate, since every lookup is checked first.
   */
  @NonNull
  public final SwitchCompat adaptScreenSwitch;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final SeekBar playSpeedSeekBar;

  @NonNull
  public final PlayerView playerViewExo;

  @NonNull
  public final ThumbExoPlayerView playerViewExoThumbnail;

  @NonNull
  public final SurfaceView playerViewMp;

  @NonNull
  public final ConstraintLayout speedContainer;

  @NonNull
  public final TextView toastMsgTv;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so inflate is the only way to get an instance, and only after every view was found.
   */
  private VideoClipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat adaptScreenSwitch, @NonNull ImageView backButton,
      @NonNull ProgressBar pbProgress, @NonNull SeekBar playSpeedSeekBar,
      @NonNull PlayerView playerViewExo, @NonNull ThumbExoPlayerView playerViewExoThumbnail,
      @NonNull SurfaceView playerViewMp, @NonNull ConstraintLayout speedContainer,
      @NonNull TextView toastMsgTv, @NonNull TextView tvClip, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.adaptScreenSwitch = adaptScreenSwitch;
    this.backButton = backButton;
    this.pbProgress = pbProgress;
    this.playSpeedSeekBar = playSpeedSeekBar;
    this.playerViewExo = playerViewExo;
    this.playerViewExoThumbnail = playerViewExoThumbnail;
    this.playerViewMp = playerViewMp;
    this.speedContainer = speedContainer;
    this.toastMsgTv = toastMsgTv;
    this.tvClip = tvClip;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with a null parent and attachToRoot false, so the caller attaches getRoot
    // itself.
    View rootView = inflater.inflate(R.layout.activity_video_clip, null, false);
    int id;
    missingId: {
      id = R.id.adapt_screen;
      SwitchCompat adaptScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adaptScreenSwitch == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.clipContainer;
      // Looked up as a plain View because it is only passed to ClipContainerBinding.bind.
      View clipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clipContainer == null) {
        break missingId;
      }
      // bind runs right after this lookup and throws its own NullPointerException, naming the
      // nested ID, when a nested view is missing; the binding it returns is not kept.
      ClipContainerBinding.bind(clipContainer);

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // The resource ID name differs from the field name; the view found here is stored in
      // playSpeedSeekBar.
      id = R.id.play_spped_seakbar;
      SeekBar playSpedSeakbar = ViewBindings.findChildViewById(rootView, id);
      if (playSpedSeakbar == null) {
        break missingId;
      }

      id = R.id.player_view_exo;
      PlayerView playerViewExo = ViewBindings.findChildViewById(rootView, id);
      if (playerViewExo == null) {
        break missingId;
      }

      id = R.id.player_view_exo_thumbnail;
      ThumbExoPlayerView playerViewExoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (playerViewExoThumbnail == null) {
        break missingId;
      }

      id = R.id.player_view_mp;
      SurfaceView playerViewMp = ViewBindings.findChildViewById(rootView, id);
      if (playerViewMp == null) {
        break missingId;
      }

      id = R.id.speed_container;
      ConstraintLayout speedContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.toast_msg_tv;
      TextView toastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (toastMsgTv == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new VideoClipActivityBinding((ConstraintLayout) rootView, adaptScreenSwitch, backButton,
          pbProgress, playSpedSeakbar, playerViewExo, playerViewExoThumbnail, playerViewMp,
          speedContainer, toastMsgTv, tvClip, viewShadow);
    }
    // id still holds the lookup that failed, so the message names the first missing view;
    // getResourceName throws if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
