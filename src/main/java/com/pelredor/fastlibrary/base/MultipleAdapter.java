/*
 * Adds per-row view types to BaseAdapter, keeping the last row for the footer when one is set.
 */
package com.pelredor.fastlibrary.base;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class MultipleAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH>{
    @Override
    public int getItemViewType(int position) {
        // For example, 5 items plus a footer give a count of 6, and position 5 is TYPE_FOOTER.
        if (getFooter()!=null && getItemCount() - 1 == position) {
            return TYPE_FOOTER;//底部View
        } else {
            if(customItemViewType(position) == TYPE_FOOTER) throw new RuntimeException("customItemViewType(int position) 返回值不能为"+TYPE_FOOTER);
            return customItemViewType(position);//正常View
        }
    }
    public abstract int customItemViewType(int position);
}
