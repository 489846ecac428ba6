/*
 * Fills one list row per MycollectionTyre record from the row layout given to the base class. For
 * each row, convert hides the edit, delete and img_e views and registers the delete, row and
 * company views for child-click callbacks. It then writes company, name, price, brand, tread
 * pattern and tyre type into their views.
 */
package com.pelredor.clds.hcxy.adapter.zuji;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.MycollectionTyre;

public class ZujiTyreAdapter extends BaseQuickAdapter<MycollectionTyre,BaseViewHolder> {
    @BindView(R.id.tv_update) TextView tvUpdate;
    public ZujiTyreAdapter() {
        super(R.layout.activity_tyre_item2);
    }
    @Override
    protected void convert(BaseViewHolder helper, MycollectionTyre model) {
        helper.setVisible(R.id.tv_update,false);
        helper.setVisible(R.id.tv_delete,false);
        helper.setVisible(R.id.img_e,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);
        helper.setText(R.id.title,model.getNvc_company());
        helper.setText(R.id.name,model.getNvc_name());
        // Only an exact zero hides the price; otherwise Java's double text is used, so 850.0 shows
        // as "￥850.0条".
        if(model.getD_price()!=0.00){
            helper.setText(R.id.price_tyre,"￥"+model.getD_price()+"条");
        }else{
            // The empty text is needed because rows are reused; without it a recycled row would
            // keep an earlier tyre's price.
            helper.setText(R.id.price_tyre,"");
        }
        helper.setText(R.id.pinpai_tyre,model.getNvc_brand_name());
        helper.setText(R.id.huawen,model.getNvc_lines_name());
        helper.setText(R.id.type,model.getTyreType());

    }
}
