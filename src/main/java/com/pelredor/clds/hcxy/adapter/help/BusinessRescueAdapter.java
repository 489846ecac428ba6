/*
 * Renders RescueInfor records into business_rescue_item rows with title, plate number, a
 * slash-joined brand/load/length summary and publish time. Taps on the contact and help views are
 * forwarded to the item-child click listener set by the hosting screen.
 */
package com.pelredor.clds.hcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.RescueInfor;

public class BusinessRescueAdapter extends BaseQuickAdapter<RescueInfor,BaseViewHolder>{

    public BusinessRescueAdapter() {
        super(R.layout.business_rescue_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {
        helper.addOnClickListener(R.id.text_contact);
        // The contact view is set visible on every bind, so a reused row view always shows it.
        helper.setVisible(R.id.text_contact,true);
        helper.addOnClickListener(R.id.help);

        helper.setText(R.id.guzhang,item.getNvc_title());
        helper.setText(R.id.chepai,item.getNvc_car_plate_number());
        helper.setText(R.id.car_type,item.getNvc_brand_name()+"/"+item.getNvc_load_weight()+"/"+item.getNvc_car_long());
        helper.setText(R.id.text_time,item.getDt_publish_time());
    }
}
