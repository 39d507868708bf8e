/*
 * Connects CreateTemplateActivity's save button, name field and goods list to the layout through
 * ButterKnife. The constructor casts each required view into the activity's field and routes
 * debounced clicks on the save view to target.save(). unbind nulls those fields, removes the click
 * listener and clears target, so a second call throws IllegalStateException.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class CreateTemplateActivity_ViewBinding<T extends CreateTemplateActivity> implements
		Unbinder {
	protected T target;

	private View view2131297204;

	public CreateTemplateActivity_ViewBinding(
			final T target, View source) {
		this.target = target;

		View view;

		view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
		target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
		// Keeps the save view so unbind can remove its listener.
		view2131297204 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View doClick) {
				target.save();
			}
		});
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
		target.rvDistribution = Utils.findRequiredViewAsType(source, R.id.rv_distribution, "field 'rvDistribution'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvSave = null;
		target.etName = null;
		target.rvDistribution = null;

		// Dropping the listener releases the anonymous class that holds target.
		view2131297204.setOnClickListener(null);
		view2131297204 = null;

		this.target = null;
	}
}
