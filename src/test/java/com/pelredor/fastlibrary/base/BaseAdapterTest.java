/*
 * Checks under Robolectric that a CityAdapter cleared with clearDatas counts only the page added
 * after the clear.
 */
package com.pelredor.fastlibrary.base;

import static org.junit.Assert.assertEquals;

import com.pelredor.clds.hcxy.adapter.serch.CityAdapter;
import com.pelredor.clds.hcxy.model.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void aPageAddedAfterClearingIsListed() {
        CityAdapter cities = new CityAdapter();
        cities.addDatas(Arrays.asList(new Address.CityBean(), new Address.CityBean()));
        // Two rows, a clear, then one row: an expected count of 1 means the clear dropped both
        // earlier rows. Without the clear the count would be 2 + 1 = 3.
        cities.clearDatas();
        cities.addDatas(Arrays.asList(new Address.CityBean()));
        assertEquals(1, cities.getItemCount());
    }
}
