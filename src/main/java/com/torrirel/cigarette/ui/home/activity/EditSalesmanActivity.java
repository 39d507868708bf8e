/*
 * Screen for creating or editing a salesman. A bean passed as the serializable extra "bean"
 * selects edit mode: the title changes, requestData fills the three fields from it, and save posts
 * to the edit endpoint with the bean's id. Without a bean, save posts to the add endpoint and
 * shows the returned account data in a dialog first. The view fields are filled by
 * EditSalesmanActivity_ViewBinding, which also sends the save button's clicks to save. Both
 * success paths post RefreshSalesmanListEvent and then close the screen.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AddAgentBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshSalesmanListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.AgentAccountDialog;

import org.greenrobot.eventbus.EventBus;

public class EditSalesmanActivity extends BaseActivity {
    /**
     * Null means create mode. It is assigned only in processingLogic, and requestData and save
     * both branch on it.
     */
    private SalesmanListBean.SysUserWorkerVoListBean bean;
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCommit;
    FrameLayout flTitle;
    ImageView ivBg;
    EditText etName;
    EditText etPhone;
    View vBottom;
    TextView tvSave;
    EditText etAccount;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        bean = (SalesmanListBean.SysUserWorkerVoListBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            // 新增
            setTitle("新建业务员");
        } else {
            // 编辑
            setTitle("编辑业务员");
        }

    }

    @Override
    protected void requestData() {
        // In create mode the form is left as the layout defines it.
        if (bean == null) {
            return;
        }
        etName.setText(bean.getBusinessName());
        etPhone.setText(bean.getTel());
        etAccount.setText(bean.getAccount());
    }

    void save() {
        // 保存
        if (Utils.textEmpty(etName, etName.getHint().toString())) {
            return;
        }
        if (Utils.textEmpty(etPhone, etPhone.getHint().toString())) {
            return;
        }
        // Only the leading "1" and the length are checked, so "12345678901" passes. The text is
        // trimmed for this check, as it is when sent.
        if (!(etPhone.getText().toString().trim().startsWith("1") && etPhone.getText().toString().trim().length() == 11)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The account is checked after the phone format, so a bad phone number is reported first
        // even when the account is also empty.
        if (Utils.textEmpty(etAccount, etAccount.getHint().toString())) {
            return;
        }
        if (bean == null) {
            // 新增
            BodyBean.EditSalesmanBody encashmentBody = new BodyBean.EditSalesmanBody();
            encashmentBody.setAccount(etAccount.getText().toString().trim());
            encashmentBody.setTel(etPhone.getText().toString().trim());
            encashmentBody.setBusinessName(etName.getText().toString().trim());

            // The result is cast to AddAgentBean for the dialog, so this request is built with
            // that class. The closing steps run when the user confirms the dialog, not when the
            // request returns.
            HttpUtil.doPost(Constants.Url.ADD_SALESMAN, encashmentBody, new HttpResponse(context, AddAgentBean.class) {
                @Override
                public void onResult(Object bean) {
                    new AgentAccountDialog(EditSalesmanActivity.this.context, (AddAgentBean) bean) {
                        @Override
                        public void onSure() {
                            // Dismissing before finish keeps the dialog's window from outliving
                            // the activity.
                            dismiss();
                            ToastUtils.showShort("保存成功");
                            EventBus.getDefault().post(new RefreshSalesmanListEvent());
                            EditSalesmanActivity.this.finish();
                        }
                    }.show();
                }
            });
        } else {
            // 编辑
            BodyBean.EditSalesmanBody encashmentBody = new BodyBean.EditSalesmanBody();
            encashmentBody.setAccount(etAccount.getText().toString().trim());
            encashmentBody.setTel(etPhone.getText().toString().trim());
            encashmentBody.setBusinessName(etName.getText().toString().trim());
            // The existing record is identified by the bean's system user id, sent as the worker
            // id. The other three values are the trimmed form text, as in create mode.
            encashmentBody.setSysUserWorkerId(bean.getSysUserId());

            // Built without a result class; onResult ignores its argument and only reports
            // success.
            HttpUtil.doPost(Constants.Url.EDIT_SALESMAN, encashmentBody, new HttpResponse(context) {
                @Override
                public void onResult(Object bean) {
                    ToastUtils.showShort("修改成功");
                    EventBus.getDefault().post(new RefreshSalesmanListEvent());
                    EditSalesmanActivity.this.finish();
                }
            });
        }
    }

    @Override
    public int layoutID() {
        return R.layout.activity_edit_salesman;
    }
}
