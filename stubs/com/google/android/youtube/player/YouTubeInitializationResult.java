// Stand-in for the YouTube player's initialisation result (the YouTube player API is not served here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
