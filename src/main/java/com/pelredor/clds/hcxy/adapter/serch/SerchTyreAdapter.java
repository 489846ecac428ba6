/*
 * Binds one Tyre search result to each row: company name in the title view, brand, name, price,
 * pattern name, type, distance and image. Two passes colour the first occurrence of the keyword
 * from setKeyWords, first in the company name and then in the brand name. The price label depends
 * on a unit code and is blank for a zero price, and rows with a non-placeholder begin time get a
 * marker icon and a tinted background.
 */
package com.pelredor.clds.hcxy.adapter.serch;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.Tyre;

import java.math.BigDecimal;

public class SerchTyreAdapter extends BaseQuickAdapter<Tyre, BaseViewHolder> {

    /**
     * Starts empty so rows bind without highlighting; it must stay non-null because convert calls
     * trim() on it.
     */
    private String keyWords = "";

    public SerchTyreAdapter() {
        super(R.layout.fragment_serch_tyre_item);
    }

    /**
     * Only replaces the stored keyword; rows already bound keep their old highlight until the
     * adapter binds them again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tyre item) {

        // These views send clicks to the adapter's item-child click listener instead of the row
        // click listener.
        helper.addOnClickListener(R.id.go_web);
        helper.addOnClickListener(R.id.company);

        // A non-empty begin time other than the 0001-01-01 placeholder marks the row; both
        // branches reset the icon and the background because row views are recycled.
        if (!TextUtils.isEmpty(item.getDt_begin_time()) && !item.getDt_begin_time().equals("0001-01-01 00:00:00")) {
            helper.getView(R.id.img_e).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.search_repair));
        } else {
            helper.getView(R.id.img_e).setVisibility(View.GONE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // When a keyword is set, the first match in the company name is coloured.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_company() != null) {
                if (item.getNvc_company().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getNvc_company());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // The span starts at the first match and covers the keyword's length, e.g.
                    // "Tyre World" with keyword "World" spans characters 5 to 10; matching is
                    // case-sensitive and uses the untrimmed keyword.
                    ss.setSpan(span, item.getNvc_company().indexOf(keyWords), item.getNvc_company().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.title, ss);
                    // The plain brand set here is overwritten by the brand pass below, which
                    // highlights it when the brand matches too.
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                } else {
                    helper.setText(R.id.title, item.getNvc_company());
                }

            } else {
                helper.setText(R.id.title, item.getNvc_company());
            }
        } else {
            helper.setText(R.id.title, item.getNvc_company());
        }

        // This runs after the company block and keeps a highlight set there in place.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_brand_name() != null) {
                if (item.getNvc_brand_name().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getNvc_brand_name());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    ss.setSpan(span, item.getNvc_brand_name().indexOf(keyWords), item.getNvc_brand_name().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.pinpai, ss);
                    if (item.getNvc_company() == null || !item.getNvc_company().contains(keyWords)) {
                        helper.setText(R.id.title, item.getNvc_company());
                    }
                } else {
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                }

            } else {
                helper.setText(R.id.pinpai, item.getNvc_brand_name());
            }
        } else {
            helper.setText(R.id.pinpai, item.getNvc_brand_name());
        }


        helper.setText(R.id.t1, item.getNvc_name());
        // A zero price clears the label so a recycled row does not keep an old price; unit code 1
        // gives a per-piece suffix and any other code gives per set, e.g. price 450 with code 3
        // shows the 套 suffix.
        if (item.getD_price() != 0) {
            if (item.getI_price_unit() == 1) {
                helper.setText(R.id.jiage, "￥" + item.getD_price() + "/条");
            } else {
                helper.setText(R.id.jiage, "￥" + item.getD_price() + "/套");
            }
        } else {
            helper.setText(R.id.jiage, "");
        }
        // A null pattern name leaves the field empty.
        helper.setText(R.id.huawen, item.getNvc_lines_name());
        helper.setText(R.id.type, item.getTyreType());
        // The distance is divided by 1000, and ROUND_DOWN cuts the quotient to two decimals
        // without rounding, so 2.349 shows as 2.34KM.
        BigDecimal data = BigDecimal.valueOf(item.getDistance() / 1000);
        double distance = data.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        // a distance of 0 or 1000000 is not shown
        if (item.getDistance() == 1000000 || item.getDistance() == 0) {
            helper.getView(R.id.tyre_juli).setVisibility(View.GONE);
            helper.getView(R.id.t4).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tyre_juli).setVisibility(View.VISIBLE);
            helper.getView(R.id.t4).setVisibility(View.VISIBLE);
            helper.setText(R.id.tyre_juli, distance + "KM");
        }
        ImageView imageView = helper.getView(R.id.image);
        // Glide loads the item image and falls back to the dllogo mipmap if the load fails.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions().error(R.mipmap.dllogo))
                .into(imageView);
    }
}
