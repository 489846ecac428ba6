/*
 * Shows the fragment_finish layout and has no data or behaviour of its own. newInstance creates it
 * with two strings, which it stores in the arguments bundle under param1 and param2; nothing in
 * this class reads them back.
 */
package com.pelredor.clds.hcxy.fragment.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.base.BaseFragment;

public class PublishRescueFragment extends BaseFragment
{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay even though newInstance is the usual way to create one.
     */
    public PublishRescueFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View contentView = inflater.inflate(R.layout.fragment_finish, null, false);
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    public static PublishRescueFragment newInstance(String param1, String param2) {
        PublishRescueFragment fragment = new PublishRescueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


}
