/*
 * Shows one list row per CollectionOilgas record from the row layout given to the base class. For
 * each row, convert hides the edit and delete views and registers the delete, row and company
 * views for child-click callbacks. It then writes the price, company, title, brand, activity and
 * the nvc_bp value into their text views.
 */
package com.pelredor.clds.hcxy.adapter.zuji;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionOilgas;

public class ZujiOilgasAdapter extends BaseQuickAdapter<CollectionOilgas,BaseViewHolder> {
    @BindView(R.id.tv_update) TextView tvUpdate;
    public ZujiOilgasAdapter() {
        super(R.layout.activity_oilgas_item2);
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectionOilgas model) {
        helper.setVisible(R.id.tv_update,false);
        helper.setVisible(R.id.tv_delete,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);
        // Only an exact zero gives an empty price; otherwise Java's double text is used, so 7.35
        // shows as "￥7.35/升".
        if(model.getD_price()!=0.00){
            helper.setText(R.id.price,"￥"+model.getD_price()+"/升");
        }else{
            // The empty text is set because rows are reused, and leaving the view alone would keep
            // a previous station's price.
            helper.setText(R.id.price,"");
        }
        helper.setText(R.id.company_name,model.getNvc_company());
        helper.setText(R.id.name,model.getNvc_title());
        helper.setText(R.id.pinpai_oilgas,model.getNvc_brand_name());
        helper.setText(R.id.activity,model.getNvc_activity());
        helper.setText(R.id.jinyingpinpai,model.getNvc_bp());

    }
}
