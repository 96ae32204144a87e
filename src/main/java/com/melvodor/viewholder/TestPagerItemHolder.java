/*
 * Shows a horizontal pager of practice tests, with a line indicator and left and right arrows,
 * inside a dashboard row. The constructor finds the views directly by id. configurePagerHolder
 * creates a new CustomPagerAdapter for each bind and attaches the indicator. The arrows, the swipe
 * listener and updateUI work together so that an arrow is hidden whenever the current page is at
 * that end of the list.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvodor.R;
import com.melvodor.adapter.CustomPagerAdapter;
import com.melvodor.customView.LinePageIndicator;
import com.melvodor.vo.PracticeTestVo;

import java.util.ArrayList;
import java.util.List;

public class TestPagerItemHolder extends RecyclerView.ViewHolder {

    public ViewPager viewPager;
    private LinePageIndicator viewPagerIndicator;
    private RelativeLayout testLayout;
    private ImageView ivArrowLeft;
    private ImageView ivArrowRight;
    /**
     * Kept so the next bind can remove the listener the previous bind added to viewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public TestPagerItemHolder(View itemView) {
        super(itemView);
        viewPager = (ViewPager) itemView.findViewById(R.id.slidesPager);
        viewPagerIndicator = (LinePageIndicator) itemView.findViewById(R.id.view_pager_indicator);
        testLayout= (RelativeLayout)itemView.findViewById(R.id.testLayout);
        ivArrowLeft= (ImageView)itemView.findViewById(R.id.ivArrowLeft);
        ivArrowRight= (ImageView)itemView.findViewById(R.id.ivArrowRight);
    }

    /**
     * pagerItemCount is the last page index, not a count. For three tests the callers pass 2: page
     * 0 hides the left arrow, page 2 hides the right arrow, and page 1 shows both. With one test 0
     * is passed, so both arrows are hidden.
     */
    private void updateUI(int pagerItemCount){
        ivArrowLeft.setVisibility(View.VISIBLE);
        ivArrowRight.setVisibility(View.VISIBLE);
        if(viewPager.getCurrentItem()==0){
            ivArrowLeft.setVisibility(View.GONE);
        }
        if(viewPager.getCurrentItem()==pagerItemCount){
            ivArrowRight.setVisibility(View.GONE);
        }
    }

    public void configurePagerHolder(Object object, final Context context, CustomPagerAdapter.PracticeTestClickListener practiceTestClickListener){
        // The layout is hidden first, so a null object leaves the row hidden even when the holder
        // showed tests before.
        testLayout.setVisibility(View.GONE);
        if (object != null) {
            testLayout.setVisibility(View.VISIBLE);
            // A fresh copy is made on each bind. The click handlers and the page listener capture
            // this list, so each bind's handlers read only its own size.
            final List practiceTestVoList = new ArrayList<>();

            PracticeTestVo practiceTestVo = (PracticeTestVo) object;
            practiceTestVoList.addAll(practiceTestVo.getTestVoList());

            CustomPagerAdapter customPagerAdapter= new CustomPagerAdapter(practiceTestVoList,context,practiceTestClickListener);
            viewPager.setAdapter(customPagerAdapter);

            // The indicator must be attached after setAdapter so that it sees the new adapter's
            // pages.
            viewPagerIndicator.setViewPager(viewPager);
            updateUI(practiceTestVoList.size() - 1);

            ivArrowLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getCurrentItem already returns the new page right after setCurrentItem, even
                    // while the smooth scroll is still running, so the updateUI call that follows
                    // hides the correct arrows at once.
                    viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
                    updateUI(practiceTestVoList.size() - 1);
                }
            });

            ivArrowRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
                    updateUI(practiceTestVoList.size() - 1);
                }
            });

            // Without this removal, each bind of a reused holder would stack another listener on
            // the same pager.
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Covers swipes, which change the page without going through the arrow
                    // handlers.
                    updateUI(practiceTestVoList.size() - 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }
}
