/*
 * Walks the intro pager through its six pages, checking each page's picture and that the done
 * button shows only once the last page is reached. Tapping done must open the login, mark the
 * intro as shown in shared preferences, and make a fresh launch route to login instead of the
 * intro.
 */
package com.melvodor.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.main.LoginActivity;

import org.junit.Test;

public class IntroTest extends AppTestBase {

    @Test
    public void theIntroPagesLeadToLogin() {
        IntroActivity intro = start(IntroActivity.class, launch(new Intent()));
        ViewPager pager = intro.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        // Done is invisible, not gone, until the last page.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.tvDone).getVisibility());
        int[] pictures = {R.id.ivGrammar, R.id.ivTodayLearning, R.id.ivVocab, R.id.ivGoal, R.id.ivYourVocab, R.id.ivTest};
        for (int page = 0; page < pictures.length; page++) {
            pager.setCurrentItem(page);
            int picture = pictures[page];
            // A page's views may not exist until the pager creates that page, so each picture is
            // awaited before its drawable is read.
            waitUntil(() -> intro.findViewById(picture) != null);
            assertNotNull(((ImageView) intro.findViewById(picture)).getDrawable());
        }
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvDone).getVisibility());

        intro.findViewById(R.id.tvDone).performClick();

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new CommonSharedPreference(intro).isIntroShown());
        // a later start without a stored user opens the login, not the intro again
        assertEquals(LoginActivity.class.getName(), launch(new Intent()).getComponent().getClassName());
    }
}
