/*
 * Feeds a ViewPager the fragments of a list it keeps by reference, one page per element.
 */
package com.fentavo.customer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fentavo.customer.fragment.CustomerRecommendFragment;

import java.util.List;

/**
 * One page a CustomerRecommendFragment, in list order.
 */
public class CustomerViewPagerAdapter extends FragmentPagerAdapter {
    private final List<CustomerRecommendFragment> mFragments;

    public CustomerViewPagerAdapter(FragmentManager fm, List<CustomerRecommendFragment> fragments) {
        // With this behavior only the page on screen is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the shared list as it stands.
        return mFragments.size();
    }
}
