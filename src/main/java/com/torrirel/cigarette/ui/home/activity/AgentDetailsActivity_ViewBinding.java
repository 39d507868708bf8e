/*
 * Binds the agent detail layout to its activity. It looks up 23 views by id, assigns each to the
 * matching field of the target, and hooks the delete and edit images to the activity's delete and
 * edit methods through debouncing click listeners. unbind nulls every one of those fields,
 * detaches both listeners and then the target, so a second unbind throws. Views whose fields are
 * plain View are fetched without a type cast, and the two clickable images are fetched once and
 * reused as both the field value and the listener host.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.support.constraint.Group;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.cigarette.R;

public class AgentDetailsActivity_ViewBinding<T extends AgentDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * These keep their own reference to the two click targets so unbind can remove the listeners
     * after the target's fields are cleared.
     */
    private View viewDelete;
    private View viewEdit;

    public AgentDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for both clickable images: each is fetched once, stored in the
        // field, stored here, and given its listener.
        View view;
        target.viewStatus = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'viewStatus'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.tvAgentNumber = Utils.findRequiredViewAsType(source, R.id.tv_agent_number, "field 'tvAgentNumber'", TextView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        // Fields declared as plain View need no cast, so findRequiredView is used instead of the
        // typed lookup.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvCreditLine = Utils.findRequiredViewAsType(source, R.id.tv_credit_line, "field 'tvCreditLine'", TextView.class);
        target.tvFrozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tvFrozenAmount'", TextView.class);
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
        target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
        target.tvAssociateSalesman = Utils.findRequiredViewAsType(source, R.id.tv_associate_salesman, "field 'tvAssociateSalesman'", TextView.class);
        target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tvAccountInfo'", TextView.class);
        target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        // The description names both the field and the method, so a missing id reports both uses
        // in its error.
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'delete'");
        // castView throws if the view under img_delete is not an ImageView, which keeps the
        // field's declared type honest.
        target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        viewDelete = view;
        // Debouncing keeps a quick double tap from opening two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'edit'");
        target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
        viewEdit = view;
        // Debouncing keeps a quick double tap from opening the edit screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.edit();
            }
        });
        // groupEdit is the Group whose visibility processingLogic sets from the "isEnabledUpdate"
        // extra.
        target.groupEdit = Utils.findRequiredViewAsType(source, R.id.group_edit, "field 'groupEdit'", Group.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; calling it again throws rather than repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field assigned in the constructor is nulled here, so the activity holds no views
        // after unbinding.
        target.viewStatus = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvCommit = null;
        target.flTitle = null;
        target.tvAgentNumber = null;
        target.tvAgentName = null;
        target.view = null;
        target.tvCreditLine = null;
        target.tvFrozenAmount = null;
        target.viewTwo = null;
        target.tvContactsName = null;
        target.tvContactsPhone = null;
        target.tvAssociateSalesman = null;
        target.tvAccountInfo = null;
        target.viewThree = null;
        target.tvAddress = null;
        target.viewBottom = null;
        target.imgDelete = null;
        target.imgEdit = null;
        target.groupEdit = null;
        target.tvRemark = null;
        target.tvReason = null;

        // Listeners are removed before the references are dropped, so the anonymous classes no
        // longer point at the activity.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;

        // Clearing the target last is what makes a later unbind call fail its null check.
        this.target = null;
    }
}
