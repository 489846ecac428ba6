/*
 * Supplies a RecyclerView with one image page per URL string in mDatas, inflating
 * banner_item_layout for each holder. onBindViewHolder first clears any Glide request still
 * attached to the holder, then starts a new load whose SimpleTarget copies the bitmap into the
 * holder's ImageView when ready. Each holder keeps its latest target, so a recycled holder does
 * not later receive the image meant for the position it showed before.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelredor.clds.hcxy.R;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerAdapterViewHolder>{
    /**
     * This is the caller's list, held by reference, so later changes to it show only after a
     * notify call.
     */
    private List<String> mDatas;
    private Context mContext;
    public BannerAdapter(List<String> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BannerAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root element's layout width and height from the XML are not
        // applied as RecyclerView layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_item_layout, null);
        return new BannerAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BannerAdapterViewHolder holder, int position) {
        // Clearing cancels the earlier request, so its callback can no longer write into this
        // reused ImageView.
        if (holder.target != null) {
            Glide.with(mContext).clear(holder.target);
        }
        holder.target = Glide.with(mContext)
                .load(mDatas.get(position))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(final Drawable resource, final Transition<? super Drawable> transition) {
                        // The loaded resource must be a BitmapDrawable; any other Drawable
                        // subclass fails this cast.
                        BitmapDrawable bd = (BitmapDrawable) resource;
                        Bitmap bm = bd.getBitmap();
                        holder.imageView.setImageBitmap(bm);

                    }
                });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class BannerAdapterViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        /**
         * The last Glide target started for this holder; it is null until the first bind.
         */
        SimpleTarget<Drawable> target;

        public BannerAdapterViewHolder(View itemView) {
            super(itemView);

            imageView=itemView.findViewById(R.id.iv_banner_view);
        }
    }
}
