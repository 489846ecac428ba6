/*
 * Binds MapInfo.DataBean rows into activity_map_item cells. It highlights the search keyword
 * inside the company name, styles VIP rows with an icon and a tinted background, and loads the
 * logo with Glide. It shows the distance in kilometres and registers three child views for click
 * callbacks. The keyword is set from outside through setKeyWords, and any later bind uses it.
 */
package com.pelredor.clds.hcxy.adapter.map;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.MapInfo;

import java.math.BigDecimal;

public class MapAdapter extends BaseQuickAdapter<MapInfo.DataBean, BaseViewHolder> {

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    private String keyWords = "";

    public MapAdapter() {
        super(R.layout.activity_map_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapInfo.DataBean item) {
        // 匹配变色关键字
        if(item.getNvc_company().contains(keyWords)){
            SpannableString span = new SpannableString(item.getNvc_company());
            // 设置高亮
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8400")),item.getNvc_company().indexOf(keyWords), item.getNvc_company().indexOf(keyWords)+keyWords.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            helper.setText(R.id.title,span);
        }else{
            helper.setText(R.id.title, item.getNvc_company());
        }

        // A row counts as VIP only when is_vip is the string "1". The null check comes first so
        // that equals is never called on a missing value. Both branches set the icon and the
        // background, because a recycled holder would otherwise keep the previous row's styling.
        if(item.getIs_vip() != null && item.getIs_vip().equals("1") ){
            helper.setVisible(R.id.img_e,true);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext,R.color.search_repair));
        } else {
            helper.getView(R.id.img_e).setVisibility(View.GONE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }
        ImageView img = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getNvc_business_logo()).into(img);
        helper.setText(R.id.pinpai, item.getNvc_company_abstract());
        helper.setText(R.id.dunwei, item.getNvc_detailed_address());
        // Distance arrives as a string, is divided by 1000 and is truncated to two decimals. For
        // example, "1234.5" becomes 1.2345, ROUND_DOWN cuts it to 1.23, and the cell shows
        // "1.23KM".
        BigDecimal b = BigDecimal.valueOf(Double.valueOf(item.getDistance()) / 1000.0).setScale(2, BigDecimal.ROUND_DOWN);
        helper.setText(R.id.juli, b.doubleValue() + "KM");

        // These registrations send taps on tv5, company and layout to the adapter's child-click
        // listener instead of the item-click listener.
        helper.addOnClickListener(R.id.tv5);
        helper.addOnClickListener(R.id.company);
        helper.addOnClickListener(R.id.layout);
    }
}
