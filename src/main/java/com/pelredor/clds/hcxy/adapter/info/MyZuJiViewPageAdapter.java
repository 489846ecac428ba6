/*
 * Backs a ViewPager with six pages, the five product categories plus a store page at index 5. It
 * builds each fragment on first request and reads the count and titles from the caller's list, so
 * both sides line up only when the titles follow the case order.
 */
package com.pelredor.clds.hcxy.adapter.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelredor.clds.hcxy.fragment.zuji.ZujiLubeFragment;
import com.pelredor.clds.hcxy.fragment.zuji.ZujiMainTainFragment;
import com.pelredor.clds.hcxy.fragment.zuji.ZujiMenDianFragment;
import com.pelredor.clds.hcxy.fragment.zuji.ZujiOilgasFragment;
import com.pelredor.clds.hcxy.fragment.zuji.ZujiPeiFragment;
import com.pelredor.clds.hcxy.fragment.zuji.ZujiTyreFragment;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.List;

public class MyZuJiViewPageAdapter extends FragmentPagerAdapter {


    private List<String> list;

    public MyZuJiViewPageAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        BaseFragment f = null;
        // Case order is maintenance, parts, tyre, lube, oil and gas, then store. A title list in a
        // different order would put the wrong label on a page.
        switch (i) {
            case 0:
                f = new ZujiMainTainFragment();
                break;
            case 1:
                f = new ZujiPeiFragment();
                break;
            case 2:
                f = new ZujiTyreFragment();
                break;
            case 3:
                f = new ZujiLubeFragment();
                break;
            case 4:
                f = new ZujiOilgasFragment();
                break;
            case 5:
                f = new ZujiMenDianFragment();
                break;

        }
        return f;
    }

    @Override
    public int getCount() {

        // The count comes from the title list, so it should contain six titles to cover every
        // case, including the store page at index 5.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

}
