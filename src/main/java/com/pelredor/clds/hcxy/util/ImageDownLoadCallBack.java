package com.pelredor.clds.hcxy.util;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Result of a DownLoadImageService run; called on its worker thread.
 */
public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(File file);

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
