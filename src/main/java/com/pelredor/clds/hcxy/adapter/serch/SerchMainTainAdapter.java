/*
 * Binds one Tain search result to each row: company name in the title view, car brand, load
 * weight, distance, staff count, repair level, tow and on-site service flags, and the image. The
 * keyword from setKeyWords colours its first match in the company name and in the car brand, both
 * inside one keyword block. The brand view is written in several places, and the last check, after
 * the image load, decides whether the plain brand or the highlighted one stays on screen.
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
import com.pelredor.clds.hcxy.model.Tain;

import java.math.BigDecimal;

public class SerchMainTainAdapter extends BaseQuickAdapter<Tain, BaseViewHolder> {

    /**
     * Starts empty so rows bind without highlighting; it must stay non-null because convert calls
     * trim() on it.
     */
    private String keyWords = "";

    public SerchMainTainAdapter() {
        super(R.layout.fragment_serch_main_tain_item);
    }

    /**
     * Only replaces the stored keyword; rows already bound keep their old highlight until they are
     * bound again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }


    @Override
    protected void convert(BaseViewHolder helper, Tain item) {

        // The whole-row layout and the company view both become child-click targets for the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.linerlayout);
        helper.addOnClickListener(R.id.company);

        // A non-empty begin time other than the 0001-01-01 placeholder marks the row; both
        // branches reset the icon and the background so recycled views do not keep the last item's
        // look.
        if (!TextUtils.isEmpty(item.getDt_begin_time()) && !item.getDt_begin_time().equals("0001-01-01 00:00:00")) {
            helper.getView(R.id.img_e).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.search_repair));
        } else {
            helper.getView(R.id.img_e).setVisibility(View.GONE);
            helper.getView(R.id.item_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // Matching uses the untrimmed keyword and is case-sensitive, and only the first occurrence
        // is coloured, e.g. "Fast Repair" with keyword "Repair" spans characters 5 to 11.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_company() != null) {
                if (item.getNvc_company().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getNvc_company());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    ss.setSpan(span, item.getNvc_company().indexOf(keyWords), item.getNvc_company().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.title, ss);
                    // The plain brand written here is replaced just below by a highlighted copy if
                    // the brand also contains the keyword.
                    helper.setText(R.id.pinpai, item.getCarBrand());
                } else {
                    helper.setText(R.id.title, item.getNvc_company());
                }
            } else {
                helper.setText(R.id.title, item.getNvc_company());
            }

            if (item.getCarBrand() != null) {
                // A brand without the keyword has no branch here; the plain brand for that case is
                // written after the image load.
                if (item.getCarBrand().contains(keyWords)) {
                    SpannableString ss = new SpannableString(item.getCarBrand());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    ss.setSpan(span, item.getCarBrand().indexOf(keyWords), item.getCarBrand().indexOf(keyWords) + keyWords.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.pinpai, ss);
                    if (item.getNvc_company() == null || !item.getNvc_company().contains(keyWords)) {
                        helper.setText(R.id.title, item.getNvc_company());
                    }
                }
            } else {
                helper.setText(R.id.pinpai, item.getCarBrand());
            }
        } else {
            // With no keyword only the title is set here; the brand comes from the later
            // plain-brand write.
            helper.setText(R.id.title, item.getNvc_company());
        }

        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext)
                .load(item.getImage())
                .apply(new RequestOptions().error(R.mipmap.dllogo))
                .into(imageView);
        // Writes the plain brand whenever the keyword block set no highlighted brand: empty
        // keyword, null brand, or a brand without the keyword.
        if (keyWords.trim().equals("") || item.getCarBrand() == null || !item.getCarBrand().contains(keyWords)) {
            helper.setText(R.id.pinpai, item.getCarBrand());
        }
        helper.setText(R.id.dunwei, item.getLoadWeight());
        // The distance is divided by 1000 and, through ROUND_DOWN, cut to two decimals rather than
        // rounded, so 2.349 shows as 2.34KM.
        BigDecimal data = BigDecimal.valueOf(item.getDistance() / 1000);
        double distance = data.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        // a distance of 0 or 1000000 is not shown
        if (item.getDistance() == 1000000 || item.getDistance() == 0) {
            helper.getView(R.id.juli).setVisibility(View.GONE);
            helper.getView(R.id.sssad).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.juli).setVisibility(View.VISIBLE);
            helper.getView(R.id.sssad).setVisibility(View.VISIBLE);
            helper.setText(R.id.juli, distance + "KM");
        }
        helper.setText(R.id.much_people, item.getNvc_company_people());
        helper.setText(R.id.type, item.getNvc_repair_level());
        // The two boolean flags map to fixed labels: tow truck present or absent, and service
        // offered or not offered.
        if (item.isIs_trailer()) {
            helper.setText(R.id.tuoche, "有拖车");
        } else {
            helper.setText(R.id.tuoche, "无拖车");
        }
        if (item.isIs_come()) {
            helper.setText(R.id.service, "提供");
        } else {
            helper.setText(R.id.service, "不提供");
        }

    }
}
