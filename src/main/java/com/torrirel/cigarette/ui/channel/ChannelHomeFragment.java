/*
 * Fragment that only supplies its layout to BaseFragment; its setup and data-request hooks are
 * empty.
 */
package com.torrirel.cigarette.ui.channel;

import android.os.Bundle;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;

public class ChannelHomeFragment extends BaseFragment {
    @Override
    protected int layoutId() {
        return R.layout.fragment_channel_home;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void requestData() {

    }
}
