/*
 * Binds the dealer details screen's views to the fields of a DealerDetailsActivity and routes taps
 * on its delete and edit icons to the activity's delete() and edit() methods. The constructor
 * looks each view up by id under the given root, assigns it to the target, and keeps the two
 * clickable views so their listeners can be removed later. unbind() reverses this: it clears every
 * field and listener and then drops the target. It may run only once per binding, and only after
 * the constructor has finished.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class DealerDetailsActivity_ViewBinding<T extends DealerDetailsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener from the delete icon.
   */
  private View boundImgDeleteView;

  private View boundImgEditView;

  public DealerDetailsActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception that names the quoted field if the id
    // is missing or the view has another type, so a layout change that drops any of these ids
    // breaks the screen right here.
    target.viewStatus = Utils.findRequiredViewAsType(view, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(view, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.ivBasicBg = Utils.findRequiredViewAsType(view, R.id.iv_basic_bg, "field 'ivBasicBg'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSalesman = Utils.findRequiredViewAsType(view, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(view, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.tvPca = Utils.findRequiredViewAsType(view, R.id.tv_pca, "field 'tvPca'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivIdBg = Utils.findRequiredViewAsType(view, R.id.iv_id_bg, "field 'ivIdBg'", ImageView.class);
    target.tvHangye = Utils.findRequiredViewAsType(view, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.ivLimitBg = Utils.findRequiredViewAsType(view, R.id.iv_limit_bg, "field 'ivLimitBg'", ImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(view, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvSs = Utils.findRequiredViewAsType(view, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(view, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    // viewBottom is bound as a plain View with no cast, so any view type under this id is
    // accepted.
    target.viewBottom = Utils.findRequiredView(view, R.id.view_bottom, "field 'viewBottom'");
    // The view is fetched once and then used twice: cast for the imgDelete field and given the
    // click listener. The description names both uses so a lookup failure points at either one.
    View imgDeleteView = Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete' and method 'delete'");
    target.imgDelete = Utils.castView(imgDeleteView, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    boundImgDeleteView = imgDeleteView;
    // The debouncing listener stops rapid repeat taps from running target.delete() more than once.
    // The target is captured through the final constructor parameter, not through this.target.
    imgDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // The edit icon follows the same pattern as the delete icon, with its taps going to
    // target.edit().
    View imgEditView = Utils.findRequiredView(view, R.id.img_edit, "field 'imgEdit' and method 'edit'");
    target.imgEdit = Utils.castView(imgEditView, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    boundImgEditView = imgEditView;
    imgEditView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // groupEdit is a ConstraintLayout Group, so its visibility can show or hide several referenced
    // views together.
    target.groupEdit = Utils.findRequiredViewAsType(view, R.id.group_edit, "field 'groupEdit'", Group.class);
    target.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(view, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails fast here, because this.target is set to null only at the end of a
    // first, successful call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatus = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.flTitle = null;
    target.ivBasicBg = null;
    target.tvShopName = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSalesman = null;
    target.ivShopBg = null;
    target.tvPca = null;
    target.tvAddress = null;
    target.ivIdBg = null;
    target.tvHangye = null;
    target.ivLimitBg = null;
    target.tvLimit = null;
    target.tvSs = null;
    target.tvFreeze = null;
    target.viewBottom = null;
    target.imgDelete = null;
    target.imgEdit = null;
    target.groupEdit = null;
    target.tvRemark = null;
    target.tvReason = null;
    target.llReason = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the views
    // no longer keep the activity reachable after unbinding.
    boundImgDeleteView.setOnClickListener(null);
    boundImgDeleteView = null;
    boundImgEditView.setOnClickListener(null);
    boundImgEditView = null;

    // This is cleared last, so an exception partway through leaves the target set and the binding
    // is not marked as cleared.
    this.target = null;
  }
}
