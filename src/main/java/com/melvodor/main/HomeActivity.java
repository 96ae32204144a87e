/*
 * Hosts the app's main screen: a navigation drawer with a three-column menu grid, plus one
 * fragment container that every screen is swapped into. onCreate binds views, loads the stored
 * user row, builds the menu, and opens either a screen named by the launch intent or the
 * dashboard. It then starts background work whose replies come back through onResponseSuccess,
 * keyed by the REQ_CODE constants: registering the push token and app status, a remote-config
 * version check and a launch-count rating prompt. Each dialog is a ProgressDialog whose content
 * view is replaced with a custom layout. Fragments talk back through the public listener fields
 * and resultfragment, which this activity forwards key presses, drawer events and activity and
 * permission results to.
 */
package com.melvodor.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.util.ReflectionUtil;
import com.orm.SugarRecord;
import com.facebook.CallbackManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.MenuItemAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.CircularImageView;
import com.melvodor.customView.PreferenceDecorator;
import me.leolin.shortcutbadger.ShortcutBadger;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.TipsVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.KeyUpDownChangeListener;
import com.melvodor.listener.OnDrawerOpenListener;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.ui.CardNotificationFullImageFragment;
import com.melvodor.ui.ContactUsFragment;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.GrammerCardFragment;
import com.melvodor.ui.IdiomsChapterFragment;
import com.melvodor.ui.MoreWordsChapterFragment;
import com.melvodor.ui.NotificationFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.ReferFriendFragment;
import com.melvodor.ui.SettingFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.VocabChapterFragment;
import com.melvodor.ui.feed.FeedsTabsFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.ui.my_vocab.MyVocabFragment;
import com.melvodor.ui.timeline.TimelineTabsFragment;
import com.melvodor.ui.today_learning.TodayLearningCardFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.MenuVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class HomeActivity extends MelvodorActivity implements MenuItemAdapter.OnItemClickListener, ParserCallbackInterface {
    /**
     * Request codes passed to NetworkEngine and handed back in onResponseSuccess and
     * onConnectionTimeout, so each reply can be told apart; they must stay distinct.
     */
    private static final int REQ_CODE_ADD = 131;
    private static final int REQ_CODE_TIPS = 130;
    private static final int REQ_CODE_FCM_TOKEN = 132;
    private static final int REQ_CODE_UPDATE_VERSION = 134;
    private static final int REQ_CODE_UPDATE_RATING_STATUS = 133;
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.account_img)
    public CircularImageView ivAccountImg;
    @BindView(R.id.tvWelcome)
    public TextView tvWelcome;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.recyclerviewMenu)
    protected RecyclerView recyclerviewMenu;
    @BindView(R.id.animator)
    public ViewAnimator ivAnimator;
    /**
     * Set by the fragment that is showing, so activity results and permission results can be
     * forwarded to it; it stays null until a fragment assigns it.
     */
    public Fragment resultfragment;
    /**
     * Hooks that fragments register to get volume-key, drawer-open and back-key events from
     * onKeyDown and the drawer listener; null means no one is listening.
     */
    public KeyUpDownChangeListener keyUpDownChangeListener;
    public OnDrawerOpenListener onDrawerOpenListener;
    public OnHomeBackListener homeBackListener;
    public CallbackManager callbackManager;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The single stored user row, loaded once in onCreate and updated in place and saved when
     * server replies confirm a change.
     */
    public UserDataVo userDataVo;
    private NetworkEngine engine;
    private ArrayList<MenuVo> sideMenuList;
    private MenuItemAdapter adapter;
    /**
     * Token read in onCreate and written to userDataVo only after the server accepts the token
     * update.
     */
    private String fcmToken;
    private CommonSharedPreference commonSharedPreference;
    /**
     * Together these gate the rating prompt in app_launched: at least 3 launches and at least 3
     * days since the first recorded launch.
     */
    private static final int DAYS_UNTIL_PROMPT = 3;//Min number of days
    private static final int LAUNCHES_UNTIL_PROMPT = 3;//Min number of launches
    /**
     * Day-level date string built in onCreate; the optional update dialog compares it with the
     * stored date so that "Next time" suppresses the dialog until the day changes.
     */
    private String currentDate;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Setup order matters: setMenuList must fill sideMenuList before setRecyclerView hands it to
     * the adapter, and commonSharedPreference must exist before app_launched reads it. The whole
     * body sits in one try, so any exception logs and skips every later step, including drawer and
     * fragment setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_home);
            callbackManager = CallbackManager.Factory.create();
            ButterKnife.bind(this);
            engine = new NetworkEngine(this);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // Assumes a user row already exists; with none, the next call on userDataVo throws and
            // the rest of setup is skipped.
            userDataVo = UserDataVo.first(UserDataVo.class);
            setMenuList();
            setRecyclerView();
            commonSharedPreference = new CommonSharedPreference(this);
            // Once the server has confirmed a rating, the stored flag is true and the launch
            // counter is no longer advanced or checked.
            if (!userDataVo.isAndroidRatingStatus())
                app_launched();
            FirebaseInstanceId.getInstance().getToken();
            userName.setText(userDataVo.getName());
            // Highlights the first menu entry (the dashboard) to match the default screen.
            adapter.unselectAllItem(0);
            tvVersion.setText("Ver 5.7");
            fcmToken = FirebaseInstanceId.getInstance().getToken();
            if (userDataVo.getPhoto() != null && userDataVo.getPhoto().length() > 0) {
                String photoUrl = Util.getProperImageUrl(userDataVo.getPhoto());
                Util.imageWithPicasso(ivAccountImg, photoUrl, this, ivAnimator, true, true, getResources().getDrawable(R.drawable.no_image), 0);
            }
            // Resets stored scroll positions and goal type so that the dashboard opens at its top
            // on each new launch of this activity.
            commonSharedPreference.setGoalType(0);
            commonSharedPreference.setDashboardOptionScrollPosition(0);
            commonSharedPreference.setDashboardItemScrollPosition(0);
            Calendar cal = Calendar.getInstance();
            // Locale.ENGLISH keeps the month abbreviation the same on every device, so the stored
            // and current date strings compare equal within a day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            currentDate = sdf.format(cal.getTime());
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Runs after currentDate is set, because the fetch callback compares that date with
            // the stored one.
            setupRemoteConfig();
            drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    closeKeyboard();
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    if (onDrawerOpenListener != null) {
                        onDrawerOpenListener.onDrawerOpen();
                    }
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    if (onDrawerOpenListener != null) {
                        onDrawerOpenListener.onDrawerOpen();
                    }
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
            // Chooses the first screen; it must run after the views are bound because it commits
            // into homeFragmentContainer.
            setupOpenFragment();
            subscribeToPushService();
            updateFcmToken();
            checkNotification();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Counts local notification rows whose Read column matches "false" and shows that count as the
     * launcher badge; with zero rows, any badge is removed. For example, 4 unread rows give a
     * badge of 4.
     */
    private void checkNotification() {
        List<NotificationVo> data = NotificationVo.find(NotificationVo.class, "Read = ?", "false");
        if (data.size() > 0) {
            ShortcutBadger.applyCount(getApplicationContext(), data.size());
        } else {
            ShortcutBadger.removeCount(this);
        }
    }

    /**
     * Hides the soft keyboard for the view that has focus; with no focused view there is no window
     * token to use, so it returns at once.
     */
    private void closeKeyboard() {
        try {
            InputMethodManager input_methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = getCurrentFocus();
            if (v == null)
                return;
            input_methodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the drawer menu as a 3-column grid from sideMenuList, with the activity as the click
     * listener, so taps arrive in onItemClick by position.
     */
    private void setRecyclerView() {
        try {
            PreferenceDecorator itemDecoration = new PreferenceDecorator(this, LinearLayoutManager.VERTICAL);
            recyclerviewMenu.addItemDecoration(itemDecoration);
            adapter = new MenuItemAdapter(this, sideMenuList, this);
            recyclerviewMenu.setAdapter(adapter);
            recyclerviewMenu.setLayoutManager(new GridLayoutManager(this, 3));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            resultfragment.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Wipes every table that Sugar ORM finds as a domain class and all shared preferences, then
     * opens the login screen and finishes, so Back cannot return to this screen. Logout and
     * loginAgain both lead here.
     */
    private void deleteAllData() {
        for (Class table : ReflectionUtil.getDomainClasses(this)) {
            SugarRecord.deleteAll(table);
        }
        commonSharedPreference.removeAllData();
        Intent startLoginPage = new Intent(this, LoginActivity.class);
        startActivity(startLoginPage);
        finish();
    }

    /**
     * Reads the screen to open from launch extras, as set when the app is opened from a
     * notification. A "Card" type opens the card view with both ids, "Today Learning" opens that
     * screen, and any other value opens the notification list. With no type, or a null or "null"
     * type, the dashboard opens.
     */
    private void setupOpenFragment() {
        try {
            boolean isTypePresent = false;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    // The key match ignores case, but the value is then read with the exact key
                    // "Type"; an extra named in other casing gives a null type and leads to the
                    // dashboard.
                    if (key.equalsIgnoreCase("Type")) {
                        isTypePresent = true;
                        break;
                    }
                }
            }
            if (isTypePresent) {
                String FRAGMENT_TYPE = getIntent().getExtras().getString("Type");
                String CARD_SYS_ID = getIntent().getExtras().getString("CARD_SYS_ID");
                String CATEGORY_ID = getIntent().getExtras().getString("CATEGORY_ID");

                if (FRAGMENT_TYPE != null && !FRAGMENT_TYPE.equalsIgnoreCase("null")) {
                    FragmentManager supportFragment = getSupportFragmentManager();
                    FragmentTransaction transaction = null;
                    if (FRAGMENT_TYPE.equals("Card")) {
                        CardNotificationFullImageFragment cardNotificationFullImageFragment = new CardNotificationFullImageFragment();
                        Bundle b = new Bundle();
                        // Both ids arrive as strings; if either is missing or not numeric,
                        // parseLong throws NumberFormatException, the catch prints it and no
                        // fragment is committed.
                        b.putLong("CARD_SYS_ID", Long.parseLong(CARD_SYS_ID));
                        b.putLong("CATEGORY_ID", Long.parseLong(CATEGORY_ID));
                        cardNotificationFullImageFragment.setArguments(b);
                        transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, cardNotificationFullImageFragment);
                    } else if (FRAGMENT_TYPE.equals("Today Learning")) {
                        transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new TodayLearningCardFragment());
                    } else {
                        transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new NotificationFragment());
                    }
                    transaction.commit();
                } else {
                    gotoDashboard();
                }

            } else {
                gotoDashboard();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever is in the container with a fresh dashboard and is public so that fragments
     * can return to it.
     */
    public void gotoDashboard() {
        getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, new DashboardFragment()).commit();
    }

    /**
     * Pairs each name in side_menu_name with the icon at the same index in side_menu_icons_normal,
     * so the icon array must be at least as long as the name array. Both name fields get the same
     * string, and every entry starts unselected.
     */
    private void setMenuList() {
        try {
            sideMenuList = new ArrayList<>();
            List<String> itemNameList = Arrays.asList(getResources().getStringArray(R.array.side_menu_name));
            TypedArray menuIcons = getResources().obtainTypedArray(R.array.side_menu_icons_normal);

            MenuVo menuVo;
            for (int i = 0; i < itemNameList.size(); i++) {
                menuVo = new MenuVo();
                menuVo.setFirstName(itemNameList.get(i));
                menuVo.setSecondName(itemNameList.get(i));
                menuVo.setMenuIconNormal(menuIcons.getDrawable(i));
                menuVo.setSelected(false);
                sideMenuList.add(menuVo);
            }

        } catch (Resources.NotFoundException e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The avatar, welcome text and user name all open the settings screen, after the drawer
     * closes; "Value" is passed as an empty string.
     */
    @OnClick({R.id.account_img, R.id.tvWelcome, R.id.userName})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.account_img:
                case R.id.tvWelcome:
                case R.id.userName:
                    drawer.closeDrawer(Gravity.START);
                    SettingFragment fragment = new SettingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Value", "");
                    fragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        resultfragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onItemClick(int position, MenuVo menuVo) {
        try {
            drawer.closeDrawer(Gravity.START);
            if (position != 14) {
                adapter.unselectAllItem(position);
            }
            FragmentManager supportFragment = getSupportFragmentManager();
            FragmentTransaction transaction = null;
            switch (position) {
                case 0:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new DashboardFragment());
                    break;
                case 1:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new TodayLearningCardFragment());
                    break;
                case 2:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new VocabChapterFragment());
                    break;
                case 3:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new GrammerCardFragment());
                    break;
                case 4:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new IdiomsChapterFragment());
                    break;
                case 5:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new MoreWordsChapterFragment());
                    break;
                case 6:
                    Bundle bundle = new Bundle();
                    // The practice test screen is told its test type through the "TestType"
                    // argument.
                    bundle.putInt("TestType", 7);
                    PracticeTestFragment frag = new PracticeTestFragment();
                    frag.setArguments(bundle);
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, frag);
                    break;
                case 7:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment());
                    break;
                case 8:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new MyVocabFragment());
                    break;
                case 9:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new TimelineTabsFragment());
                    break;
                case 10:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new FeedsTabsFragment());
                    break;
                case 11:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment());
                    break;
                case 12:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new ContactUsFragment());
                    break;
                case 13:
                    transaction = supportFragment.beginTransaction().replace(R.id.homeFragmentContainer, new ReferFriendFragment());
                    break;
				case 14:
                    logoutFromApp();
                    break;
            }
            // Logout and unknown positions leave transaction null, so nothing is committed for
            // them.
            if (transaction != null) {
                transaction.commit();
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows a confirm dialog for logout. The btnPositive view only dismisses it. The btnNagative
     * view dismisses it and then wipes all local data through deleteAllData.
     */
    private void logoutFromApp() {
        try {
            // ProgressDialog.show displays the dialog first; setContentView then swaps in the
            // custom layout, and the transparent background lets the layout's own shape show.
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.dialogue_with_title);
            progressDialog.setCancelable(true);
            TextView tvTitle = (TextView) progressDialog.findViewById(R.id.tvContent1);
            TextView tvContent2 = (TextView) progressDialog.findViewById(R.id.tvContent2);
            tvContent2.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.logout_from_melvodor));
            TextView btnOk = (TextView) progressDialog.findViewById(R.id.btnPositive);
            TextView btnCancel = (TextView) progressDialog.findViewById(R.id.btnNagative);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog.dismiss();
                    deleteAllData();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Subscribes this install to the "news" topic, so pushes sent to that topic reach it.
     */
    private void subscribeToPushService() {
        FirebaseMessaging.getInstance().subscribeToTopic("news");
    }

    /**
     * Skipped when offline. The token reply saves fcmToken in onResponseSuccess, while the
     * app-status reply under REQ_CODE_UPDATE_VERSION is accepted and ignored there.
     */
    private void updateFcmToken() {
        if (isNetworkAvailable(this)) {
            engine.updateUserFcmToken(this, REQ_CODE_FCM_TOKEN, false, FirebaseInstanceId.getInstance().getToken());
            engine.updateUserAppStatus(this, REQ_CODE_UPDATE_VERSION, false);
        }
    }

    /**
     * Asks the server for today's tip at a numeric level; a null level sends nothing, and a
     * non-numeric one makes parseInt throw on the UI thread. The reply arrives under
     * REQ_CODE_TIPS.
     */
    private void getTodayTips(final String level) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request itself is issued on the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (level != null) {
                            engine.getTodayTips(HomeActivity.this, REQ_CODE_TIPS, Integer.parseInt(level));
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson parser = new Gson();
                JSONObject response = new JSONObject(result.toString());
                Gson gson = new Gson();
                CommonResponseVo commonResponseVo = gson.fromJson(response.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_TIPS:
                        // On success, the tip's "response" object is read, both tip date fields
                        // are stamped with the current time down to the minute, the user row is
                        // saved and the tip is shown.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseData = response.getJSONObject("response");
                            if (responseData != null) {
                                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH);
                                Calendar cal = Calendar.getInstance();
                                String currentDate = sdf.format(cal.getTime());
                                userDataVo.setTipsLastAccessDate(currentDate);
                                userDataVo.setLastTipsDate(currentDate);
                                userDataVo.save();
                                TipsVo tipsVo = parser.fromJson(responseData.toString(), TipsVo.class);
                                tipsPopUp(tipsVo);
                            }
                        }
                        break;
                    case REQ_CODE_ADD:
                        // Both branches show the server's message, so the user sees the result of
                        // adding to the collection whether it worked or not.
                        String msg = "";
                        if (commonResponseVo.getReturnCode() == 0) {
                            msg = commonResponseVo.getMsg();
                        } else {
                            msg = commonResponseVo.getMsg();
                        }
                        dialgueWithButton(this, msg);
                        break;
                    case REQ_CODE_FCM_TOKEN:
                        if (commonResponseVo.getReturnCode() == 0) {
                            userDataVo.setFcmToken(fcmToken);
                            userDataVo.save();
                        }
                        break;
                    case REQ_CODE_UPDATE_RATING_STATUS:
                        // Saving the rating flag stops future prompts (see onCreate), and the
                        // store page for the package in the URI is then opened.
                        if (commonResponseVo.getReturnCode() == 0) {
                            userDataVo.setAndroidRatingStatus(true);
                            userDataVo.save();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melvodor"));
                            startActivity(intent);
                        }
                        break;
                    case REQ_CODE_UPDATE_VERSION:
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Shows a tip in a cancelable dialog with the close icon hidden. Cancel only dismisses it; the
     * favourite button dismisses it and, when online, adds the tip by its numeric id under
     * REQ_CODE_ADD, whose reply shows a message dialog.
     */
    private void tipsPopUp(final TipsVo tipsVo) {
        try {
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.tips_pop_up);
            progressDialog.setCancelable(true);
            TextView tvTitle = (TextView) progressDialog.findViewById(R.id.tvTitle);
            tvTitle.setText(getString(R.string.today_tip));

            TextView tvCancel = (TextView) progressDialog.findViewById(R.id.tvCancel);
            ImageView ivClose = (ImageView) progressDialog.findViewById(R.id.ivCancel);
            ivClose.setVisibility(View.GONE);
            TextView btnMark = (TextView) progressDialog.findViewById(R.id.btnMarkAsFav);
            TextView tvTipsTitle = (TextView) progressDialog.findViewById(R.id.tvTipsTitle);
            TextView tvTipsDetail = (TextView) progressDialog.findViewById(R.id.tvTipsDetail);
            tvTipsTitle.setText(tipsVo.getTipsTitle());
            tvTipsDetail.setText(tipsVo.getTipsDescription());
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.dismiss();
                }
            });
            btnMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.dismiss();
                    if (isNetworkAvailable(HomeActivity.this)) {
                        // getTipSysId is a string and must hold an integer for parseInt, or the
                        // exception goes to the outer catch.
                        engine.addTipsIntoCollection(HomeActivity.this, REQ_CODE_ADD, true, Integer.parseInt(tipsVo.getTipSysId()));
                    } else
                        Util.showToast(HomeActivity.this, "No Internet Connection");
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        switch (requestCode) {
            case REQ_CODE_ADD:
                dialgueWithButton(this, "Please check your internet connection\nand try again!");
                break;
        }
    }

    /**
     * Lets a fragment refresh the drawer avatar after the photo changes, using the no_image
     * drawable in both placeholder positions.
     */
    public void setDrawerAvatar(String url) {
        Util.imageWithPicasso(ivAccountImg, url, getBaseContext(), ivAnimator, true, true, getResources().getDrawable(R.drawable.no_image), getResources().getDrawable(R.drawable.no_image), 0);
    }

    /**
     * Shown when the session has been taken over by another device. The dialog does not set itself
     * cancelable, and its only button wipes local data and returns to login through deleteAllData.
     */
    public void loginAgain() {
        try {
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tvTitle = (TextView) progressDialog.findViewById(R.id.tv_loading);
            tvTitle.setText(getResources().getString(R.string.login_other_device));

            TextView btnOk = (TextView) progressDialog.findViewById(R.id.tv_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.dismiss();
                    deleteAllData();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Lets a fragment move the drawer highlight to match a screen it opened itself.
     */
    public void selectMenuItem(int position) {
        adapter.unselectAllItem(position);
    }

    public void sendEvent(String eventName) {
        // Logs an analytics event with no parameters.
        mFirebaseAnalytics.logEvent(eventName, null);
    }

    /**
     * Counts launches in shared preferences and shows the rating dialog once both thresholds are
     * met, unless "No thanks" was chosen before. The stored date is only written when it is 0, so
     * it keeps the first launch time. Example: on the 3rd launch, at least 3 * 24 * 60 * 60 * 1000
     * = 259,200,000 ms after the first, the dialog appears; if fewer days have passed, each later
     * launch checks again.
     */
    public void app_launched() {
        if (commonSharedPreference.getDontShowAgain()) {
            return;
        }

        long launch_count = commonSharedPreference.getLaunchCount();
        launch_count = launch_count + 1;
        commonSharedPreference.setLaunchCount(launch_count);

        // Get date of first launch
        Long date_firstLaunch = commonSharedPreference.getLastLaunchDate();
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            commonSharedPreference.setLastLaunchDate(date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog();
            }
        }
    }

    /**
     * Three choices. "Rate now" reports the rating to the server, and the store only opens when
     * the reply succeeds. "Later" only dismisses, so the prompt comes back on a later launch. "No
     * thanks" stores a flag that makes app_launched return early from then on.
     */
    private void showRateDialog() {
        try {
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.dialogue_app_rating);
            progressDialog.setCancelable(true);
            TextView tvContent1 = (TextView) progressDialog.findViewById(R.id.tvContent1);
            TextView tvHeader = (TextView) progressDialog.findViewById(R.id.tvHeader);
            TextView tvContent2 = (TextView) progressDialog.findViewById(R.id.tvContent2);
            tvHeader.setText("Rate MelvoDor");
            tvContent1.setText("If you enjoy using MelvoDor, ");
            tvContent2.setText("please take a moment to rate it.\nThanks for your support!");
            TextView btnNotNow = (TextView) progressDialog.findViewById(R.id.btn1);
            TextView btnLater = (TextView) progressDialog.findViewById(R.id.btn2);
            TextView btnNoThanks = (TextView) progressDialog.findViewById(R.id.btn3);
            btnNotNow.setText(getString(R.string.rate_now));
            btnLater.setText(getString(R.string.later));
            btnNoThanks.setText(getString(R.string.no_thanks));
            btnNotNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.dismiss();
                    engine.updateUserAppStatus(HomeActivity.this, REQ_CODE_UPDATE_RATING_STATUS, true);
                }
            });
            btnLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.dismiss();
                }
            });
            btnNoThanks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commonSharedPreference.setDontShowAgain(true);
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setupRemoteConfig() {
        // Developer mode is off, so the normal fetch throttling applies.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // Fetched values may be up to 60 seconds old before a new fetch happens. The listener is
        // tied to this activity, so the Tasks API drops it if the activity stops first.
        mFirebaseRemoteConfig.fetch(60L).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // Fetched values are only visible to getString and getLong after
                    // activateFetched.
                    mFirebaseRemoteConfig.activateFetched();
                    String message = mFirebaseRemoteConfig.getString("app_update_text");
                    long minVersion, maxVersion;
                    // This compares two fixed strings that never match, so the non-dev keys are
                    // always the ones read.
                    if ("release".equalsIgnoreCase("debug")) {
                        minVersion = mFirebaseRemoteConfig.getLong("android_min_ver_code_dev");
                        maxVersion = mFirebaseRemoteConfig.getLong("android_max_ver_code_dev");
                    } else {
                        minVersion = mFirebaseRemoteConfig.getLong("android_min_ver_code");
                        maxVersion = mFirebaseRemoteConfig.getLong("android_max_ver_code");
                    }
                    // The local code 49 is checked against the remote bounds. Below the minimum, a
                    // dialog with no dismiss action is shown. Below only the maximum, an optional
                    // dialog is shown, unless "Next time" was tapped today. Otherwise nothing is
                    // shown. Example: min 50 gives the forced dialog; min 40 with max 52 gives
                    // the optional one.
                    if (49L < minVersion) {
                        forcelyUpdateVersion(message);
                    } else if (49L < maxVersion && !currentDate.equals(commonSharedPreference.getRemoteConfigDate())) {
                        updateVersionDailogue(message);
                    }
                }
            }
        });
    }

    /**
     * Optional update dialog. "Next time" stores today's date so the check in setupRemoteConfig
     * skips it until the date changes. "Update" opens the store app for this package, and if no
     * app handles market links, the store web page instead.
     */
    private void updateVersionDailogue(String message) {
        try {
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.dialogue_with_title);
            progressDialog.setCancelable(true);
            TextView tvHeader = (TextView) progressDialog.findViewById(R.id.tvHeader);
            tvHeader.setText(getString(R.string.update_available));
            TextView tvContent1 = (TextView) progressDialog.findViewById(R.id.tvContent1);
            tvContent1.setText(message);
            TextView tvContent2 = (TextView) progressDialog.findViewById(R.id.tvContent2);
            tvContent2.setText(getString(R.string.update_available));
            tvContent2.setVisibility(View.GONE);
            TextView btnOk = (TextView) progressDialog.findViewById(R.id.btnPositive);
            btnOk.setText(getString(R.string.next_time));
            TextView btnUpdate = (TextView) progressDialog.findViewById(R.id.btnNagative);
            btnUpdate.setText(getString(R.string.update));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commonSharedPreference.setRemoteConfigDate(currentDate);
                    progressDialog.dismiss();
                }
            });
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog.dismiss();
                    final String appPackageName = HomeActivity.this.getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
            progressDialog.show();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Update dialog that cannot be dismissed. It keeps the ProgressDialog.show default of not
     * cancelable and has only the Update button, which finishes this activity before opening the
     * store, with the same web fallback as the optional dialog.
     */
    private void forcelyUpdateVersion(String message) {
        try {
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "", true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.dialog_with_title_ok);
            TextView tvHeader = (TextView) progressDialog.findViewById(R.id.tvHeader);
            tvHeader.setText(getString(R.string.update_available));
            TextView tvContent1 = (TextView) progressDialog.findViewById(R.id.tvContent1);
            tvContent1.setText(message);
            TextView tvContent2 = (TextView) progressDialog.findViewById(R.id.tvContent2);
            tvContent2.setText(getString(R.string.update_available));
            tvContent2.setVisibility(View.GONE);
            TextView btnUpdate = (TextView) progressDialog.findViewById(R.id.btnPositive);
            btnUpdate.setText(getString(R.string.update));
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog.dismiss();
                    finish();
                    final String appPackageName = HomeActivity.this.getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (keyUpDownChangeListener != null) {
                    keyUpDownChangeListener.inKeyUp(keyCode, event);
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (keyUpDownChangeListener != null) {
                    keyUpDownChangeListener.inKeyDown(keyCode, event);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (homeBackListener != null) {
                    if (drawer.isDrawerOpen(Gravity.START)) {
                        drawer.closeDrawer(Gravity.START);
                    } else {
                        homeBackListener.onHomeBackClick();
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
