/*
 * Fills each row of activity_maintain_item from a CollectionMainTain item. It writes the company,
 * truck brand, load weight, staff count and repair level, always clears both distance texts, and
 * lets two boolean flags each pick one of two fixed labels.
 */
package com.pelredor.clds.hcxy.adapter.collection;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionMainTain;

public class CollectionMainTainAdapter extends BaseQuickAdapter<CollectionMainTain, BaseViewHolder> {
    public CollectionMainTainAdapter(){
        super(R.layout.activity_maintain_item);
    }
    /**
     * Assigned only by CollectionMainTainAdapter$$ViewBinder; convert hides tv_update through the
     * holder rather than through this field.
     */
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @Override
    protected void convert(BaseViewHolder holder, CollectionMainTain item) {
        // Child clicks on delete, the row body and the company area reach the adapter's item-child
        // click listener, and tv_update and img_e are hidden on every row.
        holder
        .setVisible(R.id.tv_update,false)
        .setVisible(R.id.img_e,false)
        .addOnClickListener(R.id.tv_delete)
        .addOnClickListener(R.id.linearlayout)
        .addOnClickListener(R.id.company);
        holder.setText(R.id.title,item.getNvc_company());
        holder.setText(R.id.pinpai,item.getCarBrand());
        holder.setText(R.id.dunwei,item.getLoadWeight());
        // Both distance fields are set to empty text on every bind, so a recycled row never shows
        // an earlier item's value.
        holder.setText(R.id.juli,"");
        holder.setText(R.id.juli_c,"");
        holder.setText(R.id.much_people,item.getNvc_company_people());
        holder.setText(R.id.type,item.getNvc_repair_level());
        // isIs_trailer true gives the first label and false the second; the isIs_come check below
        // works the same way for the service text.
        if(item.isIs_trailer()){
            holder.setText(R.id.tuoche,"有拖车");
        }else {
            holder.setText(R.id.tuoche,"无拖车");
        }
        if(item.isIs_come()){
            holder.setText(R.id.service,"提供");
        }else {
            holder.setText(R.id.service,"不提供");
        }
    }
}
