// Stand-in for the share SDK's ShareAction, written for this project from its callers. No share
// panel or platform app exists here: open() shares to the platform named by the JVM system property
// share.platform (a SHARE_MEDIA name) when it is in the display list, else to the first platform of
// the list, and posts onStart then onResult with that platform to the callback on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private List<SHARE_MEDIA> displayList;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = Arrays.asList(platforms);
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String chosen = System.getProperty("share.platform");
        SHARE_MEDIA platform = displayList.get(0);
        for (SHARE_MEDIA candidate : displayList) {
            if (candidate.name().equals(chosen)) platform = candidate;
        }
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(target);
                    listener.onResult(target);
                }
            }
        });
    }
}
