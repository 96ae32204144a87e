package com.melvodor.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.intro.IntroActivity;

/** Steps the account tests share: the way to the log-in screen, typing, and what dialogs show. */
abstract class AccountTestSupport extends AppTestBase {

    static final String DEMO_EMAIL = "demo@melvodor.example";
    static final String DEMO_PASSWORD = "Demo@1234";

    /** From the start to the log-in screen: splash, on the first run the intro (skipped), then log-in. */
    static LoginActivity loginScreen() {
        Intent next = launch(new Intent());
        if (IntroActivity.class.getName().equals(next.getComponent().getClassName())) {
            IntroActivity intro = start(IntroActivity.class, next);
            intro.findViewById(R.id.tvSkip).performClick();
            next = shadowOf(intro).getNextStartedActivity();
        }
        return start(LoginActivity.class, next);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
