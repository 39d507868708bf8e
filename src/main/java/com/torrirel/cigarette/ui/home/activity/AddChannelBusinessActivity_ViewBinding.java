/*
 * Binds the channel form's layout to the activity. It looks up the six input views by id, assigns
 * them to the activity's package-visible fields, and routes two image buttons to save and
 * location. unbind reverses this and may run only once.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class AddChannelBusinessActivity_ViewBinding<T extends AddChannelBusinessActivity> implements Unbinder {
    protected T target;

    /**
     * The click targets are held here, not on the activity, so unbind can detach their listeners.
     */
    private View viewSaveBtn;
    private View viewAddressBtn;

    public AddChannelBusinessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw; the quoted
        // text names the field in that error.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.editContactsName = Utils.findRequiredViewAsType(source, R.id.edit_contacts_name, "field 'editContactsName'", EditText.class);
        target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
        target.tvPCA = Utils.findRequiredViewAsType(source, R.id.tv_p_c_a, "field 'tvPCA'", TextView.class);
        // tvAddress is typed EditText even though its id reads like a label, which matches the
        // activity's field type.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
        viewSaveBtn = Utils.findRequiredView(source, R.id.img_save_btn, "method 'save'");
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, which keeps a double tap from sending two save requests.
        viewSaveBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
        viewAddressBtn = Utils.findRequiredView(source, R.id.img_address_btn, "method 'location'");
        viewAddressBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.location();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editName = null;
        target.editAccount = null;
        target.editContactsName = null;
        target.editPhoneNumber = null;
        target.tvPCA = null;
        target.tvAddress = null;

        // Removing the listeners drops the anonymous classes' reference to the activity before the
        // views are released.
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
        viewAddressBtn.setOnClickListener(null);
        viewAddressBtn = null;

        this.target = null;
    }
}
