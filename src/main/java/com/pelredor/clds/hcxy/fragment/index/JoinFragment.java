/*
 * Shows an empty-looking fragment that pops up a choice panel at the bottom as soon as its view is
 * created. Two of the panel's buttons open the login screen and the third only closes the panel.
 * The panel content is inflated apart from the fragment's own layout and wired in handleLogic
 * before the window is built.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.LoginActivity;
import com.pelredor.fastlibrary.base.BaseFragment;

public class JoinFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;
    /**
     * unbinder is set in onCreateView, so this method depends on that call having run first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private PopupWindow mPopupWindow;
    public JoinFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment JoinFragment.
     */
    public static JoinFragment newInstance(String param1, String param2) {
        JoinFragment fragment = new JoinFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_main_index,container,false);
        unbinder=ButterKnife.bind(this,view);
        // The popup opens on every view creation, so it comes back each time the fragment rebuilds
        // its view.
        showPopupWindow();
        return view;
    }

    private void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.fragment_join, null);
        handleLogic(inflate);
        // The final true makes the popup focusable, so it takes input while it is shown.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 在底部显示
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.fragment_join, null);
        // The anchor is a second, separately inflated copy of the panel layout, used only to place
        // the popup at the bottom with no offset.
        mPopupWindow.showAtLocation(rootview,
                Gravity.BOTTOM, 0, 0);
        // A fully transparent background is set after showing, so no default popup frame is drawn
        // behind the content.
        ColorDrawable cd = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(cd);
    }
    /**
     * 逻辑控制处理
     *
     * @param inflate
     */
    private void handleLogic(View inflate) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before any branch, so each of the three buttons closes
                // it.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                switch (v.getId()) {
                    case R.id.chezhu:
                        // Both role buttons open the same login screen.
                        startActivity(new Intent(mContext, LoginActivity.class));
                        break;
                    case R.id.shangjia:
                        startActivity(new Intent(mContext, LoginActivity.class));
                        break;
                    // Cancel dismisses again; the call above has already closed the popup.
                    case R.id.quxiao:
                        mPopupWindow.dismiss();
                        break;
                }
            }
        };

        inflate.findViewById(R.id.chezhu).setOnClickListener(listener);
        inflate.findViewById(R.id.shangjia).setOnClickListener(listener);
        inflate.findViewById(R.id.quxiao).setOnClickListener(listener);
    }
}
