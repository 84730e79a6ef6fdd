/*
 * Hosts five text-styling screens in one container and switches among them with a five-item bottom
 * navigation bar. On creation, the launching Intent's "frgvalue" extra picks the fragment that
 * first fills R.id.fragment_container. After that, each tap on a bar item replaces the container's
 * content with a new fragment chosen by that item's id. The window is also kept from resizing or
 * panning when the soft keyboard opens.
 */
package com.solralix.stylishchat.stylisfont;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.EmojiFragment;
import app.ui.NameFragment;
import app.ui.NumberFragment;
import app.ui.RepeaterFragment;
import app.ui.TextFragment;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

@SuppressLint("MissingPermission")
public class MainActivity extends AppCompatActivity {

    // Text id
    private static final int TEXT_ID = 1;

    // Name id
    private static final int NAME_ID = 2;

    // Number id
    private static final int NUMBER_ID = 3;

    // Emoji id
    private static final int EMOJI_ID = 4;

    // Text repeater id
    private static final int TextRepeater_ID = 5;

    // Key of the fragment to show first
    public String fragmentValue;

    // Bottom nav
    public MeowBottomNavigation bottomNavigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or the bottom navigation lookup would
        // find nothing to attach items and listeners to.
        setContentView(R.layout.activity_main);

        // Get fragment value
        fragmentValue=getIntent().getStringExtra("frgvalue");

        bottomNavigation = findViewById(R.id.bottomNavigation);

        // Bottom nav without text for items
        bottomNavigation.add(new MeowBottomNavigation.Model(TEXT_ID, R.drawable.text));
        // Item ids added here must match the cases in the click listener's switch; an id without a
        // case of its own falls to TextFragment there.
        bottomNavigation.add(new MeowBottomNavigation.Model(NAME_ID, R.drawable.name));
        bottomNavigation.add(new MeowBottomNavigation.Model(NUMBER_ID, R.drawable.number));
        bottomNavigation.add(new MeowBottomNavigation.Model(EMOJI_ID, R.drawable.emoji));
        bottomNavigation.add(new MeowBottomNavigation.Model(TextRepeater_ID, R.drawable.text_repeater));


        // Get fragment value
        if(fragmentValue.equalsIgnoreCase("textfrg"))
        {
            // replace selected fragment
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TextFragment()).commit();
        }
        else if(fragmentValue.equalsIgnoreCase("namefrg"))
        {
            // replace selected fragment
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NameFragment()).commit();
        }
        else if(fragmentValue.equalsIgnoreCase("numberfrg"))
        {
            // replace selected fragment
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NumberFragment()).commit();
        }
        else if(fragmentValue.equalsIgnoreCase("emojifrg"))
        {
            // replace selected fragment
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new EmojiFragment()).commit();
        }
        else if(fragmentValue.equalsIgnoreCase("repeaterfrg"))
        {
            // replace selected fragment
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RepeaterFragment()).commit();
        }
        else
        {
            // replace default fragment
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TextFragment()).commit();
        }

        // The startup chain above matches "frgvalue" case-insensitively, so "NameFrg" and
        // "namefrg" both give NameFragment, and any other string gives TextFragment. Here the
        // choice is made by item id instead.
        bottomNavigation.setOnClickMenuListener(new MeowBottomNavigation.ClickListener() {
            @Override
            public void onClickItem(MeowBottomNavigation.Model item) {
                // put the selected section in the container
                Fragment fragment;
                // Example: the item added with EMOJI_ID (4) yields EmojiFragment, while TEXT_ID
                // (1) has no case and reaches the default branch.
                switch (item.getId()) {
                    case NAME_ID: fragment = new NameFragment(); break;
                    case NUMBER_ID: fragment = new NumberFragment(); break;
                    case EMOJI_ID: fragment = new EmojiFragment(); break;
                    case TextRepeater_ID: fragment = new RepeaterFragment(); break;
                    default: fragment = new TextFragment();
                }
                // Nothing is added to the back stack, so Back leaves the activity rather than
                // returning to the previous tab. Each tap builds a fresh fragment, so the state of
                // the previous tab's fragment is not carried over.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            }
        });

        bottomNavigation.setOnShowListener(new MeowBottomNavigation.ShowListener() {
            @Override
            public void onShowItem(MeowBottomNavigation.Model item) {

            }
        });

        bottomNavigation.setOnReselectListener(new MeowBottomNavigation.ReselectListener() {
            @Override
            public void onReselectItem(MeowBottomNavigation.Model item) {

            }
        });
    }

    // Keep the layout from adjusting to the soft keyboard
    @Override
    public void onResume() {
        // The mode is set before super.onResume() on every return to the foreground. With
        // ADJUST_NOTHING the keyboard overlays the layout, including the bottom bar, instead of
        // resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onResume();
    }


}
