/*
 * Adds a random roll of 2 to 10 (inclusive IntRange) to the TwentyoneActivity's running score and
 * shows the gain and new total. It then rebinds the roll button so its next click settles the
 * round through DiceRollListener kind 0.
 */
package app.dice;

import android.view.View;

import com.ZalbeNia.TinyArcher.ui.optional.TwentyoneActivity;

import java.util.NoSuchElementException;

import kotlin.random.RandomKt;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

public final class RollButtonListener implements View.OnClickListener {
    public final TwentyoneActivity activity;

    public RollButtonListener(TwentyoneActivity activity) {
        this.activity = activity;
    }@Override public void onClick(View v) {
        this.activity.binding.rollButton.setClickable(true);
        int roll;
        try {
            roll = RandomKt.nextInt(Random.Default, new IntRange(2, 10));
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        // Score only grows here; for example, 12 plus a roll of 7 gives 19.
        this.activity.score += roll;
        this.activity.binding.deltaText.setText("+" + roll);
        this.activity.binding.scoreText.setText("You have " + this.activity.score);
        this.activity.binding.rollButton.setOnClickListener(new DiceRollListener(0, this.activity));
    }
}
