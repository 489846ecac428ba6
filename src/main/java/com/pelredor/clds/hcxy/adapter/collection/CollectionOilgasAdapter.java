/*
 * Fills each row of activity_oilgas_item from a CollectionOilgas item. It hides tv_update,
 * registers child clicks, and then writes the price, company, title, brand, activity and
 * operating-brand texts.
 */
package com.pelredor.clds.hcxy.adapter.collection;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionOilgas;

public class CollectionOilgasAdapter extends BaseQuickAdapter<CollectionOilgas, BaseViewHolder> {
    public CollectionOilgasAdapter(){
        super(R.layout.activity_oilgas_item);
    }

    /**
     * Assigned only by CollectionOilgasAdapter$$ViewBinder; convert uses the holder and never
     * reads this field.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    protected void convert(BaseViewHolder holder, CollectionOilgas collectionOilgas) {
        // Only tv_update is hidden here, so img_e keeps whatever visibility the layout gives it.
        // Clicks on delete, the row body and the company area go to the item-child click listener.
        holder
        .setVisible(R.id.tv_update,false)
        .addOnClickListener(R.id.tv_delete)
        .addOnClickListener(R.id.linearlayout)
        .addOnClickListener(R.id.company);
        // An exact zero price gives empty text; any other value, e.g. 7.3, shows as the currency
        // sign, 7.3 and a unit suffix.
        if(collectionOilgas.getD_price()!=0.00000) {
            holder.setText(R.id.price,"￥"+collectionOilgas.getD_price()+"/升");
        }else {
            holder.setText(R.id.price,"");
        }
        holder.setText(R.id.company_name,collectionOilgas.getNvc_company());
        holder.setText(R.id.name,collectionOilgas.getNvc_title());
        holder.setText(R.id.pinpai_oilgas,collectionOilgas.getNvc_brand_name());
        holder.setText(R.id.activity,collectionOilgas.getNvc_activity());
        holder.setText(R.id.jinyingpinpai,collectionOilgas.getNvc_bp());
    }
}
