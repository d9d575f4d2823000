/*
 * Serves a ViewPager a fixed list of fragments and their tab titles, matched by index, with only
 * the current page resumed.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorverel.ktjhxtlkt.base.BaseDataFragment;

import java.util.ArrayList;

/**
 * Pages of a ViewPager: fragment i under title i.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseDataFragment> fragments;
    private String[] titles;

    public FragmentTabAdapter(FragmentManager fm, ArrayList<BaseDataFragment> fragments, String[] titles) {
        // With this behavior only the page on screen reaches the resumed state; the others stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
