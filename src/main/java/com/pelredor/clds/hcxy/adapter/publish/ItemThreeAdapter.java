/*
 * Renders PublishItem entries with the select_three_item layout and the same bind logic as
 * ItemAdapter: name text, child click on text_view, and styling chosen by the item's selected
 * flag.
 */
package com.pelredor.clds.hcxy.adapter.publish;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.PublishItem;

public class ItemThreeAdapter extends BaseQuickAdapter<PublishItem, BaseViewHolder> {

    public ItemThreeAdapter() {
        super(R.layout.select_three_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishItem item) {
        TextView mTextView = helper.getView(R.id.text_view);
        helper.setText(R.id.text_view, item.getName());
        helper.addOnClickListener(R.id.text_view);

        // Both branches set both the drawable and the colour, so a recycled view always reflects
        // the current item. Selected items get the orange-red style and the rest get the default
        // value colour.
        if(item.isSelected()){
            mTextView.setBackgroundResource(R.drawable.select_fang_eg_c);
            mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.orangered_c));
        }else{
            mTextView.setBackgroundResource(R.drawable.select_fang_eg);
            mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.value_color));
        }
    }
}
