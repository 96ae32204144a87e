/*
 * Shows a paged list of videos for one paper, chapter and topic, with a YouTube player above the
 * list. onCreateView reads the ids from the arguments and requests the first page.
 * onResponseSuccess fills videoList, which the adapter shares, and cues the first video without
 * playing it. Reaching the end of the list calls scrollEnd, which asks for the next page using the
 * videoSysId from the last response, while videoCount and totalVideo decide when to stop. Tapping
 * a row plays that video through loadToVideo, which replaces the player on each call.
 */
package com.melvodor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.VideoAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.CommonVideoResponseVo;
import com.melvodor.vo.VideoVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChapterTopicVideoFragment extends BaseFragment implements VideoAdapter.OnItemClick, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    private final String TAG = ChapterTopicVideoFragment.class.getSimpleName();

    /**
     * Request codes passed to NetworkEngine and handed back in onResponseSuccess. They tell the
     * first page, which replaces the list, apart from later pages, which are appended.
     */
    private static final int REQ_CODE_GET_VIDEO = 107;
    private static final int REQ_CODE_GET_VIDEO_MORE = 108;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private Context context;
    private VideoAdapter adapter;
    /**
     * Backing list given to VideoAdapter in setRecyclerView. It is cleared and refilled in place
     * rather than replaced, so the adapter keeps working on the same list.
     */
    private List<VideoVo> videoList;
    private NetworkEngine engine;
    private YouTubePlayerSupportFragment playerFragment;
    /**
     * Total reported by the server in the latest response, compared with videoCount in scrollEnd.
     */
    private int totalVideo;
    /**
     * Running sum of getVideoCount() over every response since onCreateView reset it to 0.
     */
    private int videoCount;

    @BindView(R.id.rvVideo)
    protected RecyclerView rvCards;

    @BindView(R.id.tvNoData)
    protected TextView tvNoData;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * videoSysId holds the paging value from the last response and is sent with the next request;
     * 0 is sent for the first page.
     */
    private long chapterId, topicId, paperSysId, videoSysId;
    private String chapterName, topicName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other activity fails this cast with a
        // ClassCastException.
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a fresh Bundle holding this class's simple name under
        // fragmentTag, instead of the saved state.
        Bundle argument = new Bundle();
        argument.putString("fragmentTag", TAG);
        super.onCreate(argument);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);

            // Clears the keep-screen-on flag on the activity window while this list is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            fragmentManager = activity.getSupportFragmentManager();

            // Registers this fragment as the activity's homeBackListener and result fragment;
            // onHomeBackClick below pops the back stack.
            activity.homeBackListener = this;
            activity.sendEvent("VIDEO_LIST");

            engine = new NetworkEngine(context);
            activity.resultfragment = this;

            // The adapter must exist before any response arrives, because onResponseSuccess fills
            // videoList and notifies the adapter.
            setRecyclerView();

            Bundle bundle = getArguments();

            tvTitle.setText("Video");
            // The no-data text stays visible until a first-page response brings at least one
            // video.
            tvNoData.setVisibility(View.VISIBLE);

            // Missing ids default to 0. If getArguments returns null, the NullPointerException is
            // only logged and the view is returned without any request.
            chapterId = bundle.getLong("chapterSysId", 0);
            topicId = bundle.getLong("topicSysId", 0);
            paperSysId = bundle.getLong("paperSysId", 0);
            // Resets paging so the first request starts from the beginning and videoCount counts
            // from zero.
            videoSysId = 0;
            videoCount = 0;

            if (isNetworkAvailable(context)) {
                engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO, true, paperSysId, chapterId, topicId, videoSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View view) {
        if (view.getId() == R.id.ivDrawer) {
            activity.drawer.openDrawer(GravityCompat.START);
        }
    }

    private void setRecyclerView() {
        try {
            videoList = new ArrayList<>();
            rvCards.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvCards.setLayoutManager(layoutManager);
            adapter = new VideoAdapter(context, videoList, this, this);
            rvCards.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Replaces whatever is in R.id.youtube_fragment with a new YouTubePlayerSupportFragment tagged
     * "youtube", then initializes it. The video is set only in the asynchronous success callback:
     * cueOnly true prepares it without starting playback (cueVideo), and false starts playback
     * (loadVideo), each using the id that Util.getVideoId returns for the URL.
     */
    private void loadToVideo(final String videoUrl, final boolean cueOnly) {
        try {
            playerFragment = new YouTubePlayerSupportFragment();
            getFragmentManager().beginTransaction().replace(R.id.youtube_fragment, playerFragment, "youtube").setTransition(0).commit();

            playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                    try {
                        youTubePlayer.setFullscreen(false);
                        youTubePlayer.setFullscreenControlFlags(2);
                        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                        if (cueOnly) {
                            youTubePlayer.cueVideo(Util.getVideoId(videoUrl));
                        } else {
                            youTubePlayer.loadVideo(Util.getVideoId(videoUrl));
                        }
                    } catch (Exception e) {
                        CommonCustomLog.error(e);
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        fragmentManager.popBackStack();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Shown for a timeout on either request code; no retry is made.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The result's string form is parsed as JSON. The envelope's return code picks the
                // branch, and the page itself is read from its "response" object.
                JSONObject object = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_GET_VIDEO:
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject child = object.getJSONObject("response");
                            if (child != null) {
                                CommonVideoResponseVo commonVideoVo = gson.fromJson(child.toString(), CommonVideoResponseVo.class);
                                // videoCount accumulates across pages, while totalVideo and
                                // videoSysId are overwritten with the newest values.
                                videoCount += commonVideoVo.getVideoCount();
                                totalVideo = commonVideoVo.getTotalVideos();
                                videoSysId = commonVideoVo.getVideoSysId();

                                // If the first page has no videos, the no-data text stays shown.
                                // Otherwise the list is replaced and the first video is cued but
                                // not played.
                                if (commonVideoVo.getVideos().size() > 0) {
                                    tvNoData.setVisibility(View.GONE);
                                    videoList.clear();
                                    videoList.addAll(commonVideoVo.getVideos());

                                    loadToVideo(videoList.get(0).getVideoUrl(), true);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            // Return code -6 hands control to the activity's loginAgain; any other
                            // non-zero code shows a generic error dialog.
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case REQ_CODE_GET_VIDEO_MORE:
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject child = object.getJSONObject("response");
                            if (child != null) {
                                CommonVideoResponseVo commonVideoVo = gson.fromJson(child.toString(), CommonVideoResponseVo.class);
                                videoCount += commonVideoVo.getVideoCount();
                                totalVideo = commonVideoVo.getTotalVideos();
                                videoSysId = commonVideoVo.getVideoSysId();

                                if (commonVideoVo.getVideos().size() > 0) {
                                    // Later pages are appended, so rows already shown keep their
                                    // positions.
                                    videoList.addAll(commonVideoVo.getVideos());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse or missing-field error is logged and reported with the same dialog as
                // a server failure.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onItemClicked(int position) {
        try {
            // A position outside the list throws inside the try and is only logged.
            loadToVideo(videoList.get(position).getVideoUrl(), false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void scrollEnd(int page, int lastVisibleItem) {
        // More pages are requested only when the server total exceeds 20 and fewer videos have
        // arrived than that total. Example: with totalVideo 45 and pages of 20, videoCount goes
        // 20, then 40, then 45. That makes two extra requests, and a third scroll does nothing.
        if (totalVideo > 20 && videoCount < totalVideo) {
            if (isNetworkAvailable(context)) {
                engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO_MORE, true, paperSysId, chapterId, topicId, videoSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

}
