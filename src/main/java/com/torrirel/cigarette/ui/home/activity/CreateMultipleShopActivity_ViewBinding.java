/*
 * Binds the views of a CreateMultipleShopActivity layout into the activity's fields and wires five
 * click handlers, then undoes both in unbind. The constructor looks up each view by id under the
 * given source view through ButterKnife's Utils, which throws if a required view is absent or has
 * the wrong type. The five clickable views (associate salesman, industry, province/city/area,
 * address button, save button) get a DebouncingOnClickListener that calls the matching target
 * method. These views are also kept in private fields so that unbind can detach their listeners.
 * unbind works once; clearing target makes a second call throw.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class CreateMultipleShopActivity_ViewBinding<T extends CreateMultipleShopActivity> implements
		Unbinder {
	/**
	 * The activity whose fields are filled; it is set to null at the end of unbind, and unbind
	 * checks for that null to detect that the bindings were already cleared.
	 */
	protected T target;

	/**
	 * Kept only so unbind can remove the click listener from this view; each of these five fields
	 * is assigned once in the constructor.
	 */
	private View view2131297006;
	private View view2131297094;
	private View view2131296521;
	private View view2131297159;
	private View view2131296555;

	public CreateMultipleShopActivity_ViewBinding(
			final T target, View source) {
		this.target = target;

		target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'",
				RelativeLayout.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'",
				TextView.class);
		target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'",
				FrameLayout.class);
		target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
		target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
		target.accountBg = Utils.findRequiredViewAsType(source, R.id.account_bg, "field 'accountBg'", ImageView.class);
		target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
		target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
		target.editContactsName = Utils.findRequiredViewAsType(source, R.id.edit_contacts_name, "field 'editContactsName'", EditText.class);
		target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
		target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
		target.viewFour = Utils.findRequiredView(source, R.id.view_four, "field 'viewFour'");
		// The raw view is looked up first so the same instance can both be cast into the field and
		// receive the listener; the description string names both the field and the method for the
		// error message if the view is missing.
		view2131297006 = Utils.findRequiredView(source, R.id.tv_associate_salesman, "field 'tvAssociateSalesman' and method 'associateSalesman'");
		target.tvAssociateSalesman = Utils.castView(view2131297006, R.id.tv_associate_salesman, "field 'tvAssociateSalesman'", TextView.class);
		// The debouncing listener filters out rapid repeated clicks before calling doClick, so a
		// quick double tap does not start associateSalesman twice in a row.
		view2131297006.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View doClick) {
				target.associateSalesman();
			}
		});
		target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
		view2131297094 = Utils.findRequiredView(source, R.id.tv_hangye, "field 'tvHangye' and method 'profession'");
		target.tvHangye = Utils.castView(view2131297094, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
		view2131297094.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View doClick) {
				target.profession();
			}
		});
		target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
		view2131297159 = Utils.findRequiredView(source, R.id.tv_p_c_a, "field 'tvPCA' and method 'pca'");
		target.tvPCA = Utils.castView(view2131297159, R.id.tv_p_c_a, "field 'tvPCA'", TextView.class);
		view2131297159.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View doClick) {
				target.pca();
			}
		});
		target.viewFive = Utils.findRequiredView(source, R.id.view_five, "field 'viewFive'");
		// Bound as EditText despite the tv prefix, so the activity's tvAddress field must accept
		// an EditText, otherwise the cast fails when the layout is bound.
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
		view2131296521 = Utils.findRequiredView(source, R.id.img_address_btn, "field 'imgAddressBtn' and method 'location'");
		target.imgAddressBtn = Utils.castView(view2131296521, R.id.img_address_btn, "field 'imgAddressBtn'", ImageView.class);
		view2131296521.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View doClick) {
				target.location();
			}
		});
		target.viewSix = Utils.findRequiredView(source, R.id.view_six, "field 'viewSix'");
		target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
		view2131296555 = Utils.findRequiredView(source, R.id.img_save_btn, "field 'imgSaveBtn' and method 'save'");
		target.imgSaveBtn = Utils.castView(view2131296555, R.id.img_save_btn, "field 'imgSaveBtn'", ImageView.class);
		view2131296555.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View doClick) {
				target.save();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would otherwise dereference fields that have
		// already been nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.viewStatus = null;
		target.ivBack = null;
		target.tvTitle = null;
		target.tvCommit = null;
		target.flTitle = null;
		target.imgOne = null;
		target.editName = null;
		target.accountBg = null;
		target.editAccount = null;
		target.imgThree = null;
		target.editContactsName = null;
		target.viewThree = null;
		target.editPhoneNumber = null;
		target.viewFour = null;
		target.tvAssociateSalesman = null;
		target.view = null;
		target.tvHangye = null;
		target.imgFour = null;
		target.tvPCA = null;
		target.viewFive = null;
		target.tvAddress = null;
		target.imgAddressBtn = null;
		target.viewSix = null;
		target.viewBottom = null;
		target.imgSaveBtn = null;

		// Removing each listener drops the anonymous class that captures target, so the view no
		// longer keeps the activity reachable after unbind.
		view2131297006.setOnClickListener(null);
		view2131297006 = null;
		view2131297094.setOnClickListener(null);
		view2131297094 = null;
		view2131297159.setOnClickListener(null);
		view2131297159 = null;
		view2131296521.setOnClickListener(null);
		view2131296521 = null;
		view2131296555.setOnClickListener(null);
		view2131296555 = null;

		this.target = null;
	}
}
