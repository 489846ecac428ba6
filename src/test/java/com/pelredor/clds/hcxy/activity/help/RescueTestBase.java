package com.pelredor.clds.hcxy.activity.help;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.fastlibrary.FastApp;


import java.util.List;

/** Helpers of the rescue tests: views by text, list rows, started screens and the rescue calls. */
public abstract class RescueTestBase extends AppTestBase {

    /** Clicks the view once the main looper is idle (ButterKnife drops a click that follows another unidled). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    protected static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out and clicks the child view of row position. */
    protected static void clickRow(View root, int position, int childId) {
        RecyclerView list = list(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    /** Waits for the next activity the screen starts. */
    protected static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static Apis.HelpService help() {
        return FastApp.getRetrofit().create(Apis.HelpService.class);
    }

    /** Publishes a request through the app's call, as HelpFragment does. */
    protected static void publish(int userId, String carId, String fault) {
        help().SaveRescueHcxy(userId + "", carId, fault, "", "118.20", "39.65").blockingFirst();
    }

    protected static List<RescueInfor> mine(int userId) {
        return help().GetMyRescueHcxy(userId + "", null, false, null, null).blockingFirst().getData();
    }
}
