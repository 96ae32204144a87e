/*
 * Runs a six-page swipeable intro built from fragments, then hands off to the login screen.
 * pagerAdap holds the page fragments in the order they are added, and that order sets each page's
 * index. While pages scroll, a page transformer moves and rotates any of six known images found on
 * each page. onPageSelected shows the Done button only on the last page. Skip and Done both save
 * that the intro was shown and open LoginActivity.
 */
package com.melvodor.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.main.LoginActivity;

import java.util.ArrayList;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private static final String TAG = "TAG";
    ViewPager pager;
    pagerAdap adap;
    /**
     * Reassigned from the page being transformed on every transformPage call, so they only point
     * at the latest page's views. Each is null when that page's layout lacks the id.
     */
    ImageView ivGoal, ivVocab, ivGrammar, ivTodayLearning, ivYourVocab, ivTest;
    private View tvSkip;
    private View tvDone;
    private ViewPagerIndicator viewPagerIndicator;

    /**
     * Skip and Done share one path. The intro-shown flag is saved before leaving, and finish()
     * removes this activity so pressing Back on the login screen does not return to the intro.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
            case R.id.tvDone:
                new CommonSharedPreference(IntroActivity.this).setIntroShown(true);
                startActivity(new Intent(IntroActivity.this, LoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        pager = findViewById(R.id.pager);
        tvSkip = findViewById(R.id.tvSkip);
        tvDone = findViewById(R.id.tvDone);
        viewPagerIndicator = findViewById(R.id.view_pager_indicator);

        tvSkip.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        // Pages take their indices from the order of addFrag calls. onPageSelected assumes the
        // practice test page is at index 5, so reordering or adding pages must update that check.
        adap = new pagerAdap(getSupportFragmentManager());
        adap.addFrag(new IntroGrammarFragment());
        adap.addFrag(new IntroTodayLearningFragment());
        adap.addFrag(new IntroVocabFragment());
        adap.addFrag(new IntroGoalFragment());
        adap.addFrag(new IntroYourVocabFragment());
        adap.addFrag(new IntroPracticeTestFragment());
        // The adapter's list is filled before it is attached, so the pager reads the full count of
        // six from the start.
        pager.setAdapter(adap);
        viewPagerIndicator.setupWithViewPager(pager);
        viewPagerIndicator.addOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // Passing true draws pages in reverse order. The transformer is called for each visible
        // page on every scroll frame.
        pager.setPageTransformer(true, new ViewPager.PageTransformer() {

            @Override
            public void transformPage(View page, float position) {

                // Views are looked up again on every frame because one transformer serves all
                // pages, each with a different layout.
                ivVocab = page.findViewById(R.id.ivVocab);
                ivGrammar = page.findViewById(R.id.ivGrammar);
                ivTodayLearning = page.findViewById(R.id.ivTodayLearning);
                ivYourVocab = page.findViewById(R.id.ivYourVocab);
                ivTest = page.findViewById(R.id.ivTest);
                ivGoal = page.findViewById(R.id.ivGoal);

                int pageWidth = page.getWidth();
                int pageHeight = page.getHeight();

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    if (ivVocab != null) {
                        // For example, with width 1080 and position -1.5, the image moves 405 px
                        // up and rotates -15 degrees.
                        ivVocab.setTranslationY((pageWidth * position / 4));
                        ivVocab.setRotation((-6f) * (1 - position));
                    }
                    if (ivTodayLearning != null) {
                        ivTodayLearning.setTranslationY((pageWidth * position / 4));
                        ivTodayLearning.setRotation((-6f) * (1 - position));
                    }
                    if (ivGrammar != null) {
                        ivGrammar.setTranslationY((pageWidth * position / 4));
                        ivGrammar.setRotation((-6f) * (1 - position));
                    }
                    if (ivYourVocab != null) {
                        ivYourVocab.setTranslationY((pageWidth * position / 4));
                        ivYourVocab.setRotation((-6f) * (1 - position));
                    }
                    if (ivTest != null) {
                        ivTest.setTranslationY((pageWidth * position / 4));
                        ivTest.setRotation((-6f) * (1 - position));
                    }
                    if (ivGoal != null) {
                        ivGoal.setTranslationY((pageWidth * position / 4));
                        ivGoal.setRotation((-6f) * (1 - position));
                    }

                } else if (position <= 1) { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
                    // [-1,1]
                    if (position > 0f && position <= 1f) {
                        // A page to the right of centre (0, 1] moves its images by half of
                        // pageWidth times position, both down and right, and rotates them 40
                        // degrees per unit. For example, width 1080 at position 0.5 gives 270 px
                        // each way and 20 degrees. As position reaches 0, all offsets return to
                        // zero. Pages beyond 1 match no branch, so they keep their last values.
                        if (ivVocab != null) {
                            ivVocab.setTranslationY((pageWidth * position / 2));
                            ivVocab.setTranslationX((pageWidth * position / 2));
                            ivVocab.setRotation(position * 10f * 4);
                        }
                        if (ivTodayLearning != null) {
                            ivTodayLearning.setTranslationY((pageWidth * position / 2));
                            ivTodayLearning.setTranslationX((pageWidth * position / 2));
                            ivTodayLearning.setRotation(position * 10f * 4);
                        }
                        if (ivGrammar != null) {
                            ivGrammar.setTranslationY((pageWidth * position / 2));
                            ivGrammar.setTranslationX((pageWidth * position / 2));
                            ivGrammar.setRotation(position * 10f * 4);
                        }
                        if (ivYourVocab != null) {
                            ivYourVocab.setTranslationY((pageWidth * position / 2));
                            ivYourVocab.setTranslationX((pageWidth * position / 2));
                            ivYourVocab.setRotation(position * 10f * 4);
                        }
                        if (ivTest != null) {
                            ivTest.setTranslationY((pageWidth * position / 2));
                            ivTest.setTranslationX((pageWidth * position / 2));
                            ivTest.setRotation(position * 10f * 4);
                        }
                        if (ivGoal != null) {
                            ivGoal.setTranslationY((pageWidth * position / 2));
                            ivGoal.setTranslationX((pageWidth * position / 2));
                            ivGoal.setRotation(position * 10f * 4);
                        }
                    } else if (position <= 0f && position > -1) {
                        // The leaving page (-1, 0] gets its position flipped positive, so its
                        // images also move down-right and turn clockwise. For example, -0.25
                        // becomes 0.25, which gives 135 px at width 1080 and 10 degrees. The flip
                        // sits inside the ivVocab check, so ivGrammar uses the flipped value only
                        // on pages that also contain ivVocab. Exactly -1 matches neither inner
                        // branch.
                        if (ivVocab != null) {
                            position = -position;
                            ivVocab.setTranslationY((pageWidth * position / 2));
                            ivVocab.setTranslationX((pageWidth * position / 2));
                            ivVocab.setRotation(position * 10f * 4);
                        }
                        if (ivGrammar != null) {
                            ivGrammar.setTranslationY((pageWidth * position / 2));
                            ivGrammar.setTranslationX((pageWidth * position / 2));
                            ivGrammar.setRotation(position * 10f * 4);
                        }
                    }
                }
            }
        });
    }

    /**
     * Empty, but the OnPageChangeListener interface requires it.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // INVISIBLE rather than GONE keeps the Done button's space in the layout, so nothing
        // shifts as pages change.
        tvDone.setVisibility(i == 5 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Returns the fragment instances created in onCreate, rather than building new ones in
     * getItem. getCount reflects however many were added.
     */
    public class pagerAdap extends FragmentPagerAdapter {
        ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<>();

        public pagerAdap(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        void addFrag(androidx.fragment.app.Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int i) {
            // Returns the same stored instance each time. An index outside the list throws
            // IndexOutOfBoundsException.
            return fragments.get(i);
        }
    }
}
