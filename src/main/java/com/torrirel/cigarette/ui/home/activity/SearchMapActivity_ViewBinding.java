/*
 * Connects the address picker's views to the activity's fields by id. tv_pca opens the region
 * picker through pca() and tv_sure submits through sure(), while et_address and the map view get
 * fields only. unbind() nulls the four fields, removes both click listeners through the view
 * references kept here and clears target, after which a further unbind() throws
 * IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torrirel.cigarette.R;

public class SearchMapActivity_ViewBinding<T extends SearchMapActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.tvPca so that the listener can still be removed in unbind().
   */
  private View tvPcaView;

  private View tvSureView;

  public SearchMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pca, "field 'tvPca' and method 'pca'");
    target.tvPca = Utils.castView(view, R.id.tv_pca, "field 'tvPca'", TextView.class);
    tvPcaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pca();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // findRequiredViewAsType throws if the layout has no map id or if the view found is not a
    // MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPca = null;
    target.etAddress = null;
    target.mMapView = null;
    target.tvSure = null;

    tvPcaView.setOnClickListener(null);
    tvPcaView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
