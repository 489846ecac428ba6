/*
 * Fills each row of the activity_lube_item layout from a CollectionLube item. convert hides two
 * views, registers child clicks, and then writes the company, price, brand, viscosity, API grade
 * and volume texts into the row's views.
 */
package com.pelredor.clds.hcxy.adapter.collection;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionLube;

public class CollectionLubeAdapter extends BaseQuickAdapter<CollectionLube, BaseViewHolder> {

    /**
     * Set only through CollectionLubeAdapter$$ViewBinder when a bind is done; convert never reads
     * it and works through the holder instead.
     */
    @BindView(R.id.image)
    ImageView image;

    public CollectionLubeAdapter(){
        super(R.layout.activity_lube_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionLube item) {
        // With BaseQuickAdapter, clicks on tv_delete, the row body and the company area go to the
        // adapter's item-child click listener, and tv_update and img_e are hidden on every row.
        holder
        .setVisible(R.id.tv_update,false)
        .setVisible(R.id.img_e,false)
        .addOnClickListener(R.id.tv_delete)
        .addOnClickListener(R.id.linearlayout)
        .addOnClickListener(R.id.company);
        holder.setText(R.id.company_name,item.getNvc_company());
        // A price of exactly zero gives empty text, so a recycled row keeps no old price; any
        // other value, e.g. 12.5, shows as the currency sign, 12.5 and a unit suffix.
        if(item.getD_price()!=0.00000){
            holder.setText(R.id.price_lube,"￥"+item.getD_price()+"桶");
        }else {
            holder.setText(R.id.price_lube,"");
        }
        holder.setText(R.id.pinpai_lube,item.getNvc_brand_name());
        holder.setText(R.id.company_name,item.getNvc_company());
        holder.setText(R.id.nianchoudu,item.getNvc_viscosity_name());
        holder.setText(R.id.api_dengji,item.getAPIGrade());
        holder.setText(R.id.weight,item.getNvc_cubage());
    }
}
