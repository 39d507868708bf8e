/*
 * Gives every tab fragment one start-up order. onCreateView inflates the subclass layout and binds
 * its views with ButterKnife. onViewCreated then calls processingLogic before requestData. The
 * binding lasts as long as the view, so subclasses may touch bound views only between onCreateView
 * and onDestroyView.
 */
package com.torrirel.cigarette.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments: inflates layoutId(), binds its views, then runs processingLogic and
 * requestData.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would add it twice.
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processingLogic(savedInstanceState);
        requestData();
    }

    protected abstract int layoutId();

    protected abstract void processingLogic(Bundle savedInstanceState);

    protected abstract void requestData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so the old bindings
        // are released here and made again in the next onCreateView.
        unbinder.unbind();
    }
}
