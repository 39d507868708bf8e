/*
 * Binds PullNewHistoryActivity's views. tv_commit and tv_date are stored in fields and given
 * debounced listeners calling search() and date(); tv_download only gets a listener calling
 * download(), and the other views are just looked up. unbind clears the fields, detaches the three
 * listeners and nulls the target, so a second call throws.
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

public class PullNewHistoryActivity_ViewBinding<T extends PullNewHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131297033;

  private View view2131297051;

  private View view2131297060;

  public PullNewHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    view2131297033 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'search'");
    target.tvCommit = Utils.castView(view2131297033, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297033.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'frameLayout'", FrameLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The tv_date view fills the tvTime field, so the date label and its click handler are the
    // same view.
    view2131297051 = Utils.findRequiredView(source, R.id.tv_date, "field 'tvTime' and method 'date'");
    target.tvTime = Utils.castView(view2131297051, R.id.tv_date, "field 'tvTime'", TextView.class);
    view2131297051.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    target.rvPull = Utils.findRequiredViewAsType(source, R.id.rv_pull, "field 'rvPull'", RecyclerView.class);
    // tv_download has no field; this reference is its only holder for unbind.
    view2131297060 = Utils.findRequiredView(source, R.id.tv_download, "method 'download'");
    view2131297060.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommit = null;
    target.frameLayout = null;
    target.tvCount = null;
    target.tvTime = null;
    target.rvPull = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;

    this.target = null;
  }
}
