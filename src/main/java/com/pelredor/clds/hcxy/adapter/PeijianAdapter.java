/*
 * Binds each PeiJianModel part to an activity_pei_item row with name, price with unit, car model
 * and address, plus an image. Delete, update and the row layout are child click targets, so the
 * host adapter listener decides what a tap does.
 */
package com.pelredor.clds.hcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.PeiJianModel;

public class PeijianAdapter extends BaseQuickAdapter<PeiJianModel, BaseViewHolder> {
    public PeijianAdapter() {
        super(R.layout.activity_pei_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiJianModel item) {

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setText(R.id.name, item.getNvc_name() );
        // Price and unit are placed side by side in one field with no separator.
        helper.setText(R.id.pinpai,item.getD_price()+item.getPrice_unit());
        helper.setText(R.id.chanpin,item.getNvc_car_model_name());
        helper.setText(R.id.activity,item.getNvc_address());
        AppCompatImageView image = helper.getView(R.id.image);
        // getImage() must not be null. An empty path shows the bundled truck image, so the row
        // always has a picture and a recycled row is overwritten.
        if (!item.getImage().equals("")) {
            Glide.with(mContext).asBitmap().load(item.getImage()).into(image);
        }else {
            Glide.with(mContext).asBitmap().load(R.mipmap.truck).into(image);
        }
    }
}
