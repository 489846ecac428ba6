package com.pelredor.clds.hcxy.adapter.index;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Guide pager over ready-made views. Each view is its own page key.
 */
public class GuideViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public GuideViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }
    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by instantiateItem(ViewGroup, int).
     *
     * @param view Page View to check for association with object
     * @param object Object to check for association with view
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }
    /**
     * Create the page for the given position.
     */

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must remove it before this position is
        // instantiated again.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    /**
     * Remove a page for the given position.
     * @param container The containing View from which the page will be removed.
     * @param position The page position to be removed.
     * @param object The same object that was returned by instantiateItem(ViewGroup, int).
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position, which expects the list to be unchanged since the page was added.
        container.removeView(mViewList.get(position));
    }
}
