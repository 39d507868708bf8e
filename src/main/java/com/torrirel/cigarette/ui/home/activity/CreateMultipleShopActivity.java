/*
 * Form screen that either creates a new chain store account or edits an existing one, depending on
 * whether a serialized SysUserVoBean arrived as the "data" extra. processingLogic reads that extra
 * and sets the title, and requestData relies on it to prefill the text fields along with the
 * hidden values latitude, longitude, adCode, salesmanId and professionId. Those hidden values can
 * also be filled by the map search result in onActivityResult, and salesmanId and professionId by
 * the salesman and profession BottomDialogs, each of which loads its list by HTTP POST. save
 * validates the inputs and posts either a create or an edit body; on success it broadcasts
 * RefreshMultipleShopEvent and finishes.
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
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.MultipleShopDetailsBean;
import com.torrirel.cigarette.bean.ProfessionListBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshMultipleShopEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ProfessionListAdapter;
import com.torrirel.cigarette.ui.home.adapter.SalesmanListAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.AgentAccountDialog;
import com.torrirel.cigarette.widget.BottomDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateMultipleShopActivity extends BaseActivity {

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
    @BindView(R.id.imgOne)
    ImageView imgOne;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.viewThree)
    View viewThree;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.view_four)
    View viewFour;
    @BindView(R.id.edit_contacts_name)
    EditText editContactsName;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.view_five)
    View viewFive;
    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.tv_associate_salesman)
    TextView tvAssociateSalesman;
    @BindView(R.id.imgThree)
    ImageView imgThree;
    @BindView(R.id.view_six)
    View viewSix;
    @BindView(R.id.edtMosaicAddress)
    TextView tvPCA;
    @BindView(R.id.edt_address)
    EditText tvAddress;
    @BindView(R.id.img_address_btn)
    ImageView imgAddressBtn;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.img_save_btn)
    ImageView imgSaveBtn;
    @BindView(R.id.iv_account_bg)
    ImageView accountBg;


    /**
     * Existing record when editing, null when creating; save branches on it and takes the chain
     * store id from it.
     */
    private MultipleShopDetailsBean.SysUserVoBean data;

    /**
     * Salesman picker, built once from the first list response that reaches onResult and reused on
     * later taps, so the list is not reloaded while the activity lives; until then it stays null
     * and the next tap requests again.
     */
    private BottomDialog bottomDialog;
    /**
     * Kept as strings; save refuses to submit while either is null or empty, so they must come
     * from the prefill or a map result.
     */
    private String latitude, longitude;
    /**
     * Area code sent as contactsArea; save does not check it, so it can be sent empty.
     */
    private String adCode = "";
    /**
     * Chosen salesman's sys user id; save does not require it, so in create mode it is sent as
     * null when no salesman was chosen.
     */
    private String salesmanId;
    /**
     * Starts empty so save's profession check fails until a profession is picked or prefilled.
     */
    private String professionId = "";

    @Override
    public int layoutID() {
        return R.layout.activity_create_multiple_shop;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // The cast assumes any extra under "data" is a MultipleShopDetailsBean.SysUserVoBean; a
        // missing extra gives null and therefore create mode.
        data = (MultipleShopDetailsBean.SysUserVoBean) getIntent().getSerializableExtra("data");
        setTitle(data == null ? "新建连锁店" : "编辑连锁店");
    }

    @Override
    protected void requestData() {
        // In create mode nothing is prefilled and the hidden values keep their defaults.
        if (data == null) {
            return;
        }
        editName.setText(data.getBusinessName());
        editAccount.setText(data.getAccount());
        editContactsName.setText(data.getUserName());
        editPhoneNumber.setText(data.getTel());


        tvPCA.setText(data.getContactsAreaName());
        tvAssociateSalesman.setText(data.getSalesManName());
        tvAddress.setText(data.getContactsAddress());

        tvHangye.setText(data.getSysUserProfessionName());
        // Copying the stored ids and coordinates lets an unchanged edit pass save's checks without
        // reopening the map or the pickers.
        latitude = data.getContactsLatitude();
        longitude = data.getContactsLongitude();
        salesmanId = data.getBelongToSalesManId();
        adCode = data.getContactsArea();
        professionId = data.getSysUserProfessionId();
    }

    /**
     * The area text and the location icon both open the map search, whose answer comes back
     * through onActivityResult.
     */
    @OnClick({R.id.edtMosaicAddress})
    void pca() {
        IntentManager.goSearchMapActivity(context);
    }

    @OnClick(R.id.tv_associate_salesman)
    void associateSalesman() {
        // The first tap fetches the full salesman list; later taps reshow the cached dialog with
        // the same adapter, so its earlier selection is still there.
        if (bottomDialog == null) {
            HttpUtil.doPost(Constants.Url.GET_SALESMAN_LIST_ALL, new BodyBean.EmptyBody(),
                    new HttpResponse(context, SalesmanListBean.class) {
                        @Override
                        public void onResult(Object result) {
                            List<SalesmanListBean.SysUserWorkerVoListBean> list = ((SalesmanListBean) result).getSysUserWorkerVoList();
                            SalesmanListAdapter adapter = new SalesmanListAdapter();
                            adapter.setNewData(list);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter a, View view, int i) {
                                    // A tap only records the index in the adapter; nothing is
                                    // committed until the dialog's sure action.
                                    adapter.setChooseIndex(i);
                                }
                            });
                            bottomDialog = new BottomDialog(CreateMultipleShopActivity.this.context, adapter) {
                                @Override
                                public void onSure() {
                                    int chooseIndex = adapter.getChooseIndex();
                                    // -1 is treated as no row chosen, and this check runs before
                                    // indexing into getData.
                                    if (chooseIndex == -1) {
                                        ToastUtils.showShort("请选择业务员");
                                        return;
                                    }
                                    SalesmanListBean.SysUserWorkerVoListBean bean = (SalesmanListBean.SysUserWorkerVoListBean) adapter.getData().get(chooseIndex);
                                    // The id sent by save and the visible name are updated
                                    // together, then the dialog closes.
                                    salesmanId = bean.getSysUserId();
                                    tvAssociateSalesman.setText(bean.getBusinessName());
                                    dismiss();
                                }
                            };
                            bottomDialog.show();
                        }
                    });
        } else {
            bottomDialog.show();
        }
    }

    @OnClick(R.id.tv_hangye)
    void profession() {
        // Unlike the salesman picker, each tap issues a new request and builds a new adapter and
        // dialog; nothing here is cached.
        HttpUtil.doPost(Constants.Url.PROFESSION_LIST, new BodyBean.ProfessionBody(1), new HttpResponse(context, ProfessionListBean.class) {
            @Override
            public void onResult(Object result) {
                List<ProfessionListBean.SysUserProfessionVoListBean> list = ((ProfessionListBean) result).getSysUserProfessionVoList();
                ProfessionListAdapter adapter = new ProfessionListAdapter();
                adapter.setNewData(list);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View view, int i) {
                        adapter.setChooseIndex(i);
                    }
                });
                BottomDialog dialog = new BottomDialog(CreateMultipleShopActivity.this.context, adapter) {
                    @Override
                    public void onSure() {
                        int chooseIndex = adapter.getChooseIndex();
                        if (chooseIndex == -1) {
                            ToastUtils.showShort("请选择行业");
                            return;
                        }

                        ProfessionListBean.SysUserProfessionVoListBean bean = (ProfessionListBean.SysUserProfessionVoListBean) adapter.getData().get(chooseIndex);
                        // Setting professionId here is what lets save pass its profession check.
                        professionId = bean.getSysUserProfessionId();
                        tvHangye.setText(bean.getName());
                        dismiss();
                    }
                };
                dialog.show();
            }
        });
    }

    @OnClick(R.id.img_save_btn)
    void save() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, account,
        // contact name, phone, profession, coordinates, then detailed address.
        String name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入代理商名称");
            return;
        }
        String account = editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入登录账号");
            return;
        }
        String userName = editContactsName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入联系人姓名");
            return;
        }
        String phone = editPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // After trimming, the phone must start with 1 and be exactly 11 characters: 13800000000
        // passes, while 1380000000 (10 digits) and 23800000000 fail; the remaining characters are
        // not checked.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        tvAssociateSalesman.getText().toString().trim();
        if (TextUtils.isEmpty(professionId)) {
            ToastUtils.showShort("请选择行业");
            return;
        }
        // Coordinates come only from requestData or onActivityResult; the visible area text alone
        // does not satisfy this check.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showShort("请选择定位地址");
            return;
        }
        String address = tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        if (data == null) {
            BodyBean.AddMultipleShopBody body = new BodyBean.AddMultipleShopBody();
            body.setUserName(userName);
            body.setAccount(account);
            body.setBusinessName(name);
            body.setTel(phone);
            body.setContactsArea(adCode);
            body.setContactsAddress(address);
            body.setContactsLatitude(latitude);
            body.setContactsLongitude(longitude);
            body.setSysUserProfessionId(professionId);
            body.setBelongToSalesManId(salesmanId);
            // Create path: the response is read as AddAgentBean and shown in an
            // AgentAccountDialog, and the event and finish happen only when the user confirms that
            // dialog.
            HttpUtil.doPost(Constants.Url.CREATE_MULTIPLE_SHOP, body, new HttpResponse(context, AddAgentBean.class) {
                @Override
                public void onResult(Object result) {
                    AgentAccountDialog dialog = new AgentAccountDialog(CreateMultipleShopActivity.this.context, (AddAgentBean) result) {
                        @Override
                        public void onSure() {
                            dismiss();
                            ToastUtils.showShort("保存成功");
                            // Posting RefreshMultipleShopEvent before finishing lets any
                            // subscriber reload its chain store data.
                            EventBus.getDefault().post(new RefreshMultipleShopEvent());
                            CreateMultipleShopActivity.this.finish();
                        }
                    };
                    dialog.show();
                }
            });
        } else {
            BodyBean.AddMultipleShopBody body = new BodyBean.AddMultipleShopBody();
            // Edit path uses the same body type plus the existing record's sys user id, posts to
            // the edit endpoint, and finishes right after the toast without a confirmation dialog.
            body.setChainStoreSysUserId(data.getSysUserId());
            body.setUserName(userName);
            body.setAccount(account);
            body.setBusinessName(name);
            body.setTel(phone);
            body.setContactsArea(adCode);
            body.setContactsAddress(address);
            body.setContactsLatitude(latitude);
            body.setContactsLongitude(longitude);
            body.setSysUserProfessionId(professionId);
            body.setBelongToSalesManId(salesmanId);
            // No result class is given here; onResult only serves as the success signal and the
            // result object is ignored.
            HttpUtil.doPost(Constants.Url.EDIT_MULTIPLE_SHOP, body, new HttpResponse(context) {
                @Override
                public void onResult(Object result) {
                    ToastUtils.showShort("修改成功");
                    EventBus.getDefault().post(new RefreshMultipleShopEvent());
                    CreateMultipleShopActivity.this.finish();
                }
            });
        }
    }

    @OnClick(R.id.iv_location)
    void location() {
        IntentManager.goSearchMapActivity(context);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 with RESULT_OK (-1) and a non-null intent are used;
        // any other result leaves the previous location untouched.
        if (requestCode == 100 && resultCode == -1 && data != null) {
            Bundle bundle = data.getExtras();
            // Bundle.getDouble returns 0.0 for a missing key, so a result without coordinates
            // still yields "0.0" strings that pass save's non-empty check.
            latitude = String.valueOf(bundle.getDouble("latitude"));
            longitude = String.valueOf(bundle.getDouble("longitude"));
            // getString returns null for a missing key, so adCode can become null here even though
            // it starts as an empty string.
            adCode = bundle.getString("adCode");
            String pca = bundle.getString("pca");
            tvPCA.setText(pca);
            String address = bundle.getString("address");
            // The picked address replaces whatever detailed address the user had typed.
            tvAddress.setText(address);
        }
    }
}
