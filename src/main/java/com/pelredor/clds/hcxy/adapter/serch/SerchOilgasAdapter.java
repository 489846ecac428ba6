/*
 * Binds one Oilgas search result to each row: company name, brand, title, product, activity text,
 * unit price, distance and image. Two passes colour the first occurrence of the keyword stored by
 * setKeyWords, first in the company name and then in the brand name. The price label depends on a
 * unit code and is blanked when the price is zero, and rows with a real begin time get a marker
 * icon and a tinted background.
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
import com.pelredor.clds.hcxy.model.Oilgas;

import java.math.BigDecimal;

public class SerchOilgasAdapter extends BaseQuickAdapter<Oilgas, BaseViewHolder> {

    /**
     * Starts empty so rows bind without highlighting; it must stay non-null because convert calls
     * trim() on it.
     */
    private String keyWords = "";

    public SerchOilgasAdapter() {
        super(R.layout.fragment_serch_oilgas_item);
    }

    /**
     * Only replaces the stored keyword; rows already bound keep their old highlight until the
     * adapter binds them again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, Oilgas item) {

        // Clicks on these views go to the adapter's item-child click listener instead of the row
        // click listener.
        helper.addOnClickListener(R.id.go_web);
        helper.addOnClickListener(R.id.company);

        // A non-empty begin time other than the 0001-01-01 placeholder marks the row; both
        // branches set the icon and the background so that recycled views are reset.
        if (!TextUtils.isEmpty(item.getDt_begin_time()) && !item.getDt_begin_time().equals("0001-01-01 00:00:00")) {
            helper.getView(R.id.img_e).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.search_repair));
        } else {
            helper.getView(R.id.img_e).setVisibility(View.GONE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // contains and indexOf use the untrimmed keyword and are case-sensitive, and only the
        // first match is spanned, e.g. "North Oil Depot" with keyword "Oil" colours characters 6
        // to 9.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_company() != null) {
                if (item.getNvc_company().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getNvc_company());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    ss.setSpan(span, item.getNvc_company().indexOf(keyWords), item.getNvc_company().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.company_name, ss);
                    // The plain brand written here is overwritten by the brand pass below,
                    // highlighted if it matches.
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                } else {
                    helper.setText(R.id.company_name, item.getNvc_company());
                }
            } else {
                helper.setText(R.id.company_name, item.getNvc_company());
            }

        } else {
            helper.setText(R.id.company_name, item.getNvc_company());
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
                        helper.setText(R.id.company_name, item.getNvc_company());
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

        // A zero price clears the label so a recycled row does not show an old price; unit code 2
        // gives a per-cubic-metre suffix and any other code gives per litre, e.g. price 7.5 with
        // code 2 shows ￥7.5/立方米.
        if (item.getD_price() != 0) {
            if (item.getI_price_unit() == 2) {
                helper.setText(R.id.oil_price, "￥" + item.getD_price() + "/立方米");
            } else {
                helper.setText(R.id.oil_price, "￥" + item.getD_price() + "/升");
            }
        } else {
            helper.setText(R.id.oil_price, "");
        }

        helper.setText(R.id.oil_name, item.getNvc_title());
        helper.setText(R.id.chanpin, item.getNvc_bp());
        helper.setText(R.id.huodong, item.getNvc_activity());
        // The distance is divided by 1000, and ROUND_DOWN cuts the quotient to two decimals
        // without rounding, so 2.349 shows as 2.34KM.
        BigDecimal data = BigDecimal.valueOf(item.getDistance() / 1000);
        double distance = data.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        // a distance of 0 or 1000000 is not shown
        if (item.getDistance() == 1000000 || item.getDistance() == 0) {
            helper.getView(R.id.juli).setVisibility(View.GONE);
            helper.getView(R.id.cc_d).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.juli).setVisibility(View.VISIBLE);
            helper.getView(R.id.cc_d).setVisibility(View.VISIBLE);
            helper.setText(R.id.juli, distance + "KM");
        }
        ImageView imageView = helper.getView(R.id.image);
        // Glide loads the item image and falls back to the dllogo mipmap when the load fails.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions().error(R.mipmap.dllogo))
                .into(imageView);
    }
}
