/*
 * Shows idiom chapters as a two-column grid. The grid is filled first from locally stored
 * IdiomsChapterVo rows, and the fragment fetches from the server through NetworkEngine when the
 * store is empty, when the stored refresh flag is set, or when the user swipes to refresh. A
 * successful response with items replaces every stored row, clears the flag and refills the list
 * the adapter shares, so the grid follows the store. onAttach must run before onCreateView, since
 * the context and activity set there are used throughout; onCreateView creates the engine,
 * preference helper and list that the later callbacks rely on.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.IdiomsChapterAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.PreferenceDecorator;
import com.melvodor.database.IdiomsChapterVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IdiomsChapterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IdiomsChapterAdapter.OnChapterClickListener,
                                                                   OnHomeBackListener, ParserCallbackInterface {

    /**
     * Request code passed to the engine and checked again in onResponseSuccess, so only the
     * response to this chapter fetch is acted on.
     */
    private static final int GET_CHAPTERS = 101;
    private final String TAG = IdiomsChapterFragment.class.getSimpleName();
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.rvChapter)
    protected RecyclerView rvChapter;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    private Context context;
    private CommonSharedPreference commonSharedPreference;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * The same list instance is handed to the adapter and is later cleared and refilled in place,
     * never reassigned, so notifyDataSetChanged sees the new rows.
     */
    private List<IdiomsChapterVo> idiomsChapterList;
    private IdiomsChapterAdapter adapter;
    private NetworkEngine engine;

    /**
     * Every fetch goes through here. With no network it shows a toast, clears the refresh
     * indicator and sends no request.
     */
    private void refreshTimeline(boolean refreshRequired) {
        if (isNetworkAvailable(context))
            engine.getChapterTopicForCards(this, GET_CHAPTERS, refreshRequired, 5L);
        else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView() {
        PreferenceDecorator itemDecoration = new PreferenceDecorator(context, LinearLayoutManager.VERTICAL);
        rvChapter.addItemDecoration(itemDecoration);
        // The adapter keeps a reference to idiomsChapterList, so the list must already exist here;
        // onCreateView creates it before calling this method.
        adapter = new IdiomsChapterAdapter(context, idiomsChapterList, this);
        rvChapter.setAdapter(adapter);
        // Two columns, so items fill row by row in pairs.
        rvChapter.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void subscribtionDialogue(String message) {
        try {
            // A ProgressDialog is used as a general dialog: its content is swapped for the yes/no
            // layout, and the transparent background lets that layout draw its own frame.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv = mProgressDialog.findViewById(R.id.tv_loading);
            tv.setText(message);
            TextView tvYes = mProgressDialog.findViewById(R.id.tvYes);
            tvYes.setText("Subscribe");
            TextView tvNo = mProgressDialog.findViewById(R.id.tvNo);
            tvNo.setText("Cancel");

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    SubscriptionFragment fragment = new SubscriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TAG", "");
                    fragment.setArguments(bundle);
                    // Unlike the chapter path, this replacement is not added to the back stack, so
                    // Back does not return to this list.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // Failures while building the dialog, such as a missing view id, are only logged and
            // no dialog appears.
            CommonCustomLog.error(e);
        }
    }
   @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host is HomeActivity; its drawer, listener slot and
        // navigation methods are used throughout.
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onChapterClick(IdiomsChapterVo idiomsChapterVo, int index, int clickFlag) {
        // Only a positive chapter id opens the chapter; an id of 0 or less falls to the
        // subscription prompt, called with an empty message.
        if (idiomsChapterVo.getChaptSysId() > 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("paperSysId", idiomsChapterVo.getPaperSysId());
            bundle.putLong("chapterSysId", idiomsChapterVo.getChaptSysId());
            bundle.putLong("topicSysId", 0);
            bundle.putString("ChapterName", idiomsChapterVo.getTitle());
            bundle.putInt("bgDrawable", R.drawable.dashboard_idiom_bg_drawable);
            ChapterTopicCardFragment fragment = new ChapterTopicCardFragment();
            fragment.setArguments(bundle);
            // Added to the back stack so Back returns to this chapter grid.
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();
        } else subscribtionDialogue("");
    }

    @OnClick(R.id.ivDrawer)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(GravityCompat.START);
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String response) {
        swipeRefreshLayout.setRefreshing(false);
        // A timeout only stops the spinner and shows a retry message; stored chapters and the list
        // stay as they were.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved state passed in is not used; super receives a new bundle holding only this
        // fragment's tag under "fragmentTag".
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocab_card, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Lets the activity route its home/back action to onHomeBackClick while this fragment
            // is shown.
            activity.homeBackListener = this;
            activity.selectMenuItem(4);
            commonSharedPreference = new CommonSharedPreference(context);
            activity.sendEvent("Idiom_Chapter");
            fragmentManager = activity.getSupportFragmentManager();
            idiomsChapterList = new ArrayList<>();
            // Cached chapters are loaded before any request, so stored data appears at once
            // without waiting for the network.
            idiomsChapterList.addAll(IdiomsChapterVo.listAll(IdiomsChapterVo.class));
            engine = new NetworkEngine(context);
            tvTitle.setText("Idioms");
            // Shown by default and hidden below once rows exist or arrive.
            tvNoData.setVisibility(View.VISIBLE);
            setRecyclerView();

            // Example: with 0 stored rows a forced fetch runs; with 12 rows and the flag false, no
            // request is sent until the user swipes.
            if (idiomsChapterList.size() > 0) {
                // if Recycler view already have data
                tvNoData.setVisibility(View.GONE);
                if (commonSharedPreference.getIdiomsDataRefresh())
                    refreshTimeline(false);
            } else {
                // if recycler view has no data, forcefully fetch data from server
                refreshTimeline(true);
            }
            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
            // Any exception in the setup above is only logged, and the inflated view is still
            // returned.
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on here; refreshTimeline turns it off again at once if there is no
        // network.
        swipeRefreshLayout.setRefreshing(true);
        refreshTimeline(false);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (null != response) {
            try {
                Gson gson = new Gson();
                // The body is read twice: Gson maps it to CommonResponseVo for the return code,
                // and the JSONObject supplies the raw "response" array.
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (requestCode == GET_CHAPTERS) {
                    // Return code 0 means success, -6 sends the user to log in again without
                    // stopping the spinner, and any other code shows the server error dialog.
                    if (commonResponseVo.getReturnCode() == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        if (jsonArray.length() > 0) {
                            tvNoData.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            // All stored chapters are deleted before the new ones are saved, so
                            // the store holds exactly the latest server set; an empty array leaves
                            // the old rows untouched.
                            IdiomsChapterVo.deleteAll(IdiomsChapterVo.class);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                gson.fromJson(jsonArray.get(i).toString(), IdiomsChapterVo.class).save();
                            }
                            // With the flag cleared, the next onCreateView that finds stored rows
                            // skips the fetch.
                            commonSharedPreference.setIdiomsDataRefresh(false);
                            idiomsChapterList.clear();
                            idiomsChapterList.addAll(IdiomsChapterVo.listAll(IdiomsChapterVo.class));
                            adapter.notifyDataSetChanged();
                        } else {
                            // For an empty array the no-data text shows only if nothing is cached;
                            // for example, 8 cached rows keep it hidden.
                            tvNoData.setVisibility(idiomsChapterList.isEmpty() ? View.VISIBLE : View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                swipeRefreshLayout.setRefreshing(false);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }
}
