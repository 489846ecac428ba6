/*
 * Shows Image items in index_oilgas cells, with the title in oilgas_text_view and the picture
 * loaded by Glide into image10. Only the image view is registered for child clicks, so the hosting
 * screen handles taps on the picture rather than on the whole cell.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Image;

public class OilgasIndexAdapter extends BaseQuickAdapter<Image,BaseViewHolder>{

    public OilgasIndexAdapter() {
        super(R.layout.index_oilgas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Image item) {


        helper.setText(R.id.oilgas_text_view, item.getNvc_title());
        helper.addOnClickListener(R.id.image10);
        ImageView imageView=helper.getView(R.id.image10);
        Glide.with(mContext).load(item.getNvc_image()).into(imageView);
    }

}
