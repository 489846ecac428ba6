/*
 * Binds Tain entries to maintenance-shop list rows. Delete, edit and whole-row taps become
 * child-click events, and the image is loaded with Glide. The text fields show the brand, load
 * weight, trailer and come-out service flags as text, distance in kilometres, staff count and
 * repair level.
 */
package com.pelredor.clds.hcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Tain;

import java.text.DecimalFormat;

public class MainTainAdapter extends BaseQuickAdapter<Tain, BaseViewHolder> {

    public MainTainAdapter() {
        super(R.layout.activity_maintain_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tain item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        AppCompatImageView image = helper.getView(R.id.image);
        // getImage must not be null. An empty address clears the view, so a recycled row does not
        // keep its previous picture.
        if (!item.getImage().equals("")) {
            Glide.with(mContext).load(item.getImage()).into(image);
        } else {
            Glide.with(mContext).load((String) null).into(image);
        }
        helper.setText(R.id.pinpai, item.getCarBrand());
        helper.setText(R.id.dunwei, item.getLoadWeight());
        // Both flags set text in each branch, so a recycled row never keeps the previous item's
        // wording.
        if (item.isIs_trailer()) {
            helper.setText(R.id.tuoche, "有拖车");
        } else {
            helper.setText(R.id.tuoche, "无拖车");
        }
        if (item.isIs_come()) {
            helper.setText(R.id.service, "提供");
        } else {
            helper.setText(R.id.service, "不提供");
        }
        // The distance is divided by 1000 and printed with exactly two decimals and at least one
        // integer digit: 12500 gives "12.50KM", 800 gives "0.80KM".
        helper.setText(R.id.juli, new DecimalFormat("######0.00").format(item.getDistance() / 1000.00) + "KM");
        helper.setText(R.id.much_people, item.getNvc_company_people());
        helper.setText(R.id.type, item.getNvc_repair_level());
    }
}
