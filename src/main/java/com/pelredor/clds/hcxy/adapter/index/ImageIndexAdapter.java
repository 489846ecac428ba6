/*
 * Displays Business entries in include_layout cells as a single image loaded with Glide, and
 * forwards taps on item_layout to the adapter's item-child click listener.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Business;

public class ImageIndexAdapter extends BaseQuickAdapter<Business ,BaseViewHolder>{

    public ImageIndexAdapter() {
        super(R.layout.include_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Business item) {
        helper.addOnClickListener(R.id.item_layout);
        ImageView imageView=helper.getView(R.id.image_view);
        // Only a null nvc_image selects getImage(); any non-null value, however short, is passed
        // to Glide as is.
        if (item.getNvc_image()==null){
            Glide.with(mContext).load(item.getImage()).into(imageView);
        }else {
            Glide.with(mContext).load(item.getNvc_image()).into(imageView);
        }
    }
}
