package com.ZalbeNia.TinyArcher.ui.optional;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.NewRoundRunnable;
import androidx.appcompat.app.AppCompatActivity;

import app.dice.DiceRollListener;

import databinding.TwentyoneBinding;

import es.parrotgames.restaurantci.R;

/**
 * Twenty-one against the phone: roll to add to the score, then hold or roll again to settle.
 */
public final class TwentyoneActivity extends AppCompatActivity {
    public int score;
    public Toast resultToast;
    public TwentyoneBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_twentyone);
        this.binding = new TwentyoneBinding(this);
        this.binding.holdButton.setOnClickListener(new DiceRollListener(0, this));
        new NewRoundRunnable(2, this).run();
    }
}
