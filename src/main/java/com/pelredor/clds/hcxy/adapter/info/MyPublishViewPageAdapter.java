/*
 * Drives a ViewPager of five publish pages, mapping indexes 0 to 4 to one fragment each. The page
 * count and the tab titles come from the list passed to the constructor.
 */
package com.pelredor.clds.hcxy.adapter.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelredor.clds.hcxy.fragment.mypublish.LubeFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.MainTainFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.OilgasFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.PeiFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.TyreFragment;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.List;

public class MyPublishViewPageAdapter extends FragmentPagerAdapter {

    private List<String> list;

    public MyPublishViewPageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        BaseFragment f = null;
        // The fragment order here must match the title order in list. For example, title 3 labels
        // the LubeFragment page because getPageTitle(3) and getItem(3) share the index.
        switch (i) {
            case 0:
                f = new MainTainFragment();
                break;
            case 1:
                f = new PeiFragment();
                break;
            case 2:
                f = new TyreFragment();
                break;
            case 3:
                f = new LubeFragment();
                break;
            case 4:
                f = new OilgasFragment();
                break;

        }
        return f;
    }

    @Override
    public int getCount() {

        // The number of pages equals the number of titles, so the list is expected to hold five
        // entries.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
