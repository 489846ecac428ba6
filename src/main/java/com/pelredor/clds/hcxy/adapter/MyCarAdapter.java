/*
 * Binds each MyCar to a row of activity_my_car_item showing plate number, photo, a
 * brand/weight/length line and a default-vehicle marker. The default-car icon, delete and update
 * views are registered as child click targets, so taps on them reach the host's item-child click
 * listener instead of being handled here.
 */
package com.pelredor.clds.hcxy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.MyCar;

/**
 * @desc 我的车
 */
public class MyCarAdapter extends BaseQuickAdapter<MyCar, BaseViewHolder> {

    public MyCarAdapter() {
        super(R.layout.activity_my_car_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCar item) {
        TextView moren = helper.getView(R.id.moren);
        // Registered on every bind because the holder may be reused for a different item.
        helper.addOnClickListener(R.id.default_car);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);

        helper.setText(R.id.car_code, item.getNvc_car_plate_number());
        // TextUtils.isEmpty covers both null and "", so a car with no photo URL gets the bundled
        // general image.
        if (TextUtils.isEmpty(item.getNvc_image_carphote())) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.general)
                    .into(((ImageView) helper.getView(R.id.img_a)));

        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getNvc_image_carphote())
                    .into(((ImageView) helper.getView(R.id.img_a)));

        }

        // The three values are joined with slashes. If any getter returns null, that part shows as
        // the text null.
        helper.setText(R.id.leixing, item.getNvc_brand_name() + "/" + item.getNvc_load_weight() + "/" + item.getNvc_car_long());
        // Both branches set the label, the icon and the text color, so a recycled row never keeps
        // the previous car's default styling.
        if (item.is_default()) {
            helper.setText(R.id.moren, "默认车辆");
            helper.setImageResource(R.id.default_car, R.mipmap.choose);
            moren.setTextColor(mContext.getResources().getColor(R.color.org_col));
        } else {
            helper.setText(R.id.moren, "设为默认");
            helper.setImageResource(R.id.default_car, R.mipmap.choose_no);
            moren.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
