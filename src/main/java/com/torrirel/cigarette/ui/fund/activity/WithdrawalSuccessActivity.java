/*
 * Shows the details of one withdrawal. It reads the "id" extra passed by the list screen, posts it
 * to the details endpoint, and fills eight views from the reply. The texts for amount, fee,
 * status, holder, card number and time are set directly. The top image is chosen from the status
 * code, using a separate image set when the identity type is 12. Views are assigned by
 * WithdrawalSuccessActivity_ViewBinding.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.WithdrawalDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IdentityUtils;

/**
 * 描述：提现结果
 */
public class WithdrawalSuccessActivity extends BaseActivity {


    ImageView imgBg;
    TextView tvActualMoney;
    TextView tvWithdrawalMoney;
    TextView tvServiceCharge;
    TextView tvType;
    TextView tvName;
    TextView tvBankNumber;
    TextView tvTime;

    @Override
    public int layoutID() {
        return R.layout.activity_withdrawal_success;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("提现结果");
    }

    @Override
    protected void requestData() {
        load();
    }

    /**
     * Only the id from the intent is sent; every value shown comes back in the reply.
     */
    private void load() {
        BodyBean.BodyWithdrawalDetails bean = new BodyBean.BodyWithdrawalDetails();
        //提现id
        bean.setSysUserMoneyAccountCashOutId(getIntent().getStringExtra("id"));

        HttpUtil.doPost(Constants.Url.WITHDRAWAL_DETAILS, bean, new HttpResponse(this, WithdrawalDetailsBean.class) {
            @Override
            public void onResult(Object data) {
                WithdrawalDetailsBean bean = (WithdrawalDetailsBean) data;

                // Only the nested cash-out object of the reply is displayed.
                setData(bean.getMySysUserMoneyAccountCashOutVo());
            }
        });
    }


    private void setData(WithdrawalDetailsBean.MySysUserMoneyAccountCashOutVoBean bean) {
        //到账金额
        tvActualMoney.setText(bean.getArrivalMoney());
        //提现金额
        tvWithdrawalMoney.setText(bean.getCashOutMoney());
        //提现手续费
        tvServiceCharge.setText(bean.getServiceMoney());

        tvType.setText(bean.getStatusStr());

        //银行卡持有人
        String cardUserName = bean.getSysUserBankAccountVo().getCardUserName();
        // When the card holder name is empty, the fixed label "对公账户" is shown instead.
        tvName.setText(TextUtils.isEmpty(cardUserName) ? "对公账户" : bean.getSysUserBankAccountVo().getCardUserName());

        //银行填报卡号
        tvBankNumber.setText(bean.getSysUserBankAccountVo().getBankAccountNumber());

        //申请时间
        tvTime.setText(bean.getCreateTime());

        // Status is compared as a string code; a code without a branch leaves the image unchanged.
        String status = bean.getStatus();
        // Identity type 12 maps codes "0" to "4" to the dty images, with "4" using the second
        // image; other types map "0" to "3".
        if (IdentityUtils.getIdentityType() == 12) {
            if (status.equals("0"))
                imgBg.setImageResource(R.mipmap.icon_dty_one);
            else if (status.equals("1"))
                imgBg.setImageResource(R.mipmap.icon_dty_three);
            else if (status.equals("2"))
                imgBg.setImageResource(R.mipmap.icon_dty_four);
            else if (status.equals("3"))
                imgBg.setImageResource(R.mipmap.icon_dty_five);
            else if (status.equals("4"))
                imgBg.setImageResource(R.mipmap.icon_dty_two);
        } else {
            // Other identity types have no branch for code "4".
            if (status.equals("0"))
                imgBg.setImageResource(R.mipmap.success_one);
            else if (status.equals("1"))
                imgBg.setImageResource(R.mipmap.success_two);
            else if (status.equals("2"))
                imgBg.setImageResource(R.mipmap.success_three);
            else if (status.equals("3"))
                imgBg.setImageResource(R.mipmap.fail);
        }
    }
}
