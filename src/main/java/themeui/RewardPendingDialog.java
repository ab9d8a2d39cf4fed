/*
 * Shows a reward prompt with a title, a summary, a later button, a goto button and a countdown
 * label. An ObjectAnimator started in the constructor fades the label in once per second, four
 * times, after a one-second delay, and writes the remaining seconds on each run. When the animator
 * ends, it runs the goto listener, if one is set, and dismisses the dialog. The later button and
 * onStop clear that listener first, so closing the dialog early stops the countdown without
 * running it.
 */
package themeui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import appconfig.AppConfig;

import com.welrovan.theme.store.util.RoundRectImageView;
import com.model.x.launcher.R;

public final class RewardPendingDialog extends Dialog {
    private TextView titleView;
    private TextView summaryView;

    private TextView laterButton;
    private View gotoButton;

    private View.OnClickListener gotoListener;

    private int countdown = 4;
    private TextView countdownView;

    public RewardPendingDialog(@NonNull Context context) {
        super(context, R.style.HoloLightAlert);

        setContentView(R.layout.reward_pending_dialog);

        RoundRectImageView reward_top = (RoundRectImageView)findViewById(R.id.reward_top);
        Context ctx = context;
        Resources resources = ctx.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        boolean debuggable = AppConfig.debuggable;
        // Unit 1 is density-independent pixels, so the top image gets 12dp corners converted to
        // pixels.
        int rr = Math.round(TypedValue.applyDimension(1, 12, dm));
        reward_top.setCornerRadius(rr, rr);
        reward_top.enableRoundCorners();
        titleView = (TextView)findViewById(androidx.media.R.id.title);
        summaryView = (TextView)findViewById(R.id.summary);
        laterButton = (TextView)findViewById(R.id.reward_later);
        gotoButton = findViewById(R.id.reward_goto);

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also leads to onStop, which clears the listener and cancels the
                // animator.
                dismiss();
                gotoListener = null;
            }
        });
        gotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goto button only forwards the click; it neither dismisses the dialog nor
                // stops the countdown.
                if (null != gotoListener) {
                    gotoListener.onClick(v);
                }
            }
        });
        countdownView = (TextView)findViewById(R.id.reward_goto_2);

        // counts down once per second, then runs the goto action and closes the dialog
        animator = ObjectAnimator.ofFloat(countdownView, View.ALPHA, 0, 1)
        .setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The first run shows "4s" and each repeat shows the next lower value, so the
                // label reads 4s, 3s, 2s and 1s across the runs.
                countdownView.setText(countdown + "s");
                countdown--;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != gotoListener) {
                    gotoListener.onClick(null);
                }
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                countdownView.setText(countdown + "s");
                countdown--;
            }
        });
        // Three repeats plus the first run make four one-second runs, matching countdown's start
        // value of 4.
        animator.setRepeatCount(3);
        animator.setStartDelay(1000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    ObjectAnimator animator;

    public void showWallpaperHint() {
        titleView.setText("Get this wallpaper!");
        summaryView.setText("Watch this video, you get the wallpaper.");
    }

    public void setGotoListener(View.OnClickListener onGoto) {
        gotoListener = onGoto;
    }

    /**
     * However the dialog closes (later, back key, outside tap), the countdown stops without the
     * goto action.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The listener is cleared before cancel because cancel also fires onAnimationEnd, which
        // would otherwise run the goto action.
        gotoListener = null;
        animator.cancel();
    }
}
