/*
 * Binds the name field and the cancel and confirm buttons of the dialog's content, routing taps to
 * close and sure. unbind clears the field on the dialog, removes both listeners and drops all
 * references.
 */
package com.torrirel.cigarette.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class EditWordDialog_ViewBinding<T extends EditWordDialog> implements Unbinder {
    protected T target;

    private View tvCancelView;
    private View tvSureView;

    public EditWordDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // The view is found by id and type-checked as an EditText, with the field name used in the
        // error if that fails.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);

        tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'close'");
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });

        tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'sure'");
        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, since target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // After this etName is null again, so sure must not run once bindings are cleared.
        target.etName = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;

        this.target = null;
    }
}
