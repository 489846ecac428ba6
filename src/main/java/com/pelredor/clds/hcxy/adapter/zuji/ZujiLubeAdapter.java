/*
 * Shows a list of CollectionLube records, one row each, using the row layout handed to the base
 * class. For each row, convert hides the edit, delete and img_e views. It registers the delete,
 * row and company views for the adapter's child-click listener, then copies company, brand,
 * viscosity, grade, volume and price into their text views.
 */
package com.pelredor.clds.hcxy.adapter.zuji;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionLube;

public class ZujiLubeAdapter extends BaseQuickAdapter<CollectionLube,BaseViewHolder> {
    @BindView(R.id.image)ImageView image;
    public ZujiLubeAdapter() {
        super(R.layout.activity_lube_item2);
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectionLube model) {
        helper.setVisible(R.id.tv_update,false);
        helper.setVisible(R.id.tv_delete,false);
        helper.setVisible(R.id.img_e,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);
        helper.setText(R.id.company_name,model.getNvc_company());
        // Only an exact zero hides the price; otherwise Java's double text is used, so 58.0 shows
        // as "￥58.0桶".
        if(model.getD_price()!=0.00){
            helper.setText(R.id.price_lube,"￥"+model.getD_price()+"桶");
        }else{
            // The empty text is set because rows are reused, and skipping it would leave the
            // previous record's price in a recycled row.
            helper.setText(R.id.price_lube,"");
        }
        helper.setText(R.id.pinpai_lube,model.getNvc_brand_name());
        helper.setText(R.id.company_name,model.getNvc_company());
        helper.setText(R.id.nianchoudu,model.getNvc_viscosity_name());
        helper.setText(R.id.api_dengji,model.getAPIGrade());
        helper.setText(R.id.weight,model.getNvc_cubage());
    }
}
