/*
 * Shows a single image. onCreate inflates the layout, binds the views, reads the imageUrl extra
 * from the starting intent and has Glide load it into imageDetail. The back button returns to the
 * previous screen.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

public class PhotoDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.imageDetail)
    ImageView imageDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        ButterKnife.bind(this);
        // When the extra is missing, this is null and is handed to Glide as it is.
        String imageUrl = this.getIntent().getStringExtra("imageUrl");
        Glide.with(mContext).load(imageUrl).into(imageDetail);
    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }
}
