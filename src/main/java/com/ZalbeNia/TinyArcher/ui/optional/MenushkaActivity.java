package com.ZalbeNia.TinyArcher.ui.optional;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dice.ActionClickListener;

import es.parrotgames.restaurantci.R;

public final class MenushkaActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_menushka);
        findViewById(R.id.menu_button).setOnClickListener(new ActionClickListener(0, this));
    }
}
