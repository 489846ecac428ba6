/*
 * Fills one list row per CollectionMainTain record from the row layout handed to the base class.
 * For each row, convert hides the edit, delete and img_e views and registers the delete, row and
 * company views for child-click callbacks. It then writes company, vehicle brand, load weight,
 * staff count and repair level into their views. Two boolean flags are shown as fixed yes/no
 * labels.
 */
package com.pelredor.clds.hcxy.adapter.zuji;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.CollectionMainTain;

public class ZujiMainTainAdapter extends BaseQuickAdapter<CollectionMainTain,BaseViewHolder> {
    @BindView(R.id.tv_update) TextView tvUpdate;
    public ZujiMainTainAdapter() {
        super(R.layout.activity_maintain_item2);
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectionMainTain model) {
        helper.setVisible(R.id.tv_update,false);
        helper.setVisible(R.id.tv_delete,false);
        helper.setVisible(R.id.img_e,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);
        helper.setText(R.id.title,model.getNvc_company());
        helper.setText(R.id.pinpai,model.getCarBrand());
        helper.setText(R.id.dunwei,model.getLoadWeight());
        // Both distance views are blanked on every bind, so a recycled row never keeps distance
        // text from an earlier record.
        helper.setText(R.id.juli,"");
        helper.setText(R.id.juli_c,"");
        helper.setText(R.id.much_people,model.getNvc_company_people());
        helper.setText(R.id.type,model.getNvc_repair_level());
        // true gives "有拖车" and false gives "无拖车". Each branch sets the text, so reused rows are
        // always overwritten.
        if(model.isIs_trailer()){
            helper.setText(R.id.tuoche,"有拖车");
        }else{
            helper.setText(R.id.tuoche,"无拖车");
        }
        // is_come picks "提供" when true and "不提供" when false for the service view.
        if(model.isIs_come()){
            helper.setText(R.id.service,"提供");
        }else{
            helper.setText(R.id.service,"不提供");
        }

    }
}
