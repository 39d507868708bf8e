/*
 * Assigns the eight views of the channel stock details layout to the activity's fields and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, which throws an exception naming
 * the field if the id is absent or the view has another type, so the layout and the fields must
 * stay in step. No listeners are attached, so unbind only nulls the fields.
 */
package com.torrirel.cigarette.ui.stock.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ChannelStockDetailsActivity_ViewBinding<T extends ChannelStockDetailsActivity> implements Unbinder {
  protected T target;

  public ChannelStockDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvGoodsName'", TextView.class);
    target.tvSpuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvSpuNumber'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history_income, "field 'tvHistory'", TextView.class);
    target.tvRealTimeStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvRealTimeStock'", TextView.class);
    target.tvTopLevel = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tvTopLevel'", TextView.class);
    target.tvBottomLevel = Utils.findRequiredViewAsType(source, R.id.tv_bottom_num, "field 'tvBottomLevel'", TextView.class);
    // group_stock is a ConstraintLayout Group, whose visibility the activity sets to show or hide
    // several referenced views at once.
    target.groupStock = Utils.findRequiredViewAsType(source, R.id.group_stock, "field 'groupStock'", Group.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard rejects a second unbind, since target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tvGoodsName = null;
    target.tvSpuNumber = null;
    target.tvHistory = null;
    target.tvRealTimeStock = null;
    target.tvTopLevel = null;
    target.tvBottomLevel = null;
    target.groupStock = null;

    // Clearing target last is what makes the guard above work.
    this.target = null;
  }
}
