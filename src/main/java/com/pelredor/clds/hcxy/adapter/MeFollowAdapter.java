/*
 * Binds followed businesses to rows. The follow icon and the whole row become child-click events.
 * Each row shows the business logo and company name.
 */
package com.pelredor.clds.hcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Watchful;

public class MeFollowAdapter extends BaseQuickAdapter<Watchful, BaseViewHolder> {
    public MeFollowAdapter() {
        super(R.layout.activity_my_follow_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, Watchful item) {
        helper.addOnClickListener(R.id.me_image_follow);
        helper.addOnClickListener(R.id.relativeLayout);
        AppCompatImageView image = helper.getView(R.id.me_image_logo);
        // Shows the dllogo image when the logo cannot be loaded, so rows without a usable address
        // still show an image.
        Glide.with(mContext).load(item.getNvc_business_logo()).apply(new RequestOptions().error(R.mipmap.dllogo)).into(image);
        helper.setText(R.id.tv_company_name, item.getNvc_company());
    }
}
