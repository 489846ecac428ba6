/*
 * Binds one LuBe search result to each row of a BaseQuickAdapter list, filling company, brand,
 * product name, price, viscosity, grade, volume, distance and image views. The keyword stored by
 * setKeyWords is read on every convert call, and it colours its first occurrence in the company
 * name and then in the brand name. Rows with a real begin time get a marker icon and a tinted
 * background, and every row registers child clicks on its company and link views.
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
import com.pelredor.clds.hcxy.model.LuBe;

import java.math.BigDecimal;

public class SerchLubeAdapter extends BaseQuickAdapter<LuBe, BaseViewHolder> {

    /**
     * Starts empty so rows bind without highlighting before any search; it must stay non-null
     * because convert calls trim() on it.
     */
    private String keyWords = "";


    public SerchLubeAdapter() {
        super(R.layout.fragment_serch_lube_item);
    }

    /**
     * Only replaces the stored keyword; rows already on screen keep their old highlight until the
     * adapter binds them again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, LuBe item) {

        // Clicks on these two child views go to the adapter's item-child click listener, not to
        // the row click listener.
        helper.addOnClickListener(R.id.company);
        helper.addOnClickListener(R.id.go_web);

        // A non-empty begin time other than the 0001-01-01 placeholder marks the row; both
        // branches set the icon and the background because recycled row views would otherwise keep
        // the previous item's look.
        if (!TextUtils.isEmpty(item.getDt_begin_time()) && !item.getDt_begin_time().equals("0001-01-01 00:00:00")) {
            helper.getView(R.id.img_e).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.search_repair));
        } else {
            helper.getView(R.id.img_e).setVisibility(View.GONE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // The trimmed keyword only decides whether highlighting applies; contains and indexOf use
        // it untrimmed and case-sensitive, and only the first match is spanned, e.g. company "ABC
        // Lube Co" with keyword "Lube" colours characters 4 to 8.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_company() != null) {
                if (item.getNvc_company().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getNvc_company());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    ss.setSpan(span, item.getNvc_company().indexOf(keyWords), item.getNvc_company().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.company_name, ss);
                    // The brand is written plain here, and the brand pass below replaces it with a
                    // highlighted copy if the brand matches too.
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

        helper.setText(R.id.lube_name, item.getNvc_name());
        helper.setText(R.id.lube_price, item.getD_price() + "/桶");
        helper.setText(R.id.nianchoudu, item.getNvc_viscosity_name());
        helper.setText(R.id.dengji, item.getAPIGrade());
        helper.setText(R.id.jinghanliang, item.getNvc_cubage());
        // The raw distance is divided by 1000 and shown with a KM suffix; setScale with ROUND_DOWN
        // cuts the quotient to two decimals instead of rounding, so 2.349 shows as 2.34.
        BigDecimal data = BigDecimal.valueOf(item.getDistance() / 1000);
        double distance = data.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        // a distance of 0 or 1000000 is not shown
        if (item.getDistance() == 1000000 || item.getDistance() == 0) {
            helper.getView(R.id.junin).setVisibility(View.GONE);
            helper.getView(R.id.junin_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.junin).setVisibility(View.VISIBLE);
            helper.getView(R.id.junin_view).setVisibility(View.VISIBLE);
            helper.setText(R.id.junin, distance + "KM");
        }
        ImageView imageView = helper.getView(R.id.image);
        // Glide loads the item image into the row and shows the dllogo mipmap if the load fails.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions().error(R.mipmap.dllogo))
                .into(imageView);
    }
}
