// Stand-in for the YouTube player fragment: a plain view naming the cued or loaded video; initialize hands over a player that records it (the YouTube player API is not served here).
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Calls onInitializationSuccess at once and ignores the developer key, whereas the library can
 * report failure; fullscreen and style calls do nothing.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private String videoId;
    private boolean playing;
    private TextView view;

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(inflater.getContext());
        show();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    private void show() {
        if (view != null) {
            view.setText(videoId == null ? "" : (playing ? "Playing video " : "Video ") + videoId);
        }
    }

    private class Player implements YouTubePlayer {
        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void cueVideo(String id) {
            videoId = id;
            playing = false;
            show();
        }

        @Override
        public void loadVideo(String id) {
            videoId = id;
            playing = true;
            show();
        }
    }
}
