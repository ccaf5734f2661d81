/*
 * Handles two click kinds: kind 0 settles a round of the TwentyoneActivity game, and any other
 * kind forwards the click to an ActivityHolder's onViewClicked. A round is settled by comparing
 * how far the activity's accumulated score and a random opponent roll each sit from 21. The
 * outcome is shown in a toast that replaces any previous one. The opponent's roll is then printed,
 * the hold and roll buttons are disabled, and a NewRoundRunnable is posted to the main thread.
 */
package app.dice;

import screens.ActivityHolder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.NewRoundRunnable;

import com.ZalbeNia.TinyArcher.ui.optional.TwentyoneActivity;

import java.util.NoSuchElementException;

import kotlin.random.RandomKt;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

public final class DiceRollListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DiceRollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }@Override public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                TwentyoneActivity activity = (TwentyoneActivity) this.target;
                // Whoever ends up closer to 21 wins
                int prevDiff = Math.abs(21 - activity.score);
                int opponentRoll;
                try {
                    // Kotlin's IntRange is inclusive, so the opponent draws 1 to 32; the catch
                    // never fires because the range is not empty.
                    opponentRoll = RandomKt.nextInt(Random.Default, new IntRange(1, 32));
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                int opponentDiff = Math.abs(21 - opponentRoll);
                // Smaller distance wins: score 19 (distance 2) against a roll of 25 (distance 4)
                // is a win, while score 18 against 24 gives 3 each and a tie.
                if (prevDiff < opponentDiff) {
                    // Cancelling the stored toast first keeps results from stacking up when rounds
                    // end in quick succession.
                    if (activity.resultToast != null) {
                        activity.resultToast.cancel();
                    }
                    activity.resultToast = Toast.makeText(activity, "You win!", Toast.LENGTH_SHORT);
                    if (activity.resultToast != null) {
                        activity.resultToast.show();
                    }
                } else if (prevDiff > opponentDiff) {
                    if (activity.resultToast != null) {
                        activity.resultToast.cancel();
                    }
                    activity.resultToast = Toast.makeText(activity, "You lose!", Toast.LENGTH_SHORT);
                    if (activity.resultToast != null) {
                        activity.resultToast.show();
                    }
                } else {
                    if (activity.resultToast != null) {
                        activity.resultToast.cancel();
                    }
                    activity.resultToast = Toast.makeText(activity, "Tie!", Toast.LENGTH_SHORT);
                    if (activity.resultToast != null) {
                        activity.resultToast.show();
                    }
                }
                activity.binding.opponentText.setText("Opponent have " + opponentRoll);
                activity.binding.holdButton.setClickable(false);
                // Runs after 1999 ms on the main looper; the two setClickable(false) calls stop
                // further hold and roll clicks in the meantime.
                new Handler(Looper.getMainLooper()).postDelayed(new NewRoundRunnable(2, activity), 1999L);
                activity.binding.rollButton.setClickable(false);
                return;
            }
            default: {
                ActivityHolder holder = (ActivityHolder) this.target;
                holder.onViewClicked();
                return;
            }
        }
    }
}
