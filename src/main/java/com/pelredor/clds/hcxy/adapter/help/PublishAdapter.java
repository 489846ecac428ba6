/*
 * Binds published RescueInfor records into fragment_publish_item rows, showing how long ago each
 * was published plus a countdown. convert parses dt_publish_time with StrToLong and subtracts it
 * from the current clock. It then picks a minutes, hours, days or just-now text, works out the
 * hours, minutes and seconds left in a three-hour window, and starts the TimeViewComm in
 * publish_time with them. The hour, min and sec fields are scratch values that every bind
 * overwrites.
 */
package com.pelredor.clds.hcxy.adapter.help;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.view.TimeView.TimeViewComm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PublishAdapter extends BaseQuickAdapter<RescueInfor,BaseViewHolder>{
    /**
     * Assigned on each convert call before they are read, so they carry nothing from one row to
     * the next.
     */
    private long hour,min,sec;

    public PublishAdapter() {
        super(R.layout.fragment_publish_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {
        helper.setText(R.id.guzhang,item.getNvc_title());
        helper.setText(R.id.guzhang,item.getNvc_title());
        helper.setText(R.id.chepai,item.getNvc_car_plate_number());
        helper.setText(R.id.car_type,item.getNvc_brand_name()+"/"+item.getNvc_load_weight()+"/"+item.getNvc_car_long());

        helper.addOnClickListener(R.id.chexiao);
        helper.addOnClickListener(R.id.finish);
        helper.addOnClickListener(R.id.help);
        String ss = item.getDt_publish_time();
        // When the text does not parse, StrToLong returns 0, which makes l the full current epoch
        // time and selects the days branch below.
        long l = System.currentTimeMillis() - StrToLong(ss);//时间差
        long l1 =l/1000;//总秒数
        long l2 = l1 / 60L;//分钟差
            // Branches on elapsed milliseconds. For l = 125000, l2 = 2 and the minutes text starts
            // with 2. For l = 7200000, the hours text starts with l2/60 = 2. Above 86400000, the
            // days text uses l2/60/24 whole days.
            if (l2 >= 1L && l < 1000*60*60) {
                helper.setText(R.id.ganggang,l2+"\u5206\u949f\u4ee5\u524d");

            } else if (1000*60*60 < l && l < 1000*60*60*24) {
                helper.setText(R.id.ganggang,l2/60+"\u5c0f\u65f6\u4ee5\u524d");

            } else if (l > 1000 * 60 * 60*24 && l > 1000*60*60*24) {
                helper.setText(R.id.ganggang,l2/60/24+"\u5929\u4ee5\u524d");
            }else if (l2<1L){
                helper.setText(R.id.ganggang,"\u521a\u521a");
            }

        Log.d("dd", "2");
        long l3 = l2/60;
        // Remaining time is three hours minus the elapsed time. For example, an elapsed 1h30m10s
        // gives l1 = 5410, l2 = 90 and l3 = 1, so hour = 1, min = 29 and sec = 50.
        hour =2L-l3;//小时
        min =59L-l2%60;//每小时的分钟
        sec =60L-l1%60;//每一分钟的秒钟
        // The timer is hidden once 3 or more whole hours have passed.
        if (l3>=3){
            helper.setVisible(R.id.img_time,false);
            helper.setVisible(R.id.publish_time,false);
        }else {
            helper.setVisible(R.id.img_time,true);
            helper.setVisible(R.id.publish_time,true);
            // The countdown is restarted on every bind with the freshly computed remaining time.
            TimeViewComm timeViewComm=helper.getView(R.id.publish_time);
            timeViewComm.startTime((int)hour,(int)min,(int)sec);
        }
    }
    /**
     * 将字符串转为时间戳
     */
    private   long StrToLong(String user_time) {
        long l=0;
         // A new formatter is made per call. The pattern expects year-month-day hour:minute:second
         // on a 24-hour clock, read in the device's default time zone.
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(user_time);
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }
}
