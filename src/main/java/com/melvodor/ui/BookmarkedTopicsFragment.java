/*
 * Shows the user's bookmarked topics, first from the local BookmarkTopicsVo table and then
 * refreshed from the server. onAttach stores the host HomeActivity. onCreateView binds the views,
 * registers the fragment as the activity's back listener, fills the shared list from the table and
 * requests the server copy. onResponseSuccess replaces the table with the server's Notes and
 * reloads the same list object that the adapter draws from. Tapping a row opens
 * ChapterTopicsContentFragment on the back stack.
 */
package com.melvodor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.BookmarkTopicsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.BookmarkTopicsVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Shows the user's bookmarked write-up topics
 * */

public class BookmarkedTopicsFragment extends BaseFragment implements BookmarkTopicsAdapter.OnNoteClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {


    private final String TAG = BookmarkedTopicsFragment.class.getSimpleName();
    /**
     * Request code matched in onResponseSuccess to recognise the bookmark reply.
     */
    private static final int REQ_CODE_BOOKMARK = 103;
    @BindView(R.id.rvBookmark)
    protected RecyclerView rvBookmark;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;

    private HomeActivity activity;
    private BookmarkTopicsAdapter adapter;
    private NetworkEngine networkEngine;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * The adapter holds this same list, so code that changes it must call notifyDataSetChanged
     * afterwards.
     */
    private List<BookmarkTopicsVo> bookmarkVoList;
    private long statusSysId;
    /**
     * While this flag is true, timeouts are not shown to the user.
     */
    boolean backgroundProcess = false;

    /*
     * To set data adapter to recyclerView
     * */
    private void setRecyclerView() {
        rvBookmark.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvBookmark.setLayoutManager(layoutManager);
        // The list must be created before this call, because the adapter keeps the reference
        // instead of a copy.
        adapter = new BookmarkTopicsAdapter(context, bookmarkVoList, this, this);
        rvBookmark.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.context = mContext;
        // The host must be a HomeActivity; any other host makes this cast throw on attach.
        activity = (HomeActivity) context;
    }

    @OnClick(R.id.ivDrawer)
    public void onClick(View view) {

        try {
            int id = view.getId();
            switch (id) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(8388611);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        if (!backgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection\nand try again!");

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent receives a new bundle that holds only fragmentTag; savedInstanceState is not
        // passed on.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bookmarked_writeup, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            bookmarkVoList = new ArrayList<>();
            statusSysId = 0L;
            activity.sendEvent("Bookmark_writeup");
            tvTitle.setText("Bookmarked");
            bookmarkVoList.addAll(BookmarkTopicsVo.listAll(BookmarkTopicsVo.class));
            setRecyclerView();
            // The empty-state text is shown first and hidden only when cached rows exist.
            tvNoData.setVisibility(View.VISIBLE);
            if (bookmarkVoList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                if (isNetworkAvailable(context)) {
                    // When cached rows exist, the request is sent with false as its flag and the
                    // cached list stays visible while it runs. An empty cache sends true instead,
                    // and with no network it shows a toast.
                    networkEngine.getBookmarkedWriteup(this, REQ_CODE_BOOKMARK, false, statusSysId);

                }

            } else {
                if (isNetworkAvailable(context)) {
                    networkEngine.getBookmarkedWriteup(this, REQ_CODE_BOOKMARK, true, statusSysId);

                } else {
                    Util.showToast(context, "No Internet Connection");
                }

            }

        } catch (Exception e) {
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
        // Back from home pops the top entry of the activity's back stack.
        fragmentManager.popBackStack();

    }

    @Override
    public void onNoteItemClick(int pos, BookmarkTopicsVo bookmarkVo, int viewId, BookmarkTopicsAdapter.Holder holder) {
        Bundle bundle = new Bundle();
        bundle.putLong("paperSysId", bookmarkVo.getPaperSysId());
        bundle.putLong("chapterSysId", bookmarkVo.getChaptSysId());
        bundle.putLong("topicSysId", bookmarkVo.getTopicSysId());
        bundle.putString("ChapterName", bookmarkVo.getChapterTitle());
        // The stored sequence counts from 1 but the content screen expects a zero-based index, so
        // seq 1 becomes 0.
        bundle.putInt("WriteUpSeq", bookmarkVo.getSeq() - 1);
        ChapterTopicsContentFragment fragment = new ChapterTopicsContentFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.homeFragmentContainer, fragment)
                .addToBackStack(null)
                .commit();

    }

    /***
     * Web Service Response Success for bookmarked topics
     *
     * @param response_success  (Response data)
     * @param requestCode  (Web service code)
     */

    @Override
    public void onResponseSuccess(int requestCode, Object response_success) {
        if (response_success != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response_success.toString());
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_BOOKMARK:

                        if (responseVo.getReturnCode() == 0) {
                            JSONObject response = jsonObject.getJSONObject("response");
                            if (response != null) {
                                // On return code 0 the local table and the list are both emptied,
                                // then rebuilt from Notes. If Notes is missing, not an array or
                                // empty, both stay empty and the no-data text is shown.
                                BookmarkTopicsVo.deleteAll(BookmarkTopicsVo.class);
                                bookmarkVoList.clear();
                                if (response.opt("Notes") instanceof JSONArray) {
                                    JSONArray resultArray = response.getJSONArray("Notes");
                                    if (resultArray.length() > 0) {
                                        tvNoData.setVisibility(View.GONE);

                                        for (int i = 0; i < resultArray.length(); i++) {
                                            String writeUpChaptString = resultArray.get(i).toString();
                                            BookmarkTopicsVo observable = gson.fromJson(writeUpChaptString, BookmarkTopicsVo.class);
                                            observable.save();

                                        }
                                        // The list is reloaded from the table rather than built
                                        // from the parsed objects, so it matches exactly what was
                                        // saved.
                                        bookmarkVoList.addAll(BookmarkTopicsVo.listAll(BookmarkTopicsVo.class));
                                    }
                                }
                                if (bookmarkVoList.size() == 0) {
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                            }

                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            bookmarkVoList.clear();
                            adapter.notifyDataSetChanged();
                            dialgueWithButton(context, responseVo.getMsg());

                        }
                        break;

                }

            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }


    }

    @Override
    public void scrollEnd(int state, int count) {

    }
}
