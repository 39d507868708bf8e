/*
 * Binds the scan activity's views with ButterKnife. It finds the two count TextViews and attaches
 * debounced click listeners that call next() from tv_commit and look() from tv_look. unbind()
 * undoes all of this and clears every reference.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class ScanMerchandiseToGiftActivity_ViewBinding<T extends ScanMerchandiseToGiftActivity> implements Unbinder {
    protected T target;

    private View commitView;
    private View lookView;

    public ScanMerchandiseToGiftActivity_ViewBinding(final T target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type, and the string
        // names the field in that error.
        target.tvSuccess = Utils.findRequiredViewAsType(view, R.id.tv_success_num, "field 'tvSuccess'", TextView.class);
        target.tvFail = Utils.findRequiredViewAsType(view, R.id.tv_fail_num, "field 'tvFail'", TextView.class);

        this.commitView = Utils.findRequiredView(view, R.id.tv_commit, "method 'next'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap does not post the order twice.
        this.commitView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.next();
            }
        });

        this.lookView = Utils.findRequiredView(view, R.id.tv_look, "method 'look'");
        this.lookView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.look();
            }
        });
    }

    @Override
    public void unbind() {
        ScanMerchandiseToGiftActivity target = (ScanMerchandiseToGiftActivity) this.target;
        // target is set to null at the end of unbind, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvSuccess = null;
            target.tvFail = null;

            // The listeners are detached before the views are dropped, so the views no longer hold
            // listeners that capture target.
            commitView.setOnClickListener(null);
            commitView = null;

            lookView.setOnClickListener(null);
            lookView = null;

            this.target = null;
        }
    }
}
