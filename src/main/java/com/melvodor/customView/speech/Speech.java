/*
 * Keeps one instance, built on the application context, around a TextToSpeech engine. say gives
 * each text a random utterance id and stores its callback under that id. The engine's progress
 * events are posted to the main thread, where the callback is looked up; done, error and stop
 * remove it. Until the engine reports readiness, only the newest text is kept pending: an older
 * pending one is reported as an error, and the init result either speaks the pending text or
 * reports it as failed.
 */
package com.melvodor.customView.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Speaks texts through Android's TextToSpeech and reports each one's start and end on the main
 * thread. A text given before the engine is ready is spoken once it is.
 */
public class Speech {

    private static Speech instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks by utterance id. Done, error and stop each remove the entry, so a callback gets at
     * most one final call.
     */
    private final Map<String, TextToSpeechCallback> callbacks = new HashMap<>();
    private final TextToSpeech textToSpeech;
    private boolean ready;
    private String pendingText;
    private String pendingId;

    private Speech(Context context) {
        textToSpeech = new TextToSpeech(context, status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (!ready) {
                if (pendingId != null) {
                    onError(pendingId);
                }
            } else if (pendingText != null) {
                speak(pendingText, pendingId);
            }
            pendingText = null;
            pendingId = null;
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                mainHandler.post(() -> {
                    TextToSpeechCallback callback = callbacks.get(utteranceId);
                    if (callback != null) {
                        callback.onStart(utteranceId);
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                mainHandler.post(() -> {
                    TextToSpeechCallback callback = callbacks.remove(utteranceId);
                    if (callback != null) {
                        callback.onCompleted(utteranceId);
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                Speech.this.onError(utteranceId);
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                // A stopped utterance is reported to its callback as an error, including one ended
                // by stopTextToSpeech.
                Speech.this.onError(utteranceId);
            }
        });
    }

    public static synchronized Speech init(Context context) {
        if (instance == null) {
            // Holding the application context instead of the caller's context lets the single
            // instance outlive the calling screen.
            instance = new Speech(context.getApplicationContext());
        }
        return instance;
    }

    public void say(String message, TextToSpeechCallback callback) {
        String utteranceId = UUID.randomUUID().toString();
        if (callback != null) {
            callbacks.put(utteranceId, callback);
        }
        if (ready) {
            speak(message, utteranceId);
        } else {
            if (pendingId != null) {
                onError(pendingId);
            }
            pendingText = message;
            pendingId = utteranceId;
        }
    }

    public void stopTextToSpeech() {
        if (pendingId != null) {
            onError(pendingId);
        }
        pendingText = null;
        pendingId = null;
        textToSpeech.stop();
    }

    private void speak(String message, String utteranceId) {
        // QUEUE_FLUSH drops whatever is speaking or queued, so the newest text plays alone. An
        // immediate ERROR return is reported through the same callback path as a later failure.
        if (textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, utteranceId) == TextToSpeech.ERROR) {
            onError(utteranceId);
        }
    }

    private void onError(String utteranceId) {
        // Posting keeps every callback on the main thread, also when this is reached from the
        // engine's listener thread.
        mainHandler.post(() -> {
            TextToSpeechCallback callback = callbacks.remove(utteranceId);
            if (callback != null) {
                callback.onError(utteranceId);
            }
        });
    }
}
