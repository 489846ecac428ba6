/*
 * Supplies a ViewPager with three fragment pages, building a PublishFragment at index 0, a
 * RevokeFragment at 1 and a FinishsFragment at 2. The page count and tab titles both come from the
 * caller's title list, so titles and fragments pair up by index.
 */
package com.pelredor.clds.hcxy.adapter.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelredor.clds.hcxy.fragment.help.FinishsFragment;
import com.pelredor.clds.hcxy.fragment.help.PublishFragment;
import com.pelredor.clds.hcxy.fragment.help.RevokeFragment;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.List;

public class HelpRecordViewPageAdapter extends FragmentPagerAdapter {

    private List<String> list;

    public HelpRecordViewPageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        BaseFragment f = null;
        // The case order must match the order of titles in list, because getPageTitle reads the
        // title at the same index that getItem builds a page for.
        switch (i) {
            case 0:
                f = new PublishFragment();
                break;
            case 1:
                f = new RevokeFragment();
                break;
            case 2:
                f = new FinishsFragment();
                break;
        }
        return f;
    }

    @Override
    public int getCount() {

        // The pager asks for exactly as many pages as there are titles, so the list should hold
        // three entries to match the three cases in getItem.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
