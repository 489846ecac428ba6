/*
 * Binds each Tyre to an activity_tyre_item row showing name, price with its unit, brand, tread
 * pattern, type and an image. Delete, update and the row layout are registered as child click
 * targets for the host to handle.
 */
package com.pelredor.clds.hcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Tyre;

public class TyreAdapter extends BaseQuickAdapter<Tyre, BaseViewHolder> {
    public TyreAdapter() {
        super(R.layout.activity_tyre_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tyre item) {

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setText(R.id.name, item.getNvc_name() );
        // Zero means no price, and the field is cleared so a recycled row shows nothing stale.
        if (item.getD_price() != 0) {
            // Unit code 1 selects the per-tyre suffix /条, and every other code falls to the
            // per-set suffix /套. For example, price 300 with unit 1 shows ￥300/条.
            if (item.getI_price_unit() == 1) {
                helper.setText(R.id.price_tyre, "￥" + item.getD_price() + "/条");
            }else {
                helper.setText(R.id.price_tyre, "￥" + item.getD_price() + "/套");

            }

        } else {

            helper.setText(R.id.price_tyre, "");
        }

        helper.setText(R.id.pinpai_tyre, item.getNvc_brand_name());
        // Appending "" turns the value into a String, so setText takes the text overload. A null
        // value is shown as the text null.
        helper.setText(R.id.huawen, item.getNvc_lines_name()+"");
        helper.setText(R.id.type, item.getTyreType()+"" );
        AppCompatImageView imageView = helper.getView(R.id.image);
        // getImage() must not be null. Empty paths load nothing, so the view is left without an
        // image.
        if (!item.getImage().equals("")) {
            Glide.with(mContext).load(item.getImage()).into(imageView);
        } else {
            Glide.with(mContext).load((String) null).into(imageView);
        }
    }
}
