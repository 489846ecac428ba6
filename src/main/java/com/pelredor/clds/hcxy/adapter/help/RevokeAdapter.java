/*
 * Fills fragment_revoke_item rows from RescueInfor records with title, plate, a slash-joined
 * brand/load/length summary and publish time. It registers resend, delete and help as child-click
 * targets, so the hosting screen can act on a row through the adapter's item-child click listener,
 * which receives the clicked position.
 */
package com.pelredor.clds.hcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.RescueInfor;

public class RevokeAdapter extends BaseQuickAdapter<RescueInfor,BaseViewHolder>{


    public RevokeAdapter() {
        super(R.layout.fragment_revoke_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {
        helper.setText(R.id.guzhang,item.getNvc_title());
        helper.setText(R.id.chepai,item.getNvc_car_plate_number());
        helper.setText(R.id.car_type,item.getNvc_brand_name()+"/"+item.getNvc_load_weight()+"/"+item.getNvc_car_long());
        helper.setText(R.id.text_time,item.getDt_publish_time());

        helper.addOnClickListener(R.id.resend);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.help);
        helper.setText(R.id.text_time,item.getDt_publish_time());

    }

}
