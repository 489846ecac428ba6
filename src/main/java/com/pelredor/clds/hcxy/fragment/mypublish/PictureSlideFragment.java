/*
 * Builds a full-size ImageView in code, with no layout file, and has Glide load into it the string
 * passed to newInstance. The string travels in the fragment's arguments bundle.
 */
package com.pelredor.clds.hcxy.fragment.mypublish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One page of the picture viewer: the picture at the given url (or file path), fitted to the
 * page and loaded by Glide.
 */
public class PictureSlideFragment extends Fragment {

    /**
     * Key of the picture's string in the arguments bundle.
     */
    private static final String ARG_URL = "url";

    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // Passed as arguments rather than a field, so the string survives when the system
        // re-creates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide.with(this) ties the load to this fragment's lifecycle, so it stops when the
        // fragment does.
        Glide.with(this).load(getArguments().getString(ARG_URL)).into(imageView);
        return imageView;
    }
}
