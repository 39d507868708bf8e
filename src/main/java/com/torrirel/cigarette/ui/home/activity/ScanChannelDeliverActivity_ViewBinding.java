/*
 * Connects ScanChannelDeliverActivity to its layout. The constructor looks up four required views
 * and writes them into the activity's fields. It wires tv_commit and tv_look to commit and look
 * through debouncing listeners that ignore rapid repeat taps. The clicked views are kept so that
 * unbind can detach their listeners. unbind clears every field it set and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ScanChannelDeliverActivity_ViewBinding<T extends ScanChannelDeliverActivity> implements Unbinder {
    protected T target;

    private View view2131297033;

    private View view2131297121;

    public ScanChannelDeliverActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // layout and these fields must stay in step.
        target.tvSuc = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tvSuc'", TextView.class);
        target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail_num, "field 'tvFail'", TextView.class);
        target.tvSpc = Utils.findRequiredViewAsType(source, R.id.tv_spc, "field 'tvSpc'", TextView.class);
        target.ivSunmi = Utils.findRequiredViewAsType(source, R.id.iv_sunmi, "field 'ivSunmi'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
        view2131297033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look, "method 'look'");
        view2131297121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.look();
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
        target.tvSpc = null;
        target.ivSunmi = null;

        view2131297033.setOnClickListener(null);
        view2131297033 = null;
        view2131297121.setOnClickListener(null);
        view2131297121 = null;

        this.target = null;
    }
}
