package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Banner library's Banner view, written for this project: start() shows the
 * images one at a time, from the first, each put into the banner's ImageView by the ImageLoader,
 * and moves on to the next image every few seconds while auto play runs. A tap on the image calls
 * the OnBannerListener with the shown image's position; with no such listener the tap is the
 * banner's own click.
 */
public class Banner extends FrameLayout {

    private static final long DELAY_MILLIS = 3000;

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener onBannerListener;
    private int current;
    private final Runnable nextImage = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                showImage((current + 1) % images.size());
                handler.postDelayed(this, DELAY_MILLIS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerListener != null && current < images.size()) {
                    onBannerListener.OnBannerClick(current);
                } else {
                    performClick();
                }
            }
        });
    }

    public void setImages(List<?> imageUrls) {
        images = imageUrls == null ? new ArrayList<>() : imageUrls;
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        onBannerListener = listener;
    }

    /** Shows the images set so far, from the first one, and starts auto play. */
    public void start() {
        if (images.isEmpty()) {
            current = 0;
            imageView.setImageDrawable(null);
        } else {
            showImage(0);
        }
        startAutoPlay();
    }

    private void showImage(int position) {
        current = position;
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(position), imageView);
        }
    }

    public void startAutoPlay() {
        handler.removeCallbacks(nextImage);
        handler.postDelayed(nextImage, DELAY_MILLIS);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(nextImage);
    }
}
