package com.pelredor.clds.hcxy.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads one image by Glide and saves a copy of it in the app's cache folder ("images"), so
 * that a published listing's existing pictures can be uploaded again. Run it on a worker thread;
 * the callback is called there with the saved file, or onDownLoadFailed.
 */
public class DownLoadImageService implements Runnable {

    private Context context;
    private String url;
    private ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            File cached = Glide.with(context).downloadOnly().load(url).submit().get();
            File dir = new File(context.getCacheDir(), "images");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(url.hashCode()) + ".jpg");
            try (InputStream in = new FileInputStream(cached);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            callBack.onDownLoadSuccess(file);
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onDownLoadFailed();
        }
    }
}
