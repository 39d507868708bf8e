/*
 * Connects a ClassifyMulitPopWindow's views to its fields and routes its two buttons to its
 * methods. The constructor looks up the list and both buttons in the given view and stores them on
 * the target. It sets debounced listeners so that tapping iv_reset calls reset and tapping iv_sure
 * calls sure. Both button views are kept so that unbind can later detach their listeners. unbind
 * clears the fields and listeners and works only once.
 */
package com.torrirel.cigarette.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ClassifyMulitPopWindow_ViewBinding<T extends ClassifyMulitPopWindow> implements Unbinder {
    protected T target;

    private View view2131296636;

    private View view2131296652;

    public ClassifyMulitPopWindow_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent, naming the field in the message.
        target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_reset, "field 'ivReset' and method 'reset'");
        target.ivReset = Utils.castView(view, R.id.iv_reset, "field 'ivReset'", ImageView.class);
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'sure'");
        target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", ImageView.class);
        view2131296652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds the target already cleared and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvClassify = null;
        target.ivReset = null;
        target.ivSure = null;

        // Listeners are detached so the views no longer call into the dialog.
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296652.setOnClickListener(null);
        view2131296652 = null;

        this.target = null;
    }
}
