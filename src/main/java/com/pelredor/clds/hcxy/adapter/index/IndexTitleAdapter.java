/*
 * Binds Contact items to index_title cells without touching any view, so each row shows only the
 * layout's own content.
 */
package com.pelredor.clds.hcxy.adapter.index;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Contact;

public class IndexTitleAdapter extends BaseQuickAdapter<Contact,BaseViewHolder> {

    public IndexTitleAdapter() {
        super(R.layout.index_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
    }

}
