/*
 * Supplies a ViewPager with fragments in the order they were passed to addFragment: page i is the
 * i-th fragment added, and the page count is the number added. Fragments should be added before
 * the pager gets this adapter, since addFragment does not notify the adapter of changes.
 */
package com.melvodor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvodor.ui.goal.GrammarGoalFragment;
import com.melvodor.ui.goal.VocabGoalFragment;

import java.util.ArrayList;
import java.util.List;

public class DashboardGoalAdapter extends FragmentPagerAdapter {
    private  List<Fragment> fragmentList=new ArrayList<>();
    public DashboardGoalAdapter(FragmentManager fm ) {
        super(fm);
    }

    public void addFragment( Fragment fragment ) {
        fragmentList.add(fragment);
        if(fragment instanceof GrammarGoalFragment){

        }else if(fragment instanceof VocabGoalFragment){

        }
    }

    /**
     * return the count of page
     */
    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * return object of page
     */
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

}
