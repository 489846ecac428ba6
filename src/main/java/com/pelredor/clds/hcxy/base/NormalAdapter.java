/*
 * Assigns each row a view type, giving the last position its own type whenever a footer is set.
 */
package com.pelredor.clds.hcxy.base;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.fastlibrary.base.BaseAdapter;

public abstract class NormalAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {

    @Override
    public int getItemViewType(int position) {
        // With a footer and five items, position 4 returns 22222 and positions 0 to 3 return
        // 33333.
        if (getFooter() != null && getItemCount() - 1 == position) {
            return 22222;
        } else {
            return 33333;
        }
    }
}
