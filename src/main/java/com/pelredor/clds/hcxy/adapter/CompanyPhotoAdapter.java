/*
 * Feeds a photo grid in which position 0 is an "add" tile and positions 1 to n show the images in
 * datas. Tapping the add tile opens a list dialog (take photo, choose from album), and the chosen
 * index goes to the OnItemSelectImageType listener. Tapping a photo opens PhotoDetailActivity with
 * its URL. In edit mode each photo also shows a delete badge; confirming its dialog passes that
 * image's identifier to the listener. changeState toggles edit mode and redraws the grid, while
 * changes to the list itself are left to the caller.
 */
package com.pelredor.clds.hcxy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.me.PhotoDetailActivity;
import com.pelredor.clds.hcxy.model.CompanyImage;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.util.List;

public class CompanyPhotoAdapter extends BaseAdapter {
    /**
     * Both dialogs cast this to FragmentActivity, so the activity passed in must be one.
     */
    Activity mContext;
    List<CompanyImage> datas;
    /**
     * Read each time a photo cell is bound, so a change shows after notifyDataSetChanged.
     */
    boolean isEdit;
    /**
     * Used without a null check when a dialog choice is confirmed, so setOnItemSelectImageType
     * must be called before the grid is used.
     */
    OnItemSelectImageType itemSelectImageType;

    public CompanyPhotoAdapter(Activity mContext, List<CompanyImage> datas, boolean isEdit) {
        this.mContext = mContext;
        this.datas = datas;
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        // One extra cell for the add tile: 3 images give 4 cells. A null list gives 0 cells, so
        // even the add tile disappears.
        return datas == null ? 0 : datas.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the image.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Inflates once per cell and keeps the holder in the view's tag; recycled cells reuse it.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.company_image_grid, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every view's visibility is set in both branches because a recycled cell may previously
        // have been a photo or the add tile.
        if (i == 0) {
            viewHolder.imageDel.setVisibility(View.GONE);
            viewHolder.imageCom.setVisibility(View.GONE);
            viewHolder.imageAdd.setVisibility(View.VISIBLE);
            viewHolder.imageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list position passed to onButtonClick follows this order: 0 is take
                    // photo, 1 is choose from album.
                    String[] items = new String[]{"拍照", "从相册选择"};
                    new CircleDialog.Builder((FragmentActivity) mContext)
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {

                                }
                            })
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
                                    // The dialog has no title text, and the title height is set to
                                    // 0.
                                    params.height = 0;
                                }
                            })
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                    // Square corners and no padding around the list.
                                    params.radius = 0;
                                    int[] mPadding = {0, 0, 0, 0};
                                    params.mPadding = mPadding;
                                }
                            })
                            .setItems(items, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    itemSelectImageType.onButtonClick(position);
                                }
                            })
                            .setNegative("取消", null)
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = Color.GRAY;
                                }
                            })
                            .show();
                }
            });
        } else {
            viewHolder.imageAdd.setVisibility(View.GONE);
            viewHolder.imageCom.setVisibility(View.VISIBLE);
            if (viewHolder.imageCom.getVisibility() == View.GONE) {
                viewHolder.imageCom.setVisibility(View.GONE);
            }
            // Cells are offset by the add tile: cell 1 shows datas.get(0), cell 3 shows
            // datas.get(2).
            Glide.with(mContext).asDrawable().load(datas.get(i - 1).getNvc_img_url()).into(viewHolder.imageCom);
            if (isEdit) {
                viewHolder.imageDel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageDel.setVisibility(View.GONE);
            }
            // Listeners are recreated on each bind so they capture this cell's current position i,
            // not the one from before recycling.
            viewHolder.imageCom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putExtra("imageUrl", datas.get(i - 1).getNvc_img_url());
                    mContext.startActivity(intent);
                }
            });
            viewHolder.imageDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirm dialog cannot be dismissed by tapping outside or by back, and is
                    // 70% of the screen width.
                    new CircleDialog.Builder((FragmentActivity) mContext)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setWidth(0.7f)
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
                                    params.height = 120;
                                }
                            })
                            .setText("确定要删除该图片么?")
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the identifier is reported; the adapter does not remove
                                    // the entry from datas itself.
                                    itemSelectImageType.onImageDelete(datas.get(i - 1).getI_ca_identifier());
                                }
                            })
                            .show();
                }
            });
        }
        return view;
    }

    /**
     * Redraws every cell so each photo's delete badge matches the new state.
     */
    public void changeState(boolean state) {
        isEdit = state;
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by the generated ButterKnife binder when the holder is created.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.image_com)
        ImageView imageCom;
        @BindView(R.id.image_add)
        ImageView imageAdd;
        @BindView(R.id.image_del)
        ImageView imageDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemSelectImageType(OnItemSelectImageType itemSelectImageType) {
        this.itemSelectImageType = itemSelectImageType;
    }

    /**
     * onButtonClick gets 0 for take photo or 1 for album; onImageDelete gets the image's
     * identifier, not its grid position.
     */
    public interface OnItemSelectImageType {
        void onButtonClick(int type);

        void onImageDelete(int identifier);
    }

}
