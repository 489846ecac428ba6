/*
 * Binds each Oilgas entry to an activity_oilgas_item row showing title, price, brand, business
 * brand, activity text and an image. Delete, update and the whole row layout are registered as
 * child click targets for the host to handle. The image is loaded with Glide into the row's image
 * view.
 */
package com.pelredor.clds.hcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Oilgas;

public class OilgasAdapter extends BaseQuickAdapter<Oilgas, BaseViewHolder> {
    public OilgasAdapter() {
        super(R.layout.activity_oilgas_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Oilgas item) {

            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_update);
            helper.addOnClickListener(R.id.linearlayout);
            helper.setText(R.id.name,item.getNvc_title());
            // A zero price clears the field instead of showing a zero. Otherwise the value is
            // shown with a ￥ prefix and 升 suffix. The else branch matters because rows are
            // recycled and would otherwise keep the previous entry's price.
            if (item.getD_price() != 0) {
                helper.setText(R.id.price, "￥" + item.getD_price() + "升");
            }else {
                helper.setText(R.id.price, "");
            }
            helper.setText(R.id.pinpai_oilgas,item.getNvc_brand_name());
            helper.setText(R.id.jinyingpinpai,item.getNvc_bp());
            helper.setText(R.id.activity,item.getNvc_activity());
        AppCompatImageView imageView = helper.getView(R.id.image);
        // getImage() must not be null here. With an empty path the view is cleared, so a recycled
        // row does not keep the image it showed before.
        if (!item.getImage().equals("")) {
            Glide.with(mContext).load(item.getImage()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
    }
}
