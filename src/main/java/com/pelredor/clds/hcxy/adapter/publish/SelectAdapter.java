/*
 * Binds Contact items to select_menu_item rows without writing any data into the row, so each row
 * shows the layout as inflated.
 */
package com.pelredor.clds.hcxy.adapter.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Contact;

public class SelectAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    public SelectAdapter() {
        super(R.layout.select_menu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
    }
}
