/*
 * Restores a view to full scale when its animation is cancelled.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ViewScaleAnimatorListener extends AnimatorListenerAdapter {
  private final View view;

  ViewScaleAnimatorListener(View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    super.onAnimationCancel(animation);
    view.setScaleX(1.0F);
    view.setScaleY(1.0F);
  }
}
