/*
 * Keeps fragments and their tab titles in two parallel lists and hands them to a
 * FragmentPagerAdapter by position, so the pager shows the pages, and a tab strip the titles, in
 * the order addFragment was called.
 */
package com.cynefen.giahandaroee.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages over the fragments added to it, in the order added; each title becomes its tab's text.
 */
public class SubCatViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Always the same length as titles, because addFragment appends to both, so index i in one
     * list matches index i in the other.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    public SubCatViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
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
        return titles.get(position);
    }
}
