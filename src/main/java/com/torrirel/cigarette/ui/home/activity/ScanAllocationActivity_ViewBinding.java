/*
 * Connects ScanAllocationActivity to its layout. The constructor looks up four required views and
 * writes them into the activity's fields. It wires the tv_next and tv_look_error views to look and
 * lookError through debouncing listeners that ignore rapid repeat taps. The clicked views are kept
 * so that unbind can detach their listeners. unbind clears every field it set and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ScanAllocationActivity_ViewBinding<T extends ScanAllocationActivity> implements Unbinder {
    protected T target;

    private View view2131297136;

    private View view2131297122;

    public ScanAllocationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // layout and these fields must stay in step.
        target.tvSuc = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tvSuc'", TextView.class);
        target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail_num, "field 'tvFail'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.ivSunmi = Utils.findRequiredViewAsType(source, R.id.iv_sunmi, "field 'ivSunmi'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'look'");
        view2131297136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.look();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_error, "method 'lookError'");
        view2131297122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookError();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end, which makes this check catch a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvSuc = null;
        target.tvFail = null;
        target.tvTips = null;
        target.ivSunmi = null;

        view2131297136.setOnClickListener(null);
        view2131297136 = null;
        view2131297122.setOnClickListener(null);
        view2131297122 = null;

        this.target = null;
    }
}
