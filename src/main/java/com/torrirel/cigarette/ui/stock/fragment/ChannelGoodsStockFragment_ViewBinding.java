/*
 * Connects ChannelGoodsStockFragment to its layout. The constructor looks up the required list,
 * label and refresh views by id, assigns them to the fragment's fields, and sets a debounced click
 * on the label that calls oneSon. unbind clears those fields and the listener, and it can run only
 * once.
 */
package com.torrirel.cigarette.ui.stock.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChannelGoodsStockFragment_ViewBinding<T extends ChannelGoodsStockFragment> implements Unbinder {
    protected T target;

    private View tvTypeView;

    public ChannelGoodsStockFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvGoodsStock = Utils.findRequiredViewAsType(source, R.id.rv_goods_stock, "field 'rvGoodsStock'", RecyclerView.class);
        View view;
        // The message names the field and the method, so a missing tv_type view fails with a clear
        // error. The view is kept in tvTypeView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'oneSon'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that follow too closely on one it
        // has just handled, so rapid taps do not call oneSon several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oneSon();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvGoodsStock = null;
        target.tvType = null;
        target.refreshLayout = null;

        tvTypeView.setOnClickListener(null);
        tvTypeView = null;

        this.target = null;
    }
}
