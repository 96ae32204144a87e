/*
 * Shows a paged list of capsules in a RecyclerView inside a pull-to-refresh layout, and handles
 * like, comment and open taps on each item. Every request goes through NetworkEngine with a
 * request code, and its reply returns to onResponseSuccess or onConnectionTimeout, which switch on
 * that code. A first-page reply replaces the list, and a later page, asked for from scrollEnd
 * while capsuleCount is below totalCapsule, is appended. The capsuleSysId from each reply is sent
 * back with the next request. capsuleVoList is the same list the adapter draws, so it is changed
 * in place and each change is followed by notifyDataSetChanged.
 */
package com.melvodor.ui.capsule;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CapsuleAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CapsuleCommonResponseVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CapsuleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CapsuleAdapter.OnCapsuleItemClickListener,
        OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    @BindView(R.id.tvNoCapsule)
    TextView tvNoCapsule;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * Set in onAttach, so the host is available to onCreateView and the network callbacks.
     */
    private Context context;
    private CapsuleAdapter adapter;
    private HomeActivity activity;
    private final String TAG = CapsuleFragment.class.getSimpleName();
    private NetworkEngine engine;
    private FragmentManager fragmentManager;
    /**
     * The adapter holds this exact instance from setRecyclerView on, so it must be cleared and
     * refilled, never reassigned.
     */
    private List<CapsuleCommonResponseVo.Capsule> capsuleVoList;
    /**
     * Paging totals: scrollEnd asks for more only while capsuleCount < totalCapsule. With 25 in
     * total and pages of 10, the count goes 10, 20, 25 and then no further request is made.
     */
    private long totalCapsule;
    private long capsuleCount;
    /**
     * The value from the server's last page reply, sent with the next request; it is 0 for a fresh
     * first page.
     */
    private long capsuleSysId;
    /**
     * Set on a like tap and read when the like reply arrives, so the reply is applied to whichever
     * capsule was tapped last.
     */
    private CapsuleCommonResponseVo.Capsule selectedCapsule;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast fails unless the host activity is a HomeActivity; onCreateView and later code
        // use its drawer, listeners and navigation.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class gets a new bundle holding only this fragment's tag; savedInstanceState is
        // not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    //REQUEST CODE
    private static final int GET_FIRST_CAPSULES = 101;
    /**
     * Each request carries one of these codes, and onResponseSuccess switches on it to pick how
     * the reply is parsed.
     */
    private static final int GET_REMAINING_CAPSULES = 102;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 105;
    private static final int REQ_CODE_GET_USER_ACOLO = 104;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capsule, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before any use of the annotated views below.
            ButterKnife.bind(this, view);

            // Routes the activity's home/back action to onHomeBackClick while this screen is
            // shown.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("capsule", null);

            activity.selectMenuItem(-1);

            tvTitle.setText("Lesson Study");
            // Stays visible until a non-empty first page hides it.
            tvNoCapsule.setVisibility(View.VISIBLE);
            fragmentManager = activity.getSupportFragmentManager();
            // The list and the engine are created before setRecyclerView and checkFaqData, which
            // hand the list to the adapter and send the first request.
            capsuleVoList = new ArrayList<>();
            engine = new NetworkEngine(context);

            setRecyclerView();

            checkFaqData();

            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
            // On any failure here the inflated view is still returned, possibly only partly set
            // up.
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Resets the paging cursor and both counters, then loads the first page with the progress
     * indicator shown.
     */
    private void checkFaqData() {
        try {

            capsuleSysId = 0;
            totalCapsule = 0;
            capsuleCount = 0;

            refreshCapsules(true);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void refreshCapsules(boolean isProgress) {
        if (isNetworkAvailable(context)) {
            // Always sent with GET_FIRST_CAPSULES, so the reply replaces the list instead of
            // adding to it.
            engine.getAllCapsules(this, GET_FIRST_CAPSULES, isProgress, capsuleSysId);
        } else {
            // Offline, the swipe spinner is stopped here because no reply will arrive to stop it.
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDrawer: {
                // Opens the activity's drawer from the start edge.
                activity.drawer.openDrawer(Gravity.START);
            }
            break;


        }
    }

    @Override
    public void onHomeBackClick() {
        try {
            activity.gotoDashboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a vertical LinearLayoutManager; this fragment is passed twice, as item click listener
     * and as scroll-end listener.
     */
    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CapsuleAdapter(context, capsuleVoList, this, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onRefresh() {
        // The request goes out with the progress flag off, so the swipe spinner is the indicator;
        // any reply, a timeout or a missing connection turns it off. totalCapsule is not reset
        // because a successful page reply overwrites it.
        swipeRefreshLayout.setRefreshing(true);
        capsuleSysId = 0;
        capsuleCount = 0;
        refreshCapsules(false);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // Any reply stops the swipe spinner first; a null result does nothing more.
        swipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            try {
                Gson gson = new Gson();

                JSONObject jsonObject = new JSONObject(result.toString());
                // The whole reply is first read only for its return code: 0 means success, -6
                // sends the user to log in again, and any other code shows the server error
                // dialog.
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case GET_FIRST_CAPSULES:
                        if (responseVo.getReturnCode() == 0) {
                            // getJSONObject throws when the "response" key is missing, and the
                            // catch below then shows the server error dialog.
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                CapsuleCommonResponseVo capsuleResponse = gson.fromJson(jsonObject.toString(), CapsuleCommonResponseVo.class);
                                swipeRefreshLayout.setRefreshing(false);
                                // onRefresh and checkFaqData set the count to 0 beforehand, so
                                // after a first page it equals that page's size.
                                capsuleCount += capsuleResponse.getCapsuleCount();
                                totalCapsule = capsuleResponse.getTotalCapsule();
                                capsuleSysId = capsuleResponse.getCapsuleSysId();
                                List<CapsuleCommonResponseVo.Capsule> capsuleList = capsuleResponse.getCapsule();
                                if (capsuleList.size() > 0) {
                                    tvNoCapsule.setVisibility(View.GONE);
                                    capsuleVoList.clear();
                                    capsuleVoList.addAll(capsuleList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page hides the whole swipe layout, list
                                    // included, and leaves the list's items as they are.
                                    swipeRefreshLayout.setVisibility(View.GONE);
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;

                    case GET_REMAINING_CAPSULES:
                        if (responseVo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                CapsuleCommonResponseVo capsuleResponse = gson.fromJson(jsonObject.toString(), CapsuleCommonResponseVo.class);
                                swipeRefreshLayout.setRefreshing(false);
                                capsuleCount += capsuleResponse.getCapsuleCount();
                                totalCapsule = capsuleResponse.getTotalCapsule();
                                capsuleSysId = capsuleResponse.getCapsuleSysId();
                                List<CapsuleCommonResponseVo.Capsule> capsuleList = capsuleResponse.getCapsule();
                                if (capsuleList.size() > 0) {

                                    // Later pages are appended; an empty page only updates the
                                    // counters and the cursor.
                                    capsuleVoList.addAll(capsuleList);

                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;

                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        // The -6 check comes first; -5 means the entry already exists, and 0
                        // toggles the like locally without reloading.
                        if (responseVo.getReturnCode() != -6) {
                            int subReturnCode = responseVo.getReturnCode();
                            if (subReturnCode == -5) {
                                dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                            } else if (subReturnCode == 0) {
                                boolean likeStatus = selectedCapsule.getLikeStatus();
                                int likeCount = selectedCapsule.getLikeCount();
                                if (likeStatus) {
                                    // For example, a liked capsule with 7 likes becomes unliked
                                    // with 6; an unliked one with 7 becomes liked with 8.
                                    selectedCapsule.setLikeCount(likeCount - 1);
                                    selectedCapsule.setLikeStatus(false);
                                } else {
                                    selectedCapsule.setLikeCount(likeCount + 1);
                                    selectedCapsule.setLikeStatus(true);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                            }
                        } else {
                            activity.loginAgain();
                        }
                        break;

                }
            } catch (Exception e) {
                // Any parse error or failure inside the branches ends here and shows the server
                // error dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }

    }

    @Override
    public void scrollEnd(int position, int totlaItemsCount) {
        // position and totlaItemsCount are not read; whether more pages exist depends only on the
        // two counters.
        if (capsuleCount < totalCapsule) {
            if (isNetworkAvailable(context)) {
                // Sent with the cursor from the last reply and with the progress indicator shown.
                engine.getAllCapsules(this, GET_REMAINING_CAPSULES, true, capsuleSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    @Override
    public void onCapsuleItemClick(int position, CapsuleCommonResponseVo.Capsule capsule, int clickViewId) {
        BaseFragment fragment = null;
        switch (clickViewId) {
            case R.id.btnLike:
                selectedCapsule = capsule;
                // Both branches send the same request, except for the last number: 1 when the
                // capsule is liked now, 0 when it is not.
                if (capsule.getLikeStatus()) {
                    if (isNetworkAvailable(context)) {
                        engine.updateCapsuleComment(this, REQ_CODE_UPDATE_ACOLO_TYPE, true, selectedCapsule.getCapSysId(), 2, 1, "");
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                } else {
                    if (isNetworkAvailable(context)) {
                        engine.updateCapsuleComment(this, REQ_CODE_UPDATE_ACOLO_TYPE, true, selectedCapsule.getCapSysId(), 2, 0, "");
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
                break;
            case R.id.btnComment:
                BaseFragment capsuleCommentFragment = new CapsuleCommentFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("CapsuleSysId", capsule.getCapSysId());
                bundle.putString("CapsuleTitle", capsule.getTitle());
                capsuleCommentFragment.setArguments(bundle);
                // The comment screen replaces this one in the home container and is put on the
                // back stack, so Back comes back here.
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, capsuleCommentFragment).addToBackStack(null).commit();
                break;
            case R.id.mainLayout:
                // Tapping the item body opens the detail screen with the same id and title
                // arguments, also on the back stack.
                fragment = new CapsuleDetailFragment();
                bundle = new Bundle();
                bundle.putLong("CapsuleSysId", capsule.getCapSysId());
                bundle.putString("CapsuleTitle", capsule.getTitle());
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();
                break;


        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String errorMessage) {
        // Same message for every request code; paging counters are left as they were and the
        // swipe spinner is turned off.
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

}
