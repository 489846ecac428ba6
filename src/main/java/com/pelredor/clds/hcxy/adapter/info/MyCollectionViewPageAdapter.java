/*
 * Feeds a ViewPager with five collection pages, one fragment class per index from 0 to 4, and
 * takes the page count and tab titles from the caller's list. FragmentPagerAdapter calls getItem
 * the first time each page is needed, so a new fragment is built here only at that point.
 */
package com.pelredor.clds.hcxy.adapter.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelredor.clds.hcxy.fragment.mycollection.CollectionLubeFragment;
import com.pelredor.clds.hcxy.fragment.mycollection.CollectionMainTainFragment;
import com.pelredor.clds.hcxy.fragment.mycollection.CollectionOilgasFragment;
import com.pelredor.clds.hcxy.fragment.mycollection.CollectionPeiFragment;
import com.pelredor.clds.hcxy.fragment.mycollection.CollectionTyreFragment;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.List;

public class MyCollectionViewPageAdapter extends FragmentPagerAdapter {

    private List<String> list;

    public MyCollectionViewPageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        BaseFragment f = null;
        // Index-to-fragment order is maintenance, parts, tyre, lube, then oil and gas. The titles
        // in list must follow this same order, since getPageTitle reads titles by position.
        switch (i) {
            case 0:
                f = new CollectionMainTainFragment();
                break;
            case 1:
                f = new CollectionPeiFragment();
                break;
            case 2:
                f = new CollectionTyreFragment();
                break;
            case 3:
                f = new CollectionLubeFragment();
                break;
            case 4:
                f = new CollectionOilgasFragment();
                break;

        }
        return f;
    }

    @Override
    public int getCount() {

        // The page count follows the title list, so a list longer than five titles would ask
        // getItem for an index with no case.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
