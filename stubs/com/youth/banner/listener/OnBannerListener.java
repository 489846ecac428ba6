package com.youth.banner.listener;

/**
 * Stand-in for the Banner library's OnBannerListener, written for this project: told the
 * position of the banner image that was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
