/*
 * Renders PublishItem entries as tag cells from select_fang_lube. The text view shows the item's
 * name, sends its taps to the child-click listener and switches its look on the item's selected
 * flag.
 */
package com.pelredor.clds.hcxy.adapter.publish;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.PublishItem;

public class ItemAdapter extends BaseQuickAdapter<PublishItem, BaseViewHolder> {

    public ItemAdapter() {
        super(R.layout.select_fang_lube);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishItem item) {
        TextView mTextView = helper.getView(R.id.text_view);
        helper.setText(R.id.text_view, item.getName());
        helper.addOnClickListener(R.id.text_view);

        // Each bind sets both the background and the text colour in both branches, so a recycled
        // cell never keeps the selected look of an earlier item. Selection is read from the item
        // itself, which means the caller toggles the flag and then refreshes.
        if(item.isSelected()){
            mTextView.setBackgroundResource(R.drawable.select_fang_eg_c);
            mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.orangered_c));
        }else{
            mTextView.setBackgroundResource(R.drawable.select_fang_eg);
            mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.value_color));
        }
    }
}
