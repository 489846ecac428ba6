/*
 * Fills each row of activity_tyre_item from a MycollectionTyre item. convert hides two views,
 * registers child clicks, and then writes the company, name, price, brand, tread pattern and tyre
 * type texts.
 */
package com.pelredor.clds.hcxy.adapter.collection;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.MycollectionTyre;

public class CollectionTyreAdapter extends BaseQuickAdapter<MycollectionTyre, BaseViewHolder> {
    public CollectionTyreAdapter(){
        super(R.layout.activity_tyre_item);
    }
    /**
     * Assigned only by CollectionTyreAdapter$$ViewBinder; convert never reads it.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    protected void convert(BaseViewHolder holder, MycollectionTyre item) {
        // tv_update and img_e are hidden on every row, and clicks on delete, the row body and the
        // company area reach the adapter's item-child click listener.
        holder.setVisible(R.id.tv_update,false)
        .setVisible(R.id.img_e,false)
        .addOnClickListener(R.id.tv_delete)
        .addOnClickListener(R.id.linearlayout)
        .addOnClickListener(R.id.company);
        holder.setText(R.id.title,item.getNvc_company());
        holder.setText(R.id.name,item.getNvc_name());
        // An exact zero price clears the text; any other value, e.g. 800.0, shows as the currency
        // sign, 800.0 and a per-item suffix.
        if(item.getD_price()!=0.00000){
            holder.setText(R.id.price_tyre,"￥"+item.getD_price()+"条");
        }else {
            holder.setText(R.id.price_tyre,"");
        }
        holder.setText(R.id.pinpai_tyre,item.getNvc_brand_name());
        holder.setText(R.id.huawen,item.getNvc_lines_name());
        holder.setText(R.id.type,item.getTyreType());
    }
}
