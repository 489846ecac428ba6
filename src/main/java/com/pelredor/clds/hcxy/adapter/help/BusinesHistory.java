/*
 * Binds each RescueInforHis record into a business_del_rescue_item row for a BaseQuickAdapter
 * list. convert hides the contact, item time and update views on every bind. It fills in the
 * title, plate, vehicle summary and time, and registers contact, delete and help as child-click
 * targets, so the hosting screen receives those taps through the adapter's item-child click
 * listener.
 */
package com.pelredor.clds.hcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.RescueInforHis;

public class BusinesHistory extends BaseQuickAdapter<RescueInforHis, BaseViewHolder>{

    public BusinesHistory() {
        super(R.layout.business_del_rescue_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, RescueInforHis item) {
        helper.addOnClickListener(R.id.text_contact);
        helper.addOnClickListener(R.id.tv_delete);
        // Visibility is set on every bind because BaseQuickAdapter reuses row views, so a recycled
        // row cannot keep a state left by an earlier record.
        helper.setVisible(R.id.text_contact, false);
        helper.setVisible(R.id.item_time, false);
        helper.setVisible(R.id.tv_update, false);
        helper.addOnClickListener(R.id.help);

        helper.setText(R.id.guzhang,item.getNvc_title());
        helper.setText(R.id.chepai,item.getNvc_car_plate_number());
        // Brand, load weight and car length are joined with slashes; for example, values X, 10 and
        // 9.6 show as X/10/9.6, and a null field prints as null.
        helper.setText(R.id.car_type,item.getNvc_brand_name()+"/"+item.getNvc_load_weight()+"/"+item.getNvc_car_long());
        // This row uses dt_time in text_time1, while the other rescue adapters here show the
        // publish time in text_time.
        helper.setText(R.id.text_time1,item.getDt_time());
    }


}
