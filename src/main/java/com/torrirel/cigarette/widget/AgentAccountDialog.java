package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.AddAgentBean;
import com.torrirel.cigarette.utils.Utils;

/**
 * Shows the login of a newly created account. It closes only through the copy button, which
 * copies the login and then calls onSure.
 */
public abstract class AgentAccountDialog extends Dialog {

    private final AddAgentBean bean;

    TextView tvAccountName;
    TextView tvAccount;
    TextView tvPwd;

    public AgentAccountDialog(Context context, AddAgentBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agent_account);
        ButterKnife.bind(this);
        setCancelable(false);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.color_transparent);
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        tvAccountName.setText("账户名称：" + bean.getBusinessName());
        tvAccount.setText("登录账号：" + bean.getAccount());
        tvPwd.setText("初始密码：" + bean.getPassword());
    }

    void sure() {
        Utils.copyContent(getContext(), "登录账号：" + bean.getAccount() + "\n初始密码：" + bean.getPassword());
        onSure();
    }

    public abstract void onSure();
}
