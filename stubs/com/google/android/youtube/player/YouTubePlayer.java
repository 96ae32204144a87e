// Stand-in for the YouTube player interface (the YouTube player API is not served here).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setFullscreen(boolean fullscreen);

    void setFullscreenControlFlags(int flags);

    void setPlayerStyle(PlayerStyle style);

    void cueVideo(String videoId);

    void loadVideo(String videoId);

    enum PlayerStyle {
        DEFAULT
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
