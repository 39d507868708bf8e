/*
 * Binds DeliverGoodsActivity's views by id into its fields and routes clicks on four views to the
 * activity's ziti, kuaidi, save and scan methods through debounced listeners. The constructor must
 * run after the layout is set, since each required lookup fails if its id is absent from source.
 * unbind reverses the binding once, clearing the fields and listeners, and a second call throws.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class DeliverGoodsActivity_ViewBinding<T extends DeliverGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * References to the clicked views are kept only so that unbind can remove their listeners.
   */
  private View tvZitiView;

  private View tvKuaidiView;

  private View tvSaveBtnView;

  private View imgScanView;

  /**
   * source is the view tree to search, and target is the activity whose package-visible fields are
   * filled.
   */
  public DeliverGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    // The lookup and the cast are done as separate steps here because the same view is both stored
    // in a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_ziti, "field 'tvZiti' and method 'ziti'");
    target.tvZiti = Utils.castView(view, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
    tvZitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ziti();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kuaidi, "field 'tvKuaidi' and method 'kuaidi'");
    target.tvKuaidi = Utils.castView(view, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
    tvKuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kuaidi();
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // tv_save_btn and img_scan get listeners only, because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'save'");
    tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'scan'");
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of dereferencing the cleared listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsNumber = null;
    target.recycler = null;
    target.editCompany = null;
    target.editNumber = null;
    target.editRemark = null;
    target.tvZiti = null;
    target.tvKuaidi = null;
    target.group = null;

    // Removing the listeners drops their references to target, so the activity is not held after
    // unbind.
    tvZitiView.setOnClickListener(null);
    tvZitiView = null;
    tvKuaidiView.setOnClickListener(null);
    tvKuaidiView = null;
    tvSaveBtnView.setOnClickListener(null);
    tvSaveBtnView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;

    this.target = null;
  }
}
