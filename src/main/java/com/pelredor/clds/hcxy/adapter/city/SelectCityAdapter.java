/*
 * Drives a RecyclerView whose first row is a header and whose other rows map one to one onto the
 * adapter's Address list, shifted by one. The header's recent-city grid reads
 * MyApplication.recentCity on each bind and its hot-city grid reads the list set by setHotCities;
 * both header grids and every province grid are backed by MutilGridCityAdapter. All taps go to the
 * one OnItemClickListener; while it is unset, taps do nothing.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.HotCity;
import com.pelredor.clds.hcxy.view.InnerGridView;
import com.pelredor.fastlibrary.base.MultipleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * City chooser list. Position 0 is a header with the search box, the recently chosen cities and
 * the hot cities (taps there go to onButtonClick); every other row is a province whose grid of
 * cities opens and closes by a tap on its name (taps on a city go to onShow).
 */
public class SelectCityAdapter extends MultipleAdapter<Address, BaseViewHolder> {

    /**
     * View type of position 0 only.
     */
    private static final int HEADER_VIEW = 0;
    /**
     * View type of every province row; the value only has to differ from HEADER_VIEW.
     */
    private static final int NORMAL_VIEW = 2;

    private OnItemClickListener onItemClickListener;
    /**
     * Starts empty so the header hides its hot section until setHotCities runs.
     */
    private List<Address.CityBean> hotCities = new ArrayList<>();

    public interface OnItemClickListener {
        /** A city picked from a province's grid. */
        void onShow(Address.CityBean cityBean);

        void onDeleteClick(String id, int position);

        /** A city picked from the recent or hot cities. */
        void onButtonClick(Address.CityBean cityBean);

        /** The search box's text, sent by the keyboard's search/enter key. */
        void onSearch(String str);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The hot cities shown in the header, as city rows.
     */
    public void setHotCities(Context context, List<HotCity> list) {
        // The header's grid adapters are built with mContext, so it is filled here when no context
        // is set yet; an existing one is kept.
        if (mContext == null) {
            mContext = context;
        }
        // A fresh list rather than clearing the old one, so the click listener bound earlier keeps
        // matching its grid's rows until the header is rebound.
        hotCities = new ArrayList<>();
        for (HotCity hotCity : list) {
            Address.CityBean cityBean = new Address.CityBean();
            cityBean.setI_city_identifier(hotCity.getI_city_identifier());
            cityBean.setI_province_identifier(hotCity.getI_province_identifier());
            cityBean.setNvc_city_name(hotCity.getNvc_city_name());
            cityBean.setNvc_province(hotCity.getNvc_province());
            // The hot city's city code fills the row's area code field.
            cityBean.setNvc_areacode(hotCity.getNvc_city_code());
            hotCities.add(cityBean);
        }
        // Redraws only the header, where the hot cities appear.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, which is shown even with no provinces.
        return (getDatas() != null) ? (getDatas().size() + 1) : 1;
    }

    @Override
    public int customItemViewType(int position) {
        // Example: with three provinces, position 0 is the header and positions 1 to 3 are
        // province rows.
        return position == 0 ? HEADER_VIEW : NORMAL_VIEW;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return new HeaderViewHolder(inflateView(R.layout.select_city_header, parent));
        }
        return new ProvinceViewHolder(inflateView(R.layout.select_city_item_marketing, parent));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The header is bound here, since bindCustomViewHolder expects a province.
        if (getItemViewType(position) == HEADER_VIEW) {
            bindHeaderView((HeaderViewHolder) holder);
        } else {
            // Position minus one skips the header: position 1 shows province 0.
            bindCustomViewHolder(holder, getDatas().get(position - 1), position);
        }
    }

    private void bindHeaderView(final HeaderViewHolder holder) {
        // Set again on each bind, replacing the earlier listener on a reused header.
        holder.keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Besides the keyboard's search action, the release of a hardware Enter key also
                // counts; event may be null, so it is checked first.
                boolean enterUp = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enterUp) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onSearch(holder.keyWord.getText().toString());
                    }
                    // Returning true marks the action handled even when no listener is set.
                    return true;
                }
                return false;
            }
        });

        // Read on each bind, so the header shows the recent cities as of its last redraw; with no
        // recentCity the section is empty.
        final List<Address.CityBean> recent = MyApplication.recentCity != null
                ? MyApplication.recentCity.getCityBeens() : new ArrayList<Address.CityBean>();
        bindCityGrid(holder.recentGrid, recent);
        // An empty list hides both the title and the grid.
        holder.recentTitle.setVisibility(recent.isEmpty() ? View.GONE : View.VISIBLE);
        holder.recentGrid.setVisibility(recent.isEmpty() ? View.GONE : View.VISIBLE);

        bindCityGrid(holder.hotGrid, hotCities);
        holder.hotTitle.setVisibility(hotCities.isEmpty() ? View.GONE : View.VISIBLE);
        holder.hotGrid.setVisibility(hotCities.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void bindCityGrid(InnerGridView grid, final List<Address.CityBean> cities) {
        // A new adapter per bind, filled by copying the list's rows into its own.
        MutilGridCityAdapter adapter = new MutilGridCityAdapter(mContext);
        adapter.addData(cities);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    // The index matches because the adapter holds the same rows in the same order
                    // as cities.
                    onItemClickListener.onButtonClick(cities.get(position));
                }
            }
        });
    }

    @Override
    public void bindCustomViewHolder(BaseViewHolder baseHolder, final Address t, int position) {
        // Only province rows reach this method, so the cast holds.
        final ProvinceViewHolder holder = (ProvinceViewHolder) baseHolder;
        holder.addressProvince.setText(t.getNvc_province());
        // The open state lives on the Address, so a reused holder shows each province as it was
        // last left, with the arrow to match.
        holder.cityGrid.setVisibility(t.isShown() ? View.VISIBLE : View.GONE);
        holder.imageArrows.setImageResource(t.isShown() ? R.mipmap.gengduo : R.mipmap.sousuoxiala);

        // Each bind builds a new grid adapter from the province's cities.
        MutilGridCityAdapter adapter = new MutilGridCityAdapter(mContext);
        adapter.addData(t.getCity());
        holder.cityGrid.setAdapter(adapter);
        holder.cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    // The city is read from the province's own list at the tapped index, which
                    // follows the grid's order.
                    onItemClickListener.onShow(t.getCity().get(position));
                }
            }
        });
        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model and updates this holder directly, with no notify call, so the
                // row is not rebound.
                t.setShown(!t.isShown());
                holder.cityGrid.setVisibility(t.isShown() ? View.VISIBLE : View.GONE);
                holder.imageArrows.setImageResource(t.isShown() ? R.mipmap.gengduo : R.mipmap.sousuoxiala);
            }
        });
    }

    /**
     * Holds the search box and the recent and hot city sections of position 0.
     */
    class HeaderViewHolder extends BaseViewHolder {
        EditText keyWord;
        TextView recentTitle;
        InnerGridView recentGrid;
        TextView hotTitle;
        InnerGridView hotGrid;

        HeaderViewHolder(View itemView) {
            super(itemView);
            keyWord = itemView.findViewById(R.id.select_city_key_word);
            recentTitle = itemView.findViewById(R.id.select_city_recent_title);
            recentGrid = itemView.findViewById(R.id.select_city_recent_grid);
            hotTitle = itemView.findViewById(R.id.select_city_hot_title);
            hotGrid = itemView.findViewById(R.id.select_city_hot_grid);
        }
    }

    /**
     * Holds one province row: its name, arrow, tappable header and city grid.
     */
    class ProvinceViewHolder extends BaseViewHolder {
        TextView addressProvince;
        ImageView imageArrows;
        RelativeLayout addressLayout;
        InnerGridView cityGrid;

        ProvinceViewHolder(View itemView) {
            super(itemView);
            addressProvince = itemView.findViewById(R.id.address_province);
            imageArrows = itemView.findViewById(R.id.image_arrows);
            addressLayout = itemView.findViewById(R.id.address_layout);
            cityGrid = itemView.findViewById(R.id.city_filter_type);
        }
    }
}
