/*
 * Lists provinces under a search header. Position 0 is a header with a keyword field, and each
 * later position shows one Address with its province name and a collapsible grid of its cities.
 * onBindViewHolder routes by view type and shifts the data index by one for the header.
 * bindCustomViewHolder builds a new MutilGridCityAdapter on every bind and records it in adapters.
 * Grid taps, and Enter in the keyword field, are forwarded to the OnItemClickListener set by the
 * host.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.view.InnerGridView;
import com.pelredor.fastlibrary.base.MultipleAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketingAdapter extends MultipleAdapter<Address, BaseViewHolder> {

    private static final int HEADER_VIEW = 0;
    /**
     * Only HEADER_VIEW is compared against, so any value different from 0 would separate the row
     * type.
     */
    private static final int NORMAL_VIEW = 2;
    /**
     * One grid adapter is kept per bound row; a rebind replaces that row's previous entry.
     */
    List<MutilGridCityAdapter> adapters = new ArrayList<>();
    String prizeResult;
    OnItemClickListener onItemClickListener;

    public void setMutualAidInfo(String prizeResult) {
        this.prizeResult = prizeResult;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position 0 is always the header (see customItemViewType), so only that holder is cast to
        // HeaderViewHolder.
        if (getItemViewType(position) == HEADER_VIEW) {
            bindHeaderView((HeaderViewHolder) holder);
        } else {
            // Data index is position minus one because the header occupies position 0. For
            // example, adapter position 3 binds getDatas().get(2).
            bindCustomViewHolder(holder, getDatas().get(position - 1), position);
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return new HeaderViewHolder(inflateView(R.layout.select_city_top_marketing, parent));
        }
        // Any view type other than HEADER_VIEW gets a province row.
        return new ItemAdapterViewHolder(inflateView(R.layout.select_city_item_marketing, parent));
    }

    @Override
    public void bindCustomViewHolder(BaseViewHolder baseHolder, Address t, int position) {
        ItemAdapterViewHolder holder = (ItemAdapterViewHolder) baseHolder;
        // The model's isShown() sets the starting visibility and arrow icon on each bind.
        if (t.isShown()) {
            holder.cityFilterGrid.setVisibility(View.VISIBLE);
            holder.imageArrows.setImageResource(R.mipmap.gengduo);
        } else {
            holder.cityFilterGrid.setVisibility(View.GONE);
            holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
        }
        holder.addressProvince.setText(t.getNvc_province());

        // On the first bind of a holder, aDapter is still null, so nothing is removed before the
        // new grid adapter is added.
        adapters.remove(holder.aDapter);
        holder.aDapter = new MutilGridCityAdapter(mContext);
        adapters.add(holder.aDapter);
        // Grid cells follow the order of t.getCity(). The click handler below depends on this when
        // it looks up a city by grid position.
        holder.aDapter.addData(t.getCity());
        holder.cityFilterGrid.setAdapter(holder.aDapter);
        // Here position is the tapped grid cell, not the row. Selection state is updated in the
        // grid adapter before the city is reported.
        holder.cityFilterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                holder.aDapter.changeState(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onButtonClick(t.getCity().get(position));
                }
            }
        });
        // The toggle changes only the views and does not write back to t, so a later rebind
        // restores visibility from isShown(). Visibilities other than VISIBLE and GONE are left as
        // they are.
        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (holder.cityFilterGrid.getVisibility()) {
                    case View.VISIBLE:
                        holder.cityFilterGrid.setVisibility(View.GONE);
                        holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
                        break;
                    case View.GONE:
                        holder.cityFilterGrid.setVisibility(View.VISIBLE);
                        holder.imageArrows.setImageResource(R.mipmap.gengduo);
                        break;
                }
            }
        });
    }

    private void bindHeaderView(HeaderViewHolder holder) {
        // onKey fires for both key down and key up; only key down reaches onSearch.
        // onItemClickListener must be set first. Returning false lets the EditText handle the key
        // too.
        holder.keyWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onItemClickListener.onSearch(holder.keyWord.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header. With no data list, only the header is shown.
        return (getDatas() != null) ? (getDatas().size() + 1) : 1;
    }

    @Override
    public int customItemViewType(int position) {
        // Only the first position is the header; every other position maps to a province row.
        if (position == 0) {
            return HEADER_VIEW;
        } else
            return NORMAL_VIEW;
    }


    class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.keyWord)
        EditText keyWord;
        @BindView(R.id.search_layout)
        RelativeLayout searchLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class ItemAdapterViewHolder extends BaseViewHolder {
        @BindView(R.id.address_province)
        TextView addressProvince;
        @BindView(R.id.image_arrows)
        ImageView imageArrows;
        @BindView(R.id.address_layout)
        RelativeLayout addressLayout;
        @BindView(R.id.city_filter_type)
        InnerGridView cityFilterGrid;
        /**
         * The grid adapter currently attached to this row's grid. bindCustomViewHolder replaces it
         * on each bind.
         */
        MutilGridCityAdapter aDapter;

        public ItemAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * onButtonClick receives the tapped city and onSearch the keyword text. onDeleteClick is not
     * called in this adapter.
     */
    public interface OnItemClickListener {
        void onButtonClick(Address.CityBean cityName);

        void onDeleteClick(String type, int position);

        void onSearch(String keyWord);
    }
}
