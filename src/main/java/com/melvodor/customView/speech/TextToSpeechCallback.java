/*
 * Receives Speech's per-utterance events, on the main thread, by utterance id.
 */
package com.melvodor.customView.speech;

public interface TextToSpeechCallback {
    void onStart(String utteranceId);

    void onCompleted(String utteranceId);

    void onError(String utteranceId);
}
