/*
 * Binds one PeiJianModel search result to each row, filling company name, address, name, price,
 * adapted brand names, distance and image. The keyword stored by setKeyWords colours its first
 * occurrence in the company name and then in the brand name, in two passes. Rows with a begin time
 * other than the placeholder get a marker icon and a tinted background, and the link and company
 * views report child clicks.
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
import com.pelredor.clds.hcxy.model.PeiJianModel;

import java.math.BigDecimal;

public class SerchPeiAdapter extends BaseQuickAdapter<PeiJianModel, BaseViewHolder> {

    /**
     * Starts empty so rows bind without highlighting; it must stay non-null because convert calls
     * trim() on it.
     */
    private String keyWords = "";

    public SerchPeiAdapter() {
        super(R.layout.fragment_serch_pei_item);
    }

    /**
     * Only replaces the stored keyword; rows already on screen keep their old highlight until the
     * adapter binds them again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }


    @Override
    protected void convert(BaseViewHolder helper, PeiJianModel item) {

        // Clicks on these views go to the adapter's item-child click listener, separate from the
        // row click listener.
        helper.addOnClickListener(R.id.go_web);
        helper.addOnClickListener(R.id.company);

        // A non-empty begin time other than the 0001-01-01 placeholder marks the row; both
        // branches set the icon and the background so that recycled views do not keep the last
        // item's state.
        if (!TextUtils.isEmpty(item.getDt_begin_time()) && !item.getDt_begin_time().equals("0001-01-01 00:00:00")) {
            helper.getView(R.id.img_e).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.search_repair));
        } else {
            helper.getView(R.id.img_e).setVisibility(View.GONE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // Only the check trims the keyword; contains and indexOf use it as given and are
        // case-sensitive, and only the first match is spanned, e.g. "Auto Parts Hub" with keyword
        // "Parts" colours characters 5 to 10.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_company() != null) {
                if (item.getNvc_company().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getNvc_company());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    ss.setSpan(span, item.getNvc_company().indexOf(keyWords), item.getNvc_company().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.company_name, ss);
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

        // The huodong view shows the item's address; it sits between the two highlight passes and
        // neither pass reads it.
        helper.setText(R.id.huodong, item.getNvc_address());

        if (!keyWords.trim().equals("")) {
            // With a keyword set and a non-null brand, a highlighted brand replaces what the
            // company pass wrote into the brand view.
            if (item.getNvc_brand_name() != null) {
                if (item.getNvc_brand_name().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getNvc_brand_name());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    ss.setSpan(span, item.getNvc_brand_name().indexOf(keyWords), item.getNvc_brand_name().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.pinpai, ss);
                    if (item.getNvc_company() == null || !item.getNvc_company().contains(keyWords)) {
                        helper.setText(R.id.company_name, item.getNvc_company());
                    }
                }
            } else {
                helper.setText(R.id.pinpai, item.getNvc_brand_name());
            }
        } else {
            helper.setText(R.id.pinpai, item.getNvc_brand_name());
        }
        helper.setText(R.id.oil_name, item.getNvc_name());
        helper.setText(R.id.pinpai, item.getD_price() + item.getPrice_unit());
        helper.setText(R.id.chanpin, item.getNvc_adapter_brand_name());

        // The distance is divided by 1000, and ROUND_DOWN keeps two decimals by cutting, so a
        // quotient of 2.349 shows as 2.34KM.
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
        // Glide loads the item image into the row and shows the dllogo mipmap when the load fails.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions().error(R.mipmap.dllogo))
                .into(imageView);
    }
}
