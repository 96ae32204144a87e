// Stand-in for the Facebook share dialog: there is no Facebook app here, so show() only keeps the content and no result follows (the Facebook SDK is not served here).
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private ShareLinkContent shownContent;

    public ShareDialog(Activity activity) {
    }

    public void show(ShareLinkContent content, Mode mode) {
        shownContent = content;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
    }

    public enum Mode {
        AUTOMATIC
    }
}
