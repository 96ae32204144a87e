package com.melvodor.adapter;

import androidx.fragment.app.d_2;
import androidx.fragment.app.j;
import androidx.fragment.app.o;

import com.melvodor.ui.goal.GrammarGoalFragment;
import com.melvodor.ui.goal.VocabGoalFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages keep the order in which addFragment was called, and a page index equals its list index.
 */
public class DashboardGoalAdapter extends o {
    private  List<d_2> fragmentList=new ArrayList<>();
    public DashboardGoalAdapter(j fm ) {
        super(fm);
    }

    public void addFragment( d_2 fragment ) {
        // getCount reads this list directly, so each added fragment becomes the new last page.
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
    public d_2 getItem(int position) {
        return fragmentList.get(position);
    }

}
