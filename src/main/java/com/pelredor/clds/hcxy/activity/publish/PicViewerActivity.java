/*
 * Shows a full-screen pager over a list of image strings passed in the intent. It opens at a given
 * position, shows a counter in the title and offers a delete button. Each page is a
 * PictureSlideFragment built from one entry of the list. Delete asks for confirmation, removes the
 * current entry and refreshes the pager; if the list becomes empty it posts a MessageEvent on
 * RxBus and closes. Leaving through back or the toolbar arrow returns the remaining list to the
 * caller.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.fragment.mypublish.PictureSlideFragment;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.view.ViewPagerFixed;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.mylhyl.circledialog.CircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预览我的发布图片查看
 */
public class PicViewerActivity extends BaseActivity {
    PictureSlidePagerAdapter mDapter;
    private List<String> imageModel = new ArrayList<>();
    /**
     * Index of the page now shown; it is updated as the pager scrolls, and it is the entry that
     * the delete button removes.
     */
    private int possion;

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewPager;
    @BindView(R.id.delete)
    CircleImageView delete;


    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_viewer);
        ButterKnife.bind(this);
        initToolBar("", true);
        Intent intent = getIntent();
        // The caller must supply the 'image' string list, because the adapter reads its size and
        // entries directly.
        imageModel = intent.getStringArrayListExtra("image");
        possion = intent.getIntExtra("position", 0);
        mDapter = new PictureSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mDapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter starts at one: on the first of three images it reads 1/3.
                toolbarTitle.setText((position + 1) + "/" + imageModel.size());
                possion = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(possion);

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The whole remaining list goes back under 'url' with result code 0, so the caller can see
        // which images were deleted.
        intent.putExtra("url", (Serializable) imageModel);
        setResult(0, intent);
        finish();

    }

    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {
        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PictureSlideFragment.newInstance(imageModel.get(position));
        }

        @Override
        public int getCount() {
            return imageModel.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged discard and rebuild every page,
            // so after a delete each page shows the entry now at its index.
            return POSITION_NONE;
        }

    }

    @OnClick({R.id.toolbar_return, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.delete:

                // Touching outside or pressing back does not dismiss this confirmation dialog;
                // only its negative or positive button closes it.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)

                        .setText("\u662f\u5426\u5220\u9664\u56fe\u7247\uff1f")
                        .setWidth(0.7f)
                        .setNegative("\u5426", null)
                        .setPositive("\u662f", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(PicViewerActivity.this, "\u5220\u9664", Toast.LENGTH_SHORT).show();
                                // Example: with three images and possion 1, the middle image is
                                // removed and two remain; removing the last one empties the list
                                // and the screen finishes.
                                imageModel.remove(possion);
                                if (imageModel.isEmpty()) {
                                    RxBus.getDefault().post(new MessageEvent("message", null));
                                    finish();

                                }
                                mDapter.notifyDataSetChanged();
                            }
                        })
                        .show();


                break;
        }
    }
}
