/*
 * Renders one list row per CollectionPei record from the row layout given to the base class. For
 * each row, convert hides the delete and edit views and registers them and the row view for
 * child-click callbacks; no company view is registered. It then writes the name, price with its
 * unit, brand and address into text views.
 */
package com.pelredor.clds.hcxy.adapter.zuji;

import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionPei;

public class ZujiPeiAdapter extends BaseQuickAdapter<CollectionPei,BaseViewHolder> {
    @BindView(R.id.tv_update) TextView tvUpdate;
    public ZujiPeiAdapter() {
        super(R.layout.activity_pei_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionPei model) {
        helper.setVisible(R.id.tv_delete,false);
        helper.setVisible(R.id.tv_update,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setText(R.id.name,model.getNvc_name());
        // Price and unit are joined with no separator, and unlike the other price fields, a zero
        // price is still shown.
        helper.setText(R.id.pinpai,model.getD_price()+model.getPrice_unit());
        helper.setText(R.id.chanpin,model.getNvc_adapter_brand_name());
        helper.setText(R.id.activity,model.getNvc_address());
        AppCompatImageView image=helper.getView(R.id.image);
    }
}
