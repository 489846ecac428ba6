/*
 * Fills fragment_finish_item rows from RescueInfor records with title, plate, a slash-joined
 * vehicle summary and publish time. The resend, delete and help views are registered as
 * child-click targets, so the owning screen handles those actions, with the row position, through
 * the adapter's item-child click listener.
 */
package com.pelredor.clds.hcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.RescueInfor;

public class FinishAdapter extends BaseQuickAdapter<RescueInfor,BaseViewHolder>{


    public FinishAdapter() {
        super(R.layout.fragment_finish_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {
        helper.setText(R.id.guzhang,item.getNvc_title());
        helper.setText(R.id.chepai,item.getNvc_car_plate_number());
        helper.setText(R.id.car_type,item.getNvc_brand_name()+"/"+item.getNvc_load_weight()+"/"+item.getNvc_car_long());

        helper.addOnClickListener(R.id.resend);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.help);
        helper.setText(R.id.text_time,item.getDt_publish_time());

    }
}
