/*
 * Edits a single corporate bank account. The bank is chosen from a list fetched from BANK_LIST,
 * the number, company name and branch are typed in, and save() posts them all to ADD_BANk. The
 * boolean extra type picks the mode: true starts with an empty form, while false fills it from the
 * public-account data returned by BANK_USER_INFO. bankName is set either by that prefill or by the
 * picker, and save() requires it.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BankInfoBean;
import com.torrirel.cigarette.bean.BankListBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公账户: adds ("type" true) or changes ("type" false) the corporate bank account. It is saved
 * through ADD_BANk with accountType "1"; the company's account name travels as cardUserName.
 * BankListActivity reloads the accounts on resume.
 */
public class AddCorporateAccountActivity extends BaseActivity {

    TextView tvBankName;
    EditText editBankNumber;
    EditText editName;
    EditText editBranch;
    TextView tvSave;

    private String bankName;
    /**
     * Read from the intent; it is false when the extra is absent, so by default the screen changes
     * an existing account.
     */
    private boolean type;

    @Override
    public int layoutID() {
        return R.layout.activity_add_corporate_account;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        type = getIntent().getBooleanExtra("type", false);
        setTitle(type ? "添加对公账户" : "修改对公账户");
    }

    @Override
    protected void requestData() {
        // Adding needs no prefill, so no request is made.
        if (type) {
            return;
        }
        HttpUtil.doPost(Constants.Url.BANK_USER_INFO, new BodyBean.EmptyBody(), new HttpResponse(this, BankInfoBean.class) {
            @Override
            public void onResult(Object object) {
                BankInfoBean.SysUserBankAccountPublicVoBean publicVo = ((BankInfoBean) object).getSysUserBankAccountPublicVo();
                // Also kept in bankName, because save() reads the bank from this field and not
                // from the text view.
                bankName = publicVo.getBankName();
                tvBankName.setText(bankName);
                editBankNumber.setText(publicVo.getBankAccountNumber());
                editName.setText(publicVo.getCardUserName());
                editBranch.setText(publicVo.getBankBranch());
            }
        });
    }

    void bank() {
        // The bank list is fetched on every tap, and the picker opens only after it arrives.
        HttpUtil.doPost(Constants.Url.BANK_LIST, new BodyBean.EmptyBody(), new HttpResponse(this, BankListBean.class) {
            @Override
            public void onResult(Object object) {
                final List<String> listBankName = new ArrayList<>();
                List<BankListBean.BankDictVoListBean> list = ((BankListBean) object).getBankDictVoList();
                for (int i = 0; i < list.size(); i++) {
                    listBankName.add(list.get(i).getName());
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes listBankName, which follows the server's order; picking
                        // the third entry, for example, sets bankName to the third bank's name.
                        bankName = listBankName.get(options1);
                        tvBankName.setText(bankName);
                    }
                }).build();
                pvOptions.setPicker(listBankName);
                pvOptions.setTitleText("选择开户银行");
                pvOptions.show();
            }
        });
    }

    void save() {
        // The checks run in form order and stop at the first missing value, so only one prompt is
        // shown.
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showShort("请选择开户银行");
            return;
        }
        String bankNumber = editBankNumber.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String branchName = editBranch.getText().toString().trim();
        if (TextUtils.isEmpty(bankNumber)) {
            ToastUtils.showShort("请输入对公账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(branchName)) {
            ToastUtils.showShort("请输入支行名称");
            return;
        }

        BodyBean.BodyAddBank body = new BodyBean.BodyAddBank();
        body.setBankName(bankName);
        body.setBankAccountNumber(bankNumber);
        body.setCardUserName(name);
        body.setBankBranch(branchName);
        // Both modes send the same request to the same endpoint; only the success toast depends on
        // type.
        body.setAccountType("1");
        HttpUtil.doPost(Constants.Url.ADD_BANk, body, new HttpResponse(this) {
            @Override
            public void onResult(Object object) {
                ToastUtils.showShort(type ? "添加成功" : "修改成功");
                // finish() runs only after success, so after a failed save the entered values stay
                // on screen.
                finish();
            }
        });
    }
}
