/*
 * Form for creating a worker record, or for editing one passed in under the "bean" extra.
 * processingLogic reads the extra and picks the title, requestData fills in the name, phone and
 * account fields when editing, and save() validates the fields in order before posting either an
 * add or an edit request. After a successful save, a RefreshSalesmanListEvent tells the list
 * screen to reload and this screen finishes.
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

/**
 * 编辑地推员
 */
public class EditPushMemberActivity extends BaseActivity {
    /**
     * Null means create mode; otherwise it holds the worker being edited. It is read once, in
     * processingLogic.
     */
    private SalesmanListBean.SysUserWorkerVoListBean bean;

    @Override
    public int layoutID() {
        return R.layout.activity_edit_salesman;
    }

    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvSave;
    FrameLayout flTitle;
    ImageView ivBg;
    EditText etName;
    EditText etPhone;
    EditText etAccount;
    View vBottom;
    TextView tvCommit;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        bean = (SalesmanListBean.SysUserWorkerVoListBean) getIntent().getSerializableExtra("bean");
        setTitle(bean == null ? "新建地推员" : "编辑地推员");

    }


    @Override
    protected void requestData() {
        // In create mode the fields keep whatever the layout starts with.
        if (bean == null) return;
        etName.setText(bean.getBusinessName());
        etPhone.setText(bean.getTel());
        etAccount.setText(bean.getAccount());
    }

    void save() {
        // Each field's hint text is passed to Utils.textEmpty, and a true result stops the save.
        // The checks run in the order name, phone, phone format, account, so later checks do not
        // run once one fails.
        if (Utils.textEmpty(etName, etName.getHint().toString())) return;
        if (Utils.textEmpty(etPhone, etPhone.getHint().toString())) return;
        // The phone must start with "1" and be exactly 11 characters, for example "1" followed by
        // ten digits. This check reads the trimmed text, the same value that is saved.
        if (!etPhone.getText().toString().trim().startsWith("1") || etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (Utils.textEmpty(etAccount, etAccount.getHint().toString())) return;
        // Create and edit send the same three trimmed values; only the edit path adds an id and
        // uses a different address.
        if (bean == null) {
            BodyBean.EditSalesmanBody body = new BodyBean.EditSalesmanBody();
            body.setAccount(etAccount.getText().toString().trim());
            body.setTel(etPhone.getText().toString().trim());
            body.setBusinessName(etName.getText().toString().trim());

            HttpUtil.doPost(Constants.Url.ADD_PUSH_MEMBER, body, new HttpResponse(context, AddAgentBean.class) {
                @Override
                public void onResult(Object data) {
                    // This local shadows the field, which is why the dialog and the finish call go
                    // through EditPushMemberActivity.this.
                    AddAgentBean bean = (AddAgentBean) data;
                    // The account dialog built from the add response is shown first; the toast,
                    // the refresh event and finish wait until its confirm action runs.
                    new AgentAccountDialog(EditPushMemberActivity.this.context, bean) {
                        @Override
                        public void onSure() {
                            this.dismiss();
                            ToastUtils.showShort("保存成功");
                            EventBus.getDefault().post(new RefreshSalesmanListEvent());
                            EditPushMemberActivity.this.finish();
                        }
                    }.show();
                }
            });
        } else {
            BodyBean.EditSalesmanBody body = new BodyBean.EditSalesmanBody();
            body.setAccount(etAccount.getText().toString().trim());
            body.setTel(etPhone.getText().toString().trim());
            body.setBusinessName(etName.getText().toString().trim());
            // The edited worker's sysUserId is sent as the salesman id.
            body.setSysUserSalesmanId(bean.getSysUserId());
            // The edit response body is not read; success alone triggers the toast, the refresh
            // and finish.
            HttpUtil.doPost(Constants.Url.EDIT_PUSH_MEMBER, body, new HttpResponse(context) {
                @Override
                public void onResult(Object data) {
                    ToastUtils.showShort("修改成功");
                    EventBus.getDefault().post(new RefreshSalesmanListEvent());
                    EditPushMemberActivity.this.finish();
                }

            });
        }


    }
}
