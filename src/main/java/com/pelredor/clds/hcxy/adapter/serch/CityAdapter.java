/*
 * Shows one province's cities as selectable chips and keeps each CityBean's clicked flag in step
 * with taps. bindCustomViewHolder paints a row from its bean's flag and attaches a click handler.
 * The handler changes flags across the whole data list, reports the changes through
 * MyOnClickListener, then calls notifyDataSetChanged so every row repaints from its flag. A row
 * named 全部 is exclusive: choosing it clears every other city, and choosing any other city clears
 * it, while ordinary cities can be selected together.
 */
package com.pelredor.clds.hcxy.adapter.serch;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.base.NormalAdapter;
import com.pelredor.clds.hcxy.model.Address;

/**
 * 城市列表适配器
 */

public class CityAdapter extends NormalAdapter<Address.CityBean, CityAdapter.CityAdapterViewHolder> {

    /**
     * Receives onAdd and onRemove calls. It may stay null, in which case taps still change flags
     * and colors but nothing is reported.
     */
    private MyOnClickListener mListener;

    public void setmListener(MyOnClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public CityAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CityAdapterViewHolder(inflateView(R.layout.fragment_grade_item, parent));
    }

    @Override
    public void bindCustomViewHolder(final CityAdapterViewHolder holder, final Address.CityBean cityBean, final int position) {
        // The row's look comes only from the bean's flag, so a recycled holder is repainted
        // correctly on every bind.
        if (cityBean.isClicked()) {
            cityBean.setClicked(true);
            holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
            holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
        } else {
            cityBean.setClicked(false);
            holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
            holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
        }
        holder.gradeItemView.setText(cityBean.getNvc_city_name());
        holder.gradeItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a selected city only deselects it and reports onRemove. Deselecting 全部
                // does not reselect the other cities.
                if (cityBean.isClicked()) {
                    cityBean.setClicked(false);
                    holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                    holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                    if (mListener != null) {
                        mListener.onRemove(cityBean);
                    }
                } else {
                    if (cityBean.getNvc_city_name().equals("全部")) {
                        // Walks every city in the list. Each 全部 entry is selected and reported
                        // with onAdd. Every other city is cleared and reported with onRemove even
                        // if it was not selected, so the listener must tolerate removals of cities
                        // it never received.
                        for (Address.CityBean city : getDatas()) {
                            if (city.getNvc_city_name().equals("全部")) {
                                // These calls style the tapped row's own view, not the row of
                                // city; the closing notifyDataSetChanged repaints each row from
                                // its flag.
                                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
                                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
                                city.setClicked(true);
                                if (mListener != null) {
                                    mListener.onAdd(city);
                                }
                            } else {
                                city.setClicked(false);
                                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                                if (mListener != null) {
                                    mListener.onRemove(city);
                                }
                            }
                        }
                    } else {
                        // Example: with 全部 selected and A and B cleared, tapping A clears 全部
                        // (onRemove) and selects A (onAdd). Tapping B afterwards adds B while A
                        // stays selected.
                        for (Address.CityBean city : getDatas()) {
                            if (city.getNvc_city_name().equals("全部")) {
                                city.setClicked(false);
                                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                                if (mListener != null) {
                                    mListener.onRemove(city);
                                }
                            } else {
                                // The tapped bean is matched with CityBean's equals. Only that
                                // entry is selected; other selected cities keep their flags.
                                if (city.equals(cityBean)) {
                                    holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
                                    holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
                                    cityBean.setClicked(true);
                                    if (mListener != null) {
                                        mListener.onAdd(cityBean);
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after every branch so that rows other than the tapped one, whose flags may
                // have changed, are redrawn.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 区域选择改变
     */
    interface MyOnClickListener {
        /**
         * Called when a city is cleared, and also for cities that were not selected when 全部 is
         * chosen.
         */
        void onRemove(Address.CityBean city);

        /**
         * Called when a city becomes selected.
         */
        void onAdd(Address.CityBean city);
    }

    /**
     * Binding happens in the constructor, so gradeItemView is set before any bind call.
     */
    class CityAdapterViewHolder extends BaseViewHolder {
        @BindView(R.id.grade_item_view)
        TextView gradeItemView;

        public CityAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
