/*
 * Feeds a ViewPager from two parallel lists: position i shows fragmentList[i] with the title
 * titles[i]. Both setters replace the list reference and call notifyDataSetChanged, so the pager
 * reads getCount again.
 */
package com.torrirel.cigarette.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed list of fragments, titled by a list of the same order.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists start empty rather than null, so getCount returns 0 and getPageTitle returns null
     * before any setter runs.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments. With three fragments and two titles, position 2 gets
        // a null title instead of an IndexOutOfBoundsException.
        return position < titles.size() ? titles.get(position) : null;
    }
}
