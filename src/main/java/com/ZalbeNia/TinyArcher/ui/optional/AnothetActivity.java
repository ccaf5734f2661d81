package com.ZalbeNia.TinyArcher.ui.optional;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dice.DiceRollListener;

import es.parrotgames.restaurantci.R;

import screens.ActivityHolder;

public final class AnothetActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_anothet);
        findViewById(R.id.play_button).setOnClickListener(new DiceRollListener(1, new ActivityHolder(this)));
    }
}
