/*
 * Fills each row of activity_pei_item from a CollectionPei item. It registers child clicks, hides
 * tv_update, and then writes the name, the price joined with its unit, the adapted brand and the
 * address texts.
 */
package com.pelredor.clds.hcxy.adapter.collection;

import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionPei;

public class CollectionPeiAdapter extends BaseQuickAdapter<CollectionPei, BaseViewHolder> {
    public CollectionPeiAdapter(){
        super(R.layout.activity_pei_item);
    }

    /**
     * Assigned only by CollectionPeiAdapter$$ViewBinder; convert works through the holder instead.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @Override
    protected void convert(BaseViewHolder holder, CollectionPei item) {
        // tv_update gets a click listener here and is also hidden on every row, while delete and
        // the row body are the other click targets.
        holder.addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_update)
                .setVisible(R.id.tv_update,false)
                .addOnClickListener(R.id.linearlayout);
        holder.setText(R.id.name,item.getNvc_name());
        // Unlike the other collection adapters, there is no zero-price check here, so the value is
        // always written together with getPrice_unit().
        holder.setText(R.id.pinpai,item.getD_price()+item.getPrice_unit());
        holder.setText(R.id.chanpin,item.getNvc_adapter_brand_name());
        holder.setText(R.id.activity,item.getNvc_address());
        AppCompatImageView imageView=holder.getView(R.id.image);
    }
}
