package themeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.app.Activity;
import android.widget.TextView;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardPendingDialogTest {

    @Test
    public void countdownShowsFourToOneSecondsThenRunsGoto() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardPendingDialog reward = new RewardPendingDialog(activity);
        boolean[] went = new boolean[1];
        reward.setGotoListener(v -> went[0] = true);
        reward.show();
        Animator.AnimatorListener countdown = reward.animator.getListeners().get(0);
        // Detached before cancel, so cancelling fires no onAnimationEnd on the countdown; the test
        // then drives each callback itself.
        reward.animator.removeAllListeners();
        reward.animator.cancel();
        TextView seconds = reward.findViewById(R.id.reward_goto_2);
        countdown.onAnimationStart(reward.animator);
        assertEquals("4s", seconds.getText().toString());
        for (String expected : new String[] { "3s", "2s", "1s" }) {
            countdown.onAnimationRepeat(reward.animator);
            assertEquals(expected, seconds.getText().toString());
        }
        // After 1s, the end must run the goto listener and dismiss the dialog.
        countdown.onAnimationEnd(reward.animator);
        assertTrue(went[0]);
        assertTrue(!reward.isShowing());
    }
}
