/*
 * Binds PushMemberManagerActivity with ButterKnife. It assigns the title button, title frame, list
 * and refresh layout to the activity's fields. Debounced clicks on tv_commit go to create, and
 * clicks on iv_search go to search. unbind clears every field and listener and throws if the
 * bindings were already cleared.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PushMemberManagerActivity_ViewBinding<T extends PushMemberManagerActivity> implements
        Unbinder {
    /**
     * Cleared at the end of unbind; a null value makes a repeated unbind throw.
     */
    protected T target;
    private View tvCommitView;
    private View ivSearchView;

    public PushMemberManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // tv_commit is both the tvCommit field and the create click target, so it is found once
        // and then cast.
        View tvCommit = Utils
                .findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'create'");
        target.tvCommit = Utils.castView(tvCommit, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        this.tvCommitView = tvCommit;
        tvCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.create();
            }
        });
        // frameLayout is the anchor that search uses to place its popup.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
        target.rvSalesman = Utils.findRequiredViewAsType(source, R.id.rv_salesman, "field 'rvSalesman'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // iv_search is bound only for its click; no activity field is assigned.
        View ivSearch = Utils
                .findRequiredView(source, R.id.iv_search, "method 'search'");
        this.ivSearchView = ivSearch;
        ivSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvCommit = null;
        target.frameLayout = null;
        target.rvSalesman = null;
        target.refreshLayout = null;

        // Both listeners are detached using the stored view references, since the activity's
        // fields are already cleared above.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;

        this.target = null;
    }
}
