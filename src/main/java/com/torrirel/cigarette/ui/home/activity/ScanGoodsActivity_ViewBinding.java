/*
 * Wires the goods-scan screen's layout to the activity. It looks up the search box and the two
 * counter views by id, stores them in the activity's fields, and attaches debouncing click
 * listeners to the jump, search and look views, which call the matching activity methods. The
 * constructor must run before those fields or handlers are used. unbind clears every field and
 * listener, and a second call throws.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ScanGoodsActivity_ViewBinding<T extends ScanGoodsActivity> implements Unbinder {
  protected T target;

  private View view2131297108;

  private View view2131297208;

  private View view2131297121;

  /**
   * Each findRequired call fails when the id is missing from the layout, so all six views must
   * exist in activity_scan_goods.
   */
  public ScanGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSuccessNum = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tvSuccessNum'", TextView.class);
    target.tvFailNum = Utils.findRequiredViewAsType(source, R.id.tv_fail_num, "field 'tvFailNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'jump'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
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
    // Guards against a second unbind; target is set to null only at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tvSuccessNum = null;
    target.tvFailNum = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through these callbacks.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;

    this.target = null;
  }
}
