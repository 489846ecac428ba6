/*
 * Renders Image items in index layout cells, with the title in oilgas_text_view and a Glide-loaded
 * picture in image10. The picture itself is the child-click target, so the host gets taps on the
 * image rather than on the whole row.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Image;

public class IndexAdapter extends BaseQuickAdapter<Image,BaseViewHolder>{


    public IndexAdapter() {
        super(R.layout.index);
    }

    @Override
    protected void convert(BaseViewHolder helper, Image item) {
        helper.addOnClickListener(R.id.image10);
        helper.setText(R.id.oilgas_text_view,item.getNvc_title());
        ImageView imageView=helper.getView(R.id.image10);

        Glide.with(mContext).load(item.getNvc_image()).into(imageView);
    }

}
