/*
 * Lists stored notifications newest first, marks them all as read when the screen opens, and
 * clears the launcher badge count. Tapping an item either opens a card screen or shows a tip in an
 * overlay panel inside this fragment. The overlay's state lives in isFullTipOpen and
 * selectedNotificationVo, which the click handlers and the home-back hook share. Adding a tip to
 * the collection is a network call, and its success response marks the matching stored TipsVo.
 * Deleting asks for confirmation, removes the database row, then removes the item from the
 * adapter.
 */
package com.melvodor.ui;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.NotificationAdapter;
import com.melvodor.async.NetworkEngine;
import me.leolin.shortcutbadger.ShortcutBadger;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.TipsVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationFragment extends BaseFragment implements NotificationAdapter.OnItemClickListener, OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = NotificationFragment.class.getSimpleName();
    /**
     * Request code for the add-tip call; onResponseSuccess ignores any other code.
     */
    private static final int REQ_CODE_ADD_TIPS_TO_COLLECTION = 104;
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    @BindView(R.id.tvNoNotification)
    public TextView tvNoNotification;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private List<NotificationVo> notificationVoList;
    public NotificationAdapter adapter;
    @BindView(R.id.fullDetailLayout)
    protected RelativeLayout fullDetailLayout;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvTipsDetail)
    protected TextView tvTipsDetail;
    private boolean showImage = false;
    /**
     * True while the tip overlay is visible; onHomeBackClick uses it to close the overlay before
     * leaving the screen.
     */
    private boolean isFullTipOpen;
    private NetworkEngine networkEngine;
    /**
     * The tip id is kept as a string because it serves both as the query argument in
     * onResponseSuccess and, parsed to int, as the request argument.
     */
    private String selectedItem;
    /**
     * The notification last opened from the list. btnMarkAsFav and viewTipsDetail read it, so they
     * rely on an item having been opened first.
     */
    private NotificationVo selectedNotificationVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is dropped; the base class gets a fresh bundle carrying only the fragment
        // tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.homeBackListener = this;
            activity.sendEvent("Notifications");
            tvTitle.setText("Notification");
            networkEngine = new NetworkEngine(context);
            fragmentManager = activity.getSupportFragmentManager();

            // The tip overlay starts hidden; only onItemClick for a Tips notification shows it.
            fullDetailLayout.setVisibility(View.GONE);
            notificationVoList = new ArrayList<>();
            setAdapter();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    public void setAdapter() {
        try {
            notificationVoList.clear();
            // "id desc" sorts by row id in reverse, so the newest saved notification comes first;
            // rows with ids 3, 7 and 5 display as 7, 5, 3.
            notificationVoList.addAll(NotificationVo.listAll(NotificationVo.class, "id desc"));

            // A second, unsorted query walks every stored row, sets its read field to the string
            // "true" and saves it, so opening this screen marks everything read.
            for (NotificationVo vo : NotificationVo.listAll(NotificationVo.class)) {
                vo.setRead("true");
                vo.save();
            }
            // The badge is cleared through the application context taken from FacebookSdk rather
            // than this fragment's context.
            ShortcutBadger.removeCount(FacebookSdk.getApplicationContext());
            // The empty-state text is hidden first and shown only when the list is empty. The
            // layout manager and adapter are created only when at least one row exists, so adapter
            // stays null for an empty list.
            tvNoNotification.setVisibility(View.GONE);
            if (notificationVoList.size() > 0) {
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                adapter = new NotificationAdapter(context, notificationVoList, this);
                recyclerView.setAdapter(adapter);
            } else
                tvNoNotification.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestType, String errorCause) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestType, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                String rawJsonString = jsonObject.toString();
                CommonResponseVo commonResopnseVo = gson.fromJson(rawJsonString, CommonResponseVo.class);

                if (requestType == REQ_CODE_ADD_TIPS_TO_COLLECTION) {
                    if (commonResopnseVo.getReturnCode() == 0) {
                        // The stored tip is looked up by the id captured in selectedItem when the
                        // request was sent. Only the first match is updated, and nothing changes
                        // if no row matches.
                        List<TipsVo> tips = TipsVo.find(TipsVo.class, "Tip_Sys_Id=?", selectedItem);
                        if (tips.size() > 0) {
                            TipsVo vo = tips.get(0);
                            vo.setAddedToCollection(true);
                            vo.save();
                        }
                    } else if (commonResopnseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        // Other codes show the server's own message text, unlike the fixed text
                        // used in the catch.
                        dialgueWithButton(context, commonResopnseVo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    public void deleteNotification(final int pos, final NotificationVo notificationVo) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete")
                    .setMessage(context.getString(R.string.delete_notification))
                    .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The row is fetched again by id before deletion, so the passed-in
                            // object supplies only its id; the adapter then removes position pos.
                            NotificationVo vo = NotificationVo.findById(NotificationVo.class, notificationVo.getId());
                            vo.delete();
                            adapter.removeItem(pos, tvNoNotification);
                        }
                    })
                    .create()
                    .show();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onItemClick(final int position, final NotificationVo notificationVo, int id) {
        try {
            switch (id) {
                case R.id.tvTitle:
                case R.id.tvDesc:
                case R.id.mainLayout:
                    // Type matching ignores case, so "card" and "CARD" both open the card screen;
                    // types other than Card and Tips do nothing.
                    if (notificationVo.getType().equalsIgnoreCase("Card")) {
                        selectedNotificationVo = notificationVo;
                        CardNotificationFullImageFragment fragment = new CardNotificationFullImageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("CARD_SYS_ID", notificationVo.getCardSysId());
                        bundle.putLong("CATEGORY_ID", notificationVo.getCategorySysId());
                        fragment.setArguments(bundle);
                        // The card screen replaces this one without a back-stack entry.
                        fragmentManager.beginTransaction()
                                .replace(R.id.homeFragmentContainer, fragment)
                                .commit();
                    } else if (notificationVo.getType().equalsIgnoreCase("Tips")) {
                        isFullTipOpen = true;
                        selectedNotificationVo = notificationVo;
                        // The tip is shown inside this fragment, not as a new screen, so back is
                        // handled by onHomeBackClick closing the overlay.
                        fullDetailLayout.setVisibility(View.VISIBLE);
                        viewTipsDetail();
                    }
                    break;
                case R.id.ivDelete:
                    deleteNotification(position, notificationVo);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @OnClick({R.id.tvCancel, R.id.btnMarkAsFav, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.btnMarkAsFav:
                    // Marking as favourite closes the overlay first, then sends the request for
                    // the tip in selectedNotificationVo. The local TipsVo changes only when a
                    // success response arrives, and without a network nothing is sent.
                    isFullTipOpen = false;
                    fullDetailLayout.setVisibility(View.GONE);
                    tvTitle.setText("Notification");
                    if (isNetworkAvailable(context)) {
                        selectedItem = "" + selectedNotificationVo.getTipsSysId();
                        networkEngine.addTipsIntoCollection(this, REQ_CODE_ADD_TIPS_TO_COLLECTION, true, Integer.parseInt(selectedItem));
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.tvCancel:
                    isFullTipOpen = false;
                    fullDetailLayout.setVisibility(View.GONE);
                    tvTitle.setText("Notification");
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        // Back first closes an open tip overlay and restores the title; back with the overlay
        // already closed goes to the dashboard.
        if (isFullTipOpen) {
            isFullTipOpen = false;
            fullDetailLayout.setVisibility(View.GONE);
            tvTitle.setText("Notification");
        } else {
            activity.gotoDashboard();
        }
    }

    private void addToCollectionVocab() {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);

            TextView tvMessage = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText(context.getString(R.string.add_tips_in_collection));

            TextView btnNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView btnYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        networkEngine.addTipsIntoCollection(NotificationFragment.this, REQ_CODE_ADD_TIPS_TO_COLLECTION, true, Integer.parseInt(selectedItem));
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void viewTipsDetail() {
        try {
            // The header shows the tip's title while the overlay is open, and each close path sets
            // it back to "Notification". The message is rendered as HTML.
            tvTitle.setText(selectedNotificationVo.getTitle());
            tvTipsDetail.setText(Html.fromHtml(selectedNotificationVo.getMsg()));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
}
