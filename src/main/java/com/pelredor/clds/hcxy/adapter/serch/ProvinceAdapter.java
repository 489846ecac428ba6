/*
 * Lists provinces, each with an expandable grid of its cities, and gathers the cities the user
 * selects into cityBeanList. Every bind builds a fresh CityAdapter for the row and gives it the
 * province's cities and a listener that adds cities to or removes them from cityBeanList. The bind
 * also restores the expanded or collapsed state from the Address's shown flag. Tapping the header
 * flips that flag and the grid's visibility; setCitysIsUnCheck clears every city's flag and
 * rebinds all rows.
 */
package com.pelredor.clds.hcxy.adapter.serch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.base.NormalAdapter;
import com.pelredor.clds.hcxy.model.Address;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份适配器
 */
public class ProvinceAdapter extends NormalAdapter<Address, ProvinceAdapter.ProvinceAdapterViewHolder> {

    /**
     * Holds the selected cities in the order they were reported. The city listeners read this
     * field at call time, so a list passed to setCityBeanList receives later changes.
     */
    List<Address.CityBean> cityBeanList = new ArrayList<>();
    /**
     * Holds the city adapter of each bound row; a rebind of a recycled row replaces its previous entry.
     */
    List<CityAdapter> cityAdapters = new ArrayList<>();

    public List<Address.CityBean> getCityBeanList() {
        return cityBeanList;
    }

    public void setCityBeanList(List<Address.CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    /**
     * Clears the clicked flag on every city of every province and rebinds. The rebind rebuilds
     * each row's CityAdapter, so the grids redraw unselected; entries already in cityBeanList are
     * left as they are.
     */
    public void setCitysIsUnCheck() {

        for (Address province : getDatas()) {
            for (Address.CityBean city : province.getCity()) {
                city.setClicked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ProvinceAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {

        return new ProvinceAdapterViewHolder(inflateView(R.layout.fragment_address_item, parent));
    }

    @Override
    public void bindCustomViewHolder(final ProvinceAdapterViewHolder holder, final Address address, int position) {

        // Expansion comes from the Address, not the holder, so a recycled row shows the state of
        // the province it now displays.
        if (address.isShown()) {
            holder.gradeRecycle.setVisibility(View.VISIBLE);
            holder.imageArrows.setImageResource(R.mipmap.gengduo);
        } else {
            holder.gradeRecycle.setVisibility(View.GONE);
            holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
        }

        holder.addressProvince.setText(address.getNvc_province());
        // On a first bind aDapter is null and the list never holds null, so the remove does
        // nothing.
        cityAdapters.remove(holder.aDapter);
        holder.aDapter = new CityAdapter();
        cityAdapters.add(holder.aDapter);
        holder.aDapter.setDatas(address.getCity());
        holder.gradeRecycle.setAdapter(holder.aDapter);
        // Lays the cities out four per grid row.
        holder.gradeRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));

        holder.aDapter.setmListener(new CityAdapter.MyOnClickListener() {
            @Override
            public void onRemove(Address.CityBean city) {
                // Removes the first equal entry, if any; removing a city that was never added
                // leaves the list unchanged.
                cityBeanList.remove(city);
                Logger.e("onRemove" + cityBeanList.size());
            }

            @Override
            public void onAdd(Address.CityBean city) {
                cityBeanList.add(city);
                Logger.e("onAdd" + cityBeanList.size());
            }
        });

        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides from the grid's current visibility. This adapter only ever sets VISIBLE
                // or GONE, so the two cases cover every state it produces.
                int visibility = holder.gradeRecycle.getVisibility();
                switch (visibility) {
                    case View.VISIBLE:
                        address.setShown(false);
                        holder.gradeRecycle.setVisibility(View.GONE);
                        holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
                        break;

                    case View.GONE:
                        address.setShown(true);
                        holder.gradeRecycle.setVisibility(View.VISIBLE);
                        holder.imageArrows.setImageResource(R.mipmap.gengduo);
                        break;
                }
            }
        });


    }

    class ProvinceAdapterViewHolder extends BaseViewHolder {

        private CityAdapter aDapter;
        @BindView(R.id.address_province)
        TextView addressProvince;
        @BindView(R.id.image_arrows)
        ImageView imageArrows;
        @BindView(R.id.address_layout)
        RelativeLayout addressLayout;
        @BindView(R.id.grade_recycle)
        RecyclerView gradeRecycle;

        public ProvinceAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
