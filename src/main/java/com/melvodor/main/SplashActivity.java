/*
 * Start-up screen that waits 1.5 seconds and then routes the user: to HomeActivity when a stored
 * user exists, otherwise to LoginActivity or IntroActivity depending on whether the intro has been
 * shown. When a user exists and the launch intent carries notification extras with a usable title,
 * it saves a NotificationVo record and passes the type and IDs on to HomeActivity. The user list
 * is read before the delay, and the activity finishes after starting the next one so it does not
 * stay in the back stack.
 */
package com.melvodor.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.orm.SugarContext;
import com.google.firebase.FirebaseApp;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.ui.intro.IntroActivity;

import java.util.List;

public class SplashActivity extends MelvodorActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        SugarContext.init(this);
        setContentView(R.layout.activity_splash);

        goToHomeActivity();

    }


    /**
     * Posts the routing step to a Handler on the thread running onCreate, which is the main
     * thread.
     */
    private void goToHomeActivity() {
        try {
            // Read once before the delay, so users saved during the 1.5 seconds are not seen.
            final List<UserDataVo> data = UserDataVo.listAll(UserDataVo.class);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    Intent i = null;
                    if (data.size() > 0) {
                        i = new Intent(SplashActivity.this, HomeActivity.class);
                        if(getIntent().getExtras()!= null) {
                            Bundle bundle = getIntent().getExtras();
                            // Each field defaults to an empty string or "0" when its extra is
                            // missing; present extras are converted with toString.
                            String type = "";
                            String cardId = "0";
                            String catId = "0";
                            String tipsId = "0";
                            String cardFrontAvatar = "";
                            String message = "";
                            String title = "";

                            if (bundle.get("Type") != null) {
                                type = bundle.get("Type").toString();
                            }
                            if (bundle.get("CARD_SYS_ID") != null) {
                                cardId = bundle.get("CARD_SYS_ID").toString();
                            }
                            if (bundle.get("CATEGORY_ID") != null) {
                                catId = bundle.get("CATEGORY_ID").toString();
                            }
                            if (bundle.get("TIPS_SYS_ID") != null) {
                                tipsId = bundle.get("TIPS_SYS_ID").toString();
                            }
                            if (bundle.get("CARD_FRONT_AVATAR") != null) {
                                cardFrontAvatar = bundle.get("CARD_FRONT_AVATAR").toString();
                            }
                            if (bundle.get("Message") != null) {
                                message = bundle.get("Message").toString();
                            }
                            if (bundle.get("Title") != null) {
                                title = bundle.get("Title").toString();
                            }

                            // An empty title, or the text "null" in any letter case, skips both
                            // saving and forwarding, so HomeActivity then gets no extras.
                            if(title.length() > 0 && !title.equalsIgnoreCase("null")) {

                                NotificationVo notificationVo = new NotificationVo();
                                // Ties the record to the first stored user; data.size() > 0
                                // guarantees one exists.
                                notificationVo.setUserId(UserDataVo.first(UserDataVo.class).getUserSysId());

                                notificationVo.setType(type);
                                notificationVo.setTitle(title);
                                notificationVo.setImageUrl(cardFrontAvatar);
                                notificationVo.setImageAvailable(false);
                                // An image counts as available only when the avatar value is
                                // non-empty.
                                if (cardFrontAvatar.length() > 0) {
                                    notificationVo.setImageAvailable(true);
                                }
                                notificationVo.setMsg(message);
                                notificationVo.setNotificationDate(Util.getCurrentdate());
                                notificationVo.setRead("false");
                                // For example, Type "card" with CARD_SYS_ID "12" and CATEGORY_ID
                                // "3" stores card 12, category 3 and tips 0; any other type stores
                                // only the tips ID, so the relevant IDs must parse as long.
                                if (type.equalsIgnoreCase("Card")) {
                                    notificationVo.setCardSysId(Long.parseLong(cardId));
                                    notificationVo.setCategorySysId(Long.parseLong(catId));
                                    notificationVo.setTipsSysId(0L);
                                } else {
                                    notificationVo.setCardSysId(0L);
                                    notificationVo.setCategorySysId(0L);
                                    notificationVo.setTipsSysId(Long.parseLong(tipsId));
                                }

                                notificationVo.save();


                                // Extras are forwarded as strings, in their received or default
                                // form, not as the parsed numbers.
                                i.putExtra("Type", type);
                                i.putExtra("CARD_SYS_ID", cardId);
                                i.putExtra("CATEGORY_ID", catId);
                                i.putExtra("TIPS_SYS_ID", tipsId);
                            }
                        }
                    } else {
                        CommonSharedPreference preference = new CommonSharedPreference(SplashActivity.this);
                        // With no stored user, the intro is shown first unless the preference says
                        // it already was.
                        if(preference.isIntroShown()) {
                            i = new Intent(SplashActivity.this, LoginActivity.class);
                        }  else {
                        i = new Intent(SplashActivity.this, IntroActivity.class);
                        }
                    }
                    startActivity(i);
                    finish();
                }
            }, 1500);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
}
