package androidx.activity;

import app.dice.RollButtonListener;

import com.ZalbeNia.TinyArcher.ui.optional.TwentyoneActivity;

/**
 * Posted task; kind 2 starts a new round of twenty-one on its TwentyoneActivity target.
 */
public final class NewRoundRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public NewRoundRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            TwentyoneActivity activity = (TwentyoneActivity) this.target;
            activity.score = 0;
            activity.binding.scoreText.setText("You have 0");
            activity.binding.deltaText.setText("");
            activity.binding.opponentText.setText("");
            activity.binding.holdButton.setClickable(true);
            activity.binding.rollButton.setClickable(true);
            activity.binding.rollButton.setOnClickListener(new RollButtonListener(activity));
        }
    }
}
