/*
 * Binds the shop-address layout to ShopAddressActivity. Each package-private view field receives
 * its required view, checked by id and type. The area text, the navigation text and the save image
 * also get debounced click listeners that call address(), goGps() and save() on the activity.
 * unbind nulls every field on the activity and removes the three listeners, which is why the
 * activity's lifecycle callbacks check mMapView for null.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torrirel.cigarette.R;

public class ShopAddressActivity_ViewBinding<T extends ShopAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the clickable views, kept so that unbind can still remove their listeners
   * after it has nulled the activity's fields.
   */
  private View viewSaveBtn;

  private View viewGoGps;

  private View viewAddress;

  public ShopAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.ivAddressBg = Utils.findRequiredViewAsType(source, R.id.iv_address_bg, "field 'ivAddressBg'", ImageView.class);
    // A view that is both a field and a click target is found once and then cast with a type
    // check. The same instance is stored on the activity and in viewAddress.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'address'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.address();
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivGpsBg = Utils.findRequiredViewAsType(source, R.id.iv_gps_bg, "field 'ivGpsBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_gps, "field 'tvGoGps' and method 'goGps'");
    target.tvGoGps = Utils.castView(view, R.id.tv_go_gps, "field 'tvGoGps'", TextView.class);
    viewGoGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGps();
      }
    });
    target.tvGpsTips = Utils.findRequiredViewAsType(source, R.id.tv_gps_tips, "field 'tvGpsTips'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // viewBottom is typed as a plain View, so no cast is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    view = Utils.findRequiredView(source, R.id.img_save_btn, "field 'imgSaveBtn' and method 'save'");
    target.imgSaveBtn = Utils.castView(view, R.id.img_save_btn, "field 'imgSaveBtn'", ImageView.class);
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.imgOne = null;
    target.etShopName = null;
    target.ivAddressBg = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.ivLocation = null;
    target.ivGpsBg = null;
    target.tvGoGps = null;
    target.tvGpsTips = null;
    target.mMapView = null;
    target.viewBottom = null;
    target.imgSaveBtn = null;

    // Listeners are removed through the private copies, because the activity's fields were already
    // nulled above.
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewGoGps.setOnClickListener(null);
    viewGoGps = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;

    this.target = null;
  }
}
