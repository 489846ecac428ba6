/*
 * Renders one list row per MendianModel record from the row layout given to the base class. For
 * each row, convert hides the edit and delete views and registers the delete, row and company
 * views for child-click callbacks. It then copies the company name, its abstract and its address
 * into three text views.
 */
package com.pelredor.clds.hcxy.adapter.zuji;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.MendianModel;

public class ZujiMendianAdapter extends BaseQuickAdapter<MendianModel,BaseViewHolder> {
    @BindView(R.id.tv_update) TextView tvUpdate;
    public ZujiMendianAdapter() {
        super(R.layout.activity_mendian_item2);
    }
    @Override
    protected void convert(BaseViewHolder helper, MendianModel model) {
        helper.setVisible(R.id.tv_update,false);
        helper.setVisible(R.id.tv_delete,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);
        helper.setText(R.id.company_name,model.getNvc_company());
        helper.setText(R.id.name,model.getNvc_company_abstract());
        // Each call sets every text view it uses, so a reused row shows only the current record's
        // values.
        helper.setText(R.id.activity,model.getNvc_address());

    }
}
