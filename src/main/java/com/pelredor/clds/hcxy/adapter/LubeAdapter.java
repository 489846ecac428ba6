/*
 * Binds LuBe entries to lubricant list rows. Delete, edit and whole-row taps become child-click
 * events for the host. The row shows the name, price, brand, viscosity, API grade and volume, and
 * the image is loaded with Glide.
 */
package com.pelredor.clds.hcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.LuBe;

public class LubeAdapter extends BaseQuickAdapter<LuBe, BaseViewHolder> {

    public LubeAdapter() {
        super(R.layout.activity_lube_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, LuBe item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setText(R.id.name, item.getNvc_name());
        // A price of exactly 0 is shown as an empty label. Any other value is concatenated as a
        // double with a currency sign and a per-barrel suffix, so 120 shows as "￥120.0桶".
        if (item.getD_price() != 0.00) {
            helper.setText(R.id.price_lube, "￥" + item.getD_price() + "桶");
        } else {
            helper.setText(R.id.price_lube, "");
        }
        helper.setText(R.id.pinpai_lube, item.getNvc_brand_name());
        helper.setText(R.id.nianchoudu, item.getNvc_viscosity_name());
        helper.setText(R.id.api_dengji, item.getAPIGrade());
        // Text is set on every bind, so a recycled row shows only this item's values.
        helper.setText(R.id.weight, item.getNvc_cubage());
        AppCompatImageView image = helper.getView(R.id.image);
        // getImage must not be null. An empty address clears the view, so a recycled row does not
        // keep its previous picture.
        if (!item.getImage().equals("")) {
            Glide.with(mContext).load(item.getImage()).into(image);
        } else {
            Glide.with(mContext).load((String) null).into(image);
        }

    }


}
