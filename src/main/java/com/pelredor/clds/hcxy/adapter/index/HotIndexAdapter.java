/*
 * Shows HotSell products in hot_item rows with the name, a Glide-loaded image and the price. Taps
 * on item_layout are forwarded to the adapter's item-child click listener.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.HotSell;

public class HotIndexAdapter extends BaseQuickAdapter<HotSell,BaseViewHolder>{

    public HotIndexAdapter() {
        super(R.layout.hot_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSell item) {
        helper.addOnClickListener(R.id.item_layout);
        helper.setText(R.id.hot_name,item.getNvc_name());
        ImageView imageView=helper.getView(R.id.image_hot);
        // Glide loads asynchronously into the reused ImageView and replaces any earlier request on
        // that view.
        Glide.with(mContext).load(item.getNvc_image()).into(imageView);
        helper.setText(R.id.hot_price,item.getD_price()+item.getI_price_unit());
    }
}
