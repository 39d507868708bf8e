/*
 * Screen for creating a new agent or editing an existing one, depending on whether the launching
 * Intent carries an AgentDetailsBean.SysUserVoBean under "bean". processingLogic reads that extra
 * first. requestData then fills the form from it and fetches how much credit the current user may
 * still hand out. The salesman picker, the map search result in onActivityResult and the stored
 * agent all write the shared fields salesmanId, latitude, longitude and adCode. save checks the
 * form, fetches the allowance again and asks for confirmation; it then posts an add or an edit
 * request and, on success, posts refresh events through EventBus and finishes.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AddAgentBean;
import com.torrirel.cigarette.bean.AgentDetailsBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.bean.UserCreditLineBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshAgentListEvent;
import com.torrirel.cigarette.event.RefreshClassifyPopEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.SalesmanListAdapter;
import com.torrirel.cigarette.utils.BigDecimalUtils;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.AgentAccountDialog;
import com.torrirel.cigarette.widget.BottomDialog;
import com.torrirel.cigarette.widget.SureCancleDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AgentEditActivity extends BaseActivity {

    @BindView(R.id.view_status)
    RelativeLayout viewStatus;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.account_bg)
    ImageView accountBg;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.edit_credit_line)
    EditText editCreditLine;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.edit_frozen_amount)
    EditText editFrozenAmount;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.edit_contacts_name)
    EditText editContactsName;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.view_four)
    View viewFour;
    @BindView(R.id.tv_associate_salesman)
    TextView tvAssociateSalesman;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.tv_p_c_a)
    TextView tvPCA;
    @BindView(R.id.view_five)
    View viewFive;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_address_btn)
    ImageView imgAddressBtn;
    @BindView(R.id.view_six)
    View viewSix;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.img_save_btn)
    ImageView imgSaveBtn;
    @BindView(R.id.edit_remark)
    EditText editRemark;

    /**
     * Salesman picker built on the first tap of the salesman row and reused after that, so the
     * salesman list is loaded from the server only once while this screen is open.
     */
    private BottomDialog bottomDialog;
    /**
     * Area code sent as contactsArea; it starts empty and is replaced by the map search result or,
     * when editing, by the agent's stored area.
     */
    private String adCode = "";
    /**
     * Coordinates are kept as strings. save refuses to continue while either one is empty, so a
     * new agent needs a map pick first, while an edit starts from the stored values.
     */
    private String latitude;
    private String longitude;
    /**
     * Agent being edited; null means create mode. It decides the title, whether the form is filled
     * in, whether the agent's own credit line is added to the allowance, and which endpoint save
     * calls.
     */
    private AgentDetailsBean.SysUserVoBean data;
    /**
     * Id sent as belongToSalesManId; it is set from the picker's chosen row or from the stored
     * agent.
     */
    private String salesmanId;
    /**
     * Credit the current user may still hand out, as a decimal string. save refetches it before
     * comparing, so the value loaded in requestData is only used until then.
     */
    private String canPushSonCreditLine;

    @Override
    public int layoutID() {
        return R.layout.activity_agent_edit;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Without the extra, data stays null and the screen works in create mode.
        data = (AgentDetailsBean.SysUserVoBean) getIntent().getSerializableExtra("bean");
        setTitle(data == null ? "新建代理商" : "编辑代理商");
    }

    @Override
    protected void requestData() {
        // The credit request is asynchronous, so the form filling below runs before its answer
        // arrives.
        HttpUtil.doPost(Constants.Url.GET_USER_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, UserCreditLineBean.class) {
            @Override
            public void onResult(Object response) {
                UserCreditLineBean.SysUserCreditLineVoBean bean = ((UserCreditLineBean) response).getSysUserCreditLineVo();
                //编辑时可分配额度包含该代理商原有额度
                if (data != null) {
                    canPushSonCreditLine = BigDecimalUtils.add(data.getCreditLine(), bean.getCanPushSonCreditLine(), 2);
                } else {
                    canPushSonCreditLine = bean.getCanPushSonCreditLine();
                }
            }
        });

        // In create mode the form stays empty and none of the location or salesman fields are set.
        if (data == null) {
            return;
        }
        editName.setText(data.getBusinessName());
        editAccount.setText(data.getAccount());
        editCreditLine.setText(data.getCreditLine());
        editFrozenAmount.setText(data.getFrozenAmount());
        editContactsName.setText(data.getUserName());
        editPhoneNumber.setText(data.getTel());
        editRemark.setText(data.getRemark());
        tvPCA.setText(data.getContactsAreaName());
        tvAssociateSalesman.setText(data.getSalesManName());
        tvAddress.setText(data.getContactsAddress());
        latitude = data.getContactsLatitude();
        longitude = data.getContactsLongitude();
        // Restoring salesmanId, the coordinates and adCode lets save send the stored values again
        // when the user changes only other fields.
        salesmanId = data.getBelongToSalesManId();
        adCode = data.getContactsArea();
    }

    @OnClick({R.id.tv_p_c_a})
    void pca() {
        // Opens the map search; a result with request code 100 is handled in onActivityResult,
        // which fills both this row and the address row.
        IntentManager.goSearchMapActivity(context);
    }

    @OnClick(R.id.tv_associate_salesman)
    void associateSalesman() {
        // Reusing the dialog also reuses its adapter, so the earlier choice index is kept.
        if (bottomDialog != null) {
            bottomDialog.show();
            return;
        }
        HttpUtil.doPost(Constants.Url.GET_SALESMAN_LIST_ALL, new BodyBean.EmptyBody(), new HttpResponse(context, SalesmanListBean.class) {
            @Override
            public void onResult(Object response) {
                List<SalesmanListBean.SysUserWorkerVoListBean> sysUserWorkerVoList = ((SalesmanListBean) response).getSysUserWorkerVoList();
                SalesmanListAdapter adapter = new SalesmanListAdapter();
                adapter.setNewData(sysUserWorkerVoList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Tapping a row only records its index; nothing is applied until the
                        // dialog's sure button is pressed.
                        adapter.setChooseIndex(i);
                    }
                });
                bottomDialog = new BottomDialog(context, adapter) {
                    @Override
                    public void onSure() {
                        int chooseIndex = adapter.getChooseIndex();
                        // -1 is the no-selection value, so confirming without tapping a row keeps
                        // the dialog open and shows a toast.
                        if (chooseIndex == -1) {
                            ToastUtils.showShort("请选择业务员");
                            return;
                        }
                        // The index refers to adapter.getData(), the list passed to setNewData
                        // above.
                        SalesmanListBean.SysUserWorkerVoListBean bean = adapter.getData().get(chooseIndex);
                        salesmanId = bean.getSysUserId();
                        tvAssociateSalesman.setText(bean.getBusinessName());
                        dismiss();
                    }
                };
                bottomDialog.show();
            }
        });
    }

    @OnClick(R.id.img_save_btn)
    void save() {
        // Fields are checked in screen order, and the first empty or invalid one stops save with a
        // toast. Remark and frozen amount are never checked and may be sent empty.
        String remark = editRemark.getText().toString().trim();
        //代理商名称
        String name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入代理商名称");
            return;
        }
        //登陆账号
        String account = editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入登录账号");
            return;
        }
        //信用额度
        String creditLine = editCreditLine.getText().toString().trim();
        //冻结额度
        String frozenAmount = editFrozenAmount.getText().toString().trim();
        //联系人姓名
        String contactsName = editContactsName.getText().toString().trim();
        if (TextUtils.isEmpty(contactsName)) {
            ToastUtils.showShort("请输入联系人姓名");
            return;
        }
        //手机号码
        String phoneNumber = editPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // Accepts only 11 characters starting with 1. For example, "10000000000" passes, while
        // "1000000000" (10 characters) and "20000000000" fail. The other characters are not
        // checked here.
        if (!phoneNumber.startsWith("1") || phoneNumber.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        //归属业务员
        String salesman = tvAssociateSalesman.getText().toString().trim();
        // Checks the displayed name rather than salesmanId; the picker and the edit form filling
        // set both together.
        if (TextUtils.isEmpty(salesman)) {
            ToastUtils.showShort("请选择业务员");
            return;
        }
        // Coordinates come only from a map pick or the stored agent, so a typed address alone is
        // not enough.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showShort("请选择定位地址");
            return;
        }
        String address = tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        // The credit line is checked last, just before the network call.
        if (TextUtils.isEmpty(creditLine)) {
            ToastUtils.showShort("请输入信用额度");
            return;
        }
        // The allowance is fetched again so the comparison uses the server's current figure, not
        // the one loaded when the screen opened.
        HttpUtil.doPost(Constants.Url.GET_USER_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, UserCreditLineBean.class) {
            @Override
            public void onResult(Object response) {
                UserCreditLineBean.SysUserCreditLineVoBean bean = ((UserCreditLineBean) response).getSysUserCreditLineVo();
                if (data != null) {
                    canPushSonCreditLine = BigDecimalUtils.add(data.getCreditLine(), bean.getCanPushSonCreditLine(), 2);
                } else {
                    canPushSonCreditLine = bean.getCanPushSonCreditLine();
                }

                // When compare returns true the requested credit line is rejected, and the toast
                // shows the allowance.
                if (BigDecimalUtils.compare(creditLine, canPushSonCreditLine)) {
                    ToastUtils.showShort("可分配额度不足，您可分配额度为" + canPushSonCreditLine);
                    return;
                }

                // The confirmation shows the allowance minus the requested credit line; nothing is
                // sent until the user confirms.
                new SureCancleDialog(context, "提示", "【代理商】设置授信额度为：" + creditLine + "元，创建后剩余可配分配授信额度为：" + BigDecimalUtils.sub(canPushSonCreditLine, creditLine, 2) + "元。") {
                    @Override
                    public void onSureClick() {
                        // data picks the add or the edit endpoint. Both bodies carry the same form
                        // values, and the edit body adds the agent's sysUserId.
                        if (data == null) {
                            BodyBean.AddAgentBody body = new BodyBean.AddAgentBody();
                            body.setUserName(contactsName);
                            body.setAccount(account);
                            body.setBusinessName(name);
                            body.setTel(phoneNumber);
                            body.setContactsArea(adCode);
                            body.setContactsAddress(address);
                            body.setContactsLatitude(latitude);
                            body.setContactsLongitude(longitude);
                            body.setBelongToSalesManId(salesmanId);
                            body.setCreditLine(creditLine);
                            body.setFrozenAmount(frozenAmount);
                            body.setRemark(remark);
                            HttpUtil.doPost(Constants.Url.ADD_AGENT, body, new HttpResponse(context, AddAgentBean.class) {
                                @Override
                                public void onResult(Object response) {
                                    AddAgentBean bean = (AddAgentBean) response;
                                    // The add response is shown in AgentAccountDialog, and the
                                    // screen stays open until that dialog's sure button is
                                    // pressed.
                                    new AgentAccountDialog(context, bean) {
                                        @Override
                                        public void onSure() {
                                            dismiss();
                                            ToastUtils.showShort("保存成功");
                                            // Adding posts both refresh events, while the edit
                                            // branch below posts only the agent list refresh.
                                            EventBus.getDefault().post(new RefreshClassifyPopEvent());
                                            EventBus.getDefault().post(new RefreshAgentListEvent());
                                            finish();
                                        }
                                    }.show();
                                }
                            });
                        } else {
                            BodyBean.EditAgentBody body = new BodyBean.EditAgentBody();
                            body.setAgentSysUserId(data.getSysUserId());
                            body.setUserName(contactsName);
                            body.setAccount(account);
                            body.setBusinessName(name);
                            body.setTel(phoneNumber);
                            body.setContactsArea(adCode);
                            body.setContactsLatitude(latitude);
                            body.setContactsLongitude(longitude);
                            body.setContactsAddress(address);
                            body.setBelongToSalesManId(salesmanId);
                            body.setCreditLine(creditLine);
                            body.setFrozenAmount(frozenAmount);
                            body.setRemark(remark);
                            // A stored shop examine status of "2" is sent back as "0"; any other
                            // status is left unset in the body.
                            if (data != null && data.getShopExamineStatus().equals("2")) {
                                body.setShopExamineStatus("0");
                            }
                            HttpUtil.doPost(Constants.Url.EDIT_AGENT, body, new HttpResponse(context) {
                                @Override
                                public void onResult(Object response) {
                                    ToastUtils.showShort("修改成功");
                                    EventBus.getDefault().post(new RefreshAgentListEvent());
                                    finish();
                                }
                            });
                        }
                    }
                }.show();
            }
        });
    }

    @OnClick(R.id.img_address_btn)
    void location() {
        // Same map search as the pca row, so either entry point updates the coordinates, the area
        // code and both text rows.
        IntentManager.goSearchMapActivity(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with RESULT_OK and a non-null Intent is handled; any other result
        // leaves the location fields unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            // Bundle.getDouble returns 0.0 for a missing key; that becomes "0.0" here and passes
            // save's non-empty check.
            latitude = String.valueOf(extras.getDouble("latitude"));
            longitude = String.valueOf(extras.getDouble("longitude"));
            // adCode and both text rows take the returned values as they are, replacing whatever
            // was there before.
            adCode = extras.getString("adCode");
            String pca = extras.getString("pca");
            tvPCA.setText(pca);
            String address = extras.getString("address");
            tvAddress.setText(address);
        }
    }
}
