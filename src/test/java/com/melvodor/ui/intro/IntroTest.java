package com.melvodor.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
        pager.setCurrentItem(5);

        intro.findViewById(R.id.tvDone).performClick();

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new CommonSharedPreference(intro).isIntroShown());
    }
}
