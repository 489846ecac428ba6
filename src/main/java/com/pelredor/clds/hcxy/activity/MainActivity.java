/*
 * Shows the main layout with view binding and leaves both setup hooks of the base activity empty,
 * so it adds nothing beyond the layout.
 */
package com.pelredor.clds.hcxy.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }
}
