/*
 * Binds PurchaseWarehousingActivity's views with ButterKnife. The constructor finds required views
 * in source, assigns them to the activity's package-private fields, and wires tv_commit to commit
 * and tv_look to look through debouncing click listeners. unbind undoes all of this and throws if
 * it is called a second time.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class PurchaseWarehousingActivity_ViewBinding<T extends PurchaseWarehousingActivity>
        implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;
    private View tvCommitView;
    private View tvLookView;

    public PurchaseWarehousingActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tvSuccess'"
                , TextView.class);
        target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail_num, "field 'tvFail'", TextView.class);
        // tv_commit is both a field and a click target, so it is found once as a plain View and
        // then cast for the field.
        View tvCommit = Utils
                .findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
        target.tvCommit = Utils.castView(tvCommit, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        this.tvCommitView = tvCommit;
        tvCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        target.ivSunmi = Utils.findRequiredViewAsType(source, R.id.iv_sunmi, "field 'ivSunmi'", ImageView.class);
        // tv_look is bound only for its click, so no activity field receives it.
        View tvLook = Utils
                .findRequiredView(source, R.id.tv_look, "method 'look'");
        this.tvLookView = tvLook;
        tvLook.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.look();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvSuccess = null;
        target.tvFail = null;
        target.tvCommit = null;
        target.ivSunmi = null;

        // The stored view references let unbind detach the listeners after the activity's fields
        // are cleared.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvLookView.setOnClickListener(null);
        tvLookView = null;

        this.target = null;
    }
}
