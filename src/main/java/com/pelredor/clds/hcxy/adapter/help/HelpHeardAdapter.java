/*
 * Lists MyCar entries in help_heard_adpter_item rows, each showing plate and a slash-joined
 * brand/load/length summary. It also shows one failure-cause text that every row shares, stored by
 * getItem(String) and read on each bind.
 */
package com.pelredor.clds.hcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.MyCar;

public class HelpHeardAdapter extends BaseQuickAdapter<MyCar,BaseViewHolder>{

    /**
     * Null until getItem(String) is called, so rows bound earlier get a null text.
     */
    private String FailureCause;

    public HelpHeardAdapter() {
        super(R.layout.help_heard_adpter_item);
    }

    /**
     * Only stores the cause and makes no notify call, so rows already on screen keep their old
     * text until they are bound again.
     */
    public void getItem(String FailureCause){
        this.FailureCause=FailureCause;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyCar item) {
        helper.setText(R.id.car_fault,FailureCause);
        helper.setText(R.id.car_name2,item.getNvc_car_plate_number()+"");
        helper.setText(R.id.car_type,item.getNvc_brand_name()+"/"+item.getNvc_load_weight()+"/"+item.getNvc_car_long());

    }
}
