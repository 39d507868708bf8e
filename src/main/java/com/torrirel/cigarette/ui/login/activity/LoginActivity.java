/*
 * Runs a login screen that switches between account-and-password and phone-and-verification-code
 * sign-in, after showing an agreement dialog on first run. Text watchers copy each input into a
 * field, and the click handlers that LoginActivity_ViewBinding wires up read those fields rather
 * than the views. A successful login saves the response through PreferencesUtils, sets the user id
 * as the push alias, opens the main screen and finishes. Account logins also record the account in
 * a JSON list kept in preferences. Requesting a code starts a 60-second countdown on the code
 * button, which onDestroy cancels.
 */
package com.torrirel.cigarette.ui.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.LoginBean;
import com.torrirel.cigarette.bean.SwitchAccountBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.BaseEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.PreferencesUtils;
import com.torrirel.cigarette.widget.SureCancleClickDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * LoginActivity_ViewBinding assigns these views, which is why they are package-private rather
     * than private; they are null before binding and after unbind.
     */
    View viewOne;
    EditText editPhone;
    View viewTwo;
    EditText editPass;
    EditText editNumber;
    TextView tvLoginNumberBtn;
    TextView tvLoginAccountBtn;
    TextView tvRegisterBtn;
    TextView tvGetNumber;
    ImageView imgWxBtn;
    ImageView imgLoginBtn;
    View lineOne;
    View lineTwo;

    /**
     * True means account-and-password mode and false means phone-and-code mode; login() branches
     * on it, and only numberLogin and accountLogin change it.
     */
    private boolean isLoginType = true;//是否账号登录
    /**
     * phoneNumber, passNumber and code mirror the three EditTexts through the watchers below. They
     * stay null until the first edit, which TextUtils.isEmpty treats as empty. Both modes share
     * editPhone, so phoneNumber holds either the account name or the phone number depending on the
     * mode.
     */
    private String phoneNumber;//账号
    private String passNumber;//密码
    private String code;//验证码

    @Override
    public int layoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // The agreement dialog appears only while the first-private flag is set; the setup below
        // it runs either way, even while the dialog is showing.
        if (PreferencesUtils.isFirstPrivate()) {//第一次启动App
            SureCancleClickDialog dialog = new SureCancleClickDialog(this, "服务协议和隐私政策", "请您务必审慎阅读、请充分理解服务协议和隐私政策相关内容,包括但不限于:为了方便向您提供客服支持,我们需要申请拨打电话权限。您可阅读<<服务协议和隐私政策>>了解详细信息。如您同意,请点击'同意'接受我们的服务。", "暂不使用", "同意") {
                @Override
                public void onSureClick() {
                    // Agreeing clears the flag so the dialog stays away on later launches, and
                    // push and share are initialised only after this consent.
                    PreferencesUtils.putFirstPrivateFalse(false);
                    App.getInstance.initPush();
                    App.getInstance.initShare();
                }

                @Override
                public void onCancelClick() {
                    // Declining stores true, which keeps the dialog for the next launch, and
                    // closes the screen.
                    PreferencesUtils.putFirstPrivateFalse(true);
                    LoginActivity.this.finish();
                }

                @Override
                public void onClick() {
                    // The dialog's remaining callback opens the web screen through IntentManager.
                    IntentManager.goWebActivity(LoginActivity.this);
                }
            };
            dialog.show();
        }

        // Focusing editPhone gives viewOne the login_phone_bg background, resets viewTwo to white
        // and swaps which divider line shows. The password and code fields apply the mirror image
        // and share viewTwo, since only one of them is visible at a time.
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    viewOne.setBackgroundResource(R.mipmap.login_phone_bg);
                    viewTwo.setBackgroundResource(R.color.color_fff);
                    lineTwo.setVisibility(View.VISIBLE);
                    lineOne.setVisibility(View.INVISIBLE);
                }
            }
        });
        editPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    viewOne.setBackgroundResource(R.color.color_fff);
                    viewTwo.setBackgroundResource(R.mipmap.login_phone_bg);
                    lineOne.setVisibility(View.VISIBLE);
                    lineTwo.setVisibility(View.INVISIBLE);
                }
            }
        });
        editNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    viewOne.setBackgroundResource(R.color.color_fff);
                    viewTwo.setBackgroundResource(R.mipmap.login_phone_bg);
                    lineOne.setVisibility(View.VISIBLE);
                    lineTwo.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Each watcher copies the full text after every change, so the click handlers never need
        // to read the views themselves.
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                phoneNumber = editable.toString();
            }
        });
        editPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                passNumber = editable.toString();
            }
        });
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                code = editable.toString();
            }
        });
    }

    @Override
    protected void requestData() {
        // Posts an empty BaseEvent on the default EventBus, so any subscriber to that type is
        // notified.
        EventBus.getDefault().post(new BaseEvent());
    }

    /**
     * Click handler for the code button: it requires a non-empty phone number, with no format
     * check, before requesting a code.
     */
    void getNumber() {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        loadCode();
    }

    private void loadCode() {
        BodyBean.BodyTel bodyTel = new BodyBean.BodyTel();
        bodyTel.setTel(phoneNumber);
        // The countdown, which disables the button, starts only in onResult of this request and
        // not when the request is sent.
        HttpUtil.doPost(Constants.Url.LOGIN_VER_CODE, bodyTel, new HttpResponse(this) {
            @Override
            public void onResult(Object bean) {
                timer.start();
            }
        });
    }

    /**
     * Switches to phone-and-code mode. INVISIBLE keeps the hidden views' space in the layout, and
     * passNumber keeps its last value in case the user switches back.
     */
    void numberLogin() {
        editPhone.setHint("请输入手机号码");
        isLoginType = false;
        editNumber.setVisibility(View.VISIBLE);
        editPass.setVisibility(View.INVISIBLE);
        tvLoginNumberBtn.setVisibility(View.INVISIBLE);
        tvLoginAccountBtn.setVisibility(View.VISIBLE);
        tvGetNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Switches back to account-and-password mode, the reverse of numberLogin; code keeps its last
     * value.
     */
    void accountLogin() {
        editPhone.setHint("请输入账号");
        isLoginType = true;
        editNumber.setVisibility(View.INVISIBLE);
        editPass.setVisibility(View.VISIBLE);
        tvLoginNumberBtn.setVisibility(View.VISIBLE);
        tvLoginAccountBtn.setVisibility(View.INVISIBLE);
        tvGetNumber.setVisibility(View.INVISIBLE);
    }

    void register() {
        IntentManager.goRegisterActivity(this);
    }

    /**
     * Validates the fields for the current mode, showing a toast and returning at the first empty
     * one. It then posts to the account or phone endpoint, and the response arrives as a LoginBean
     * because that class is passed to HttpResponse.
     */
    void login() {
        if (isLoginType) {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(passNumber)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            BodyBean.bodyLogin bodyLogin = new BodyBean.bodyLogin();
            bodyLogin.setAccount(phoneNumber);
            bodyLogin.setPassword(passNumber);
            HttpUtil.doPost(Constants.Url.LOGIN_ACCOUNT, bodyLogin, new HttpResponse(this, LoginBean.class) {
                @Override
                public void onResult(Object bean) {
                    LoginBean loginBean = (LoginBean) bean;
                    // Only the account branch records the logged-in account in the saved-account
                    // list through saveAccount; the phone branch below does not.
                    PreferencesUtils.saveLoginInfo(loginBean);

                    //保存账号至集合
                    LoginActivity.this.saveAccount(loginBean.getSysUserVo());
                    PreferencesUtils.putFirstFalse();
                    // The user id becomes the push alias before the main screen opens, and
                    // finishing afterwards takes this screen off the back stack.
                    App.getInstance.setPushAlias(loginBean.getSysUserVo().getSysUserId());
                    IntentManager.goMainActivity(LoginActivity.this);
                    LoginActivity.this.finish();
                }
            });
        } else {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            BodyBean.BodyLoginPhone bodyLoginPhone = new BodyBean.BodyLoginPhone();
            bodyLoginPhone.setTel(phoneNumber);
            bodyLoginPhone.setVerificationCode(code);
            HttpUtil.doPost(Constants.Url.LOGIN_PHONE, bodyLoginPhone, new HttpResponse(this, LoginBean.class) {
                @Override
                public void onResult(Object bean) {
                    LoginBean loginBean = (LoginBean) bean;
                    PreferencesUtils.saveLoginInfo(loginBean);

                    PreferencesUtils.putFirstFalse();
                    App.getInstance.setPushAlias(loginBean.getSysUserVo().getSysUserId());
                    IntentManager.goMainActivity(LoginActivity.this);
                    LoginActivity.this.finish();
                }
            });
        }
    }

    //保存账号到已登录账号列表，并标记为当前账号
    private void saveAccount(LoginBean.SysUserVoBean bean) {
        // Reads the saved-account list, a JSON array of SwitchAccountBean.AccountBean that is
        // written back with Gson; an empty or missing value starts a new list.
        String list = PreferencesUtils.readAccountInfo();

        // For the first saved account, a one-entry list is written with that account marked
        // current and not selected.
        if (TextUtils.isEmpty(list)) {
            List<SwitchAccountBean.AccountBean> accountBeanList = new ArrayList<>();
            SwitchAccountBean.AccountBean accountBean = new SwitchAccountBean.AccountBean();
            accountBean.setNumber(bean.getAccount());
            accountBean.setPwd(passNumber);
            accountBean.setPhoneNumber(bean.getTel());
            accountBean.setSelected(false);
            accountBean.setCurrent(true);
            accountBean.setName(bean.getBusinessName());

            accountBeanList.add(accountBean);
            Gson gson = new Gson();
            PreferencesUtils.saveLoginAccount(gson.toJson(accountBeanList));
        } else {
            boolean isExist = false;
            //当前
            SwitchAccountBean.AccountBean accountBean = new SwitchAccountBean.AccountBean();
            accountBean.setNumber(bean.getAccount());
            accountBean.setPhoneNumber(bean.getTel());
            accountBean.setPwd(passNumber);
            accountBean.setSelected(false);
            accountBean.setCurrent(false);
            accountBean.setName(bean.getBusinessName());
            //原有集合
            Gson gson = new Gson();
            // The TypeToken supplies the generic list type that Gson needs to build AccountBean
            // elements instead of plain maps.
            List<SwitchAccountBean.AccountBean> listTest = gson.fromJson(list, new TypeToken<List<SwitchAccountBean.AccountBean>>() {
            }.getType());

            // Clears current on every entry, then re-marks the entry whose number matches and
            // refreshes its pwd. Example: with stored [A current, B], logging in as B gives [A, B
            // current], and logging in as C gives [A, B, C current] after the append below.
            for (int i = 0; i < listTest.size(); i++) {
                SwitchAccountBean.AccountBean bean1 = listTest.get(i);
                bean1.setCurrent(false);
                if (bean1.getNumber().equals(accountBean.getNumber())) {
                    bean1.setPwd(passNumber);
                    bean1.setCurrent(true);
                    isExist = true;
                }
            }
            if (!isExist) {//账号不存在
                accountBean.setCurrent(true);
                listTest.add(accountBean);
            }
            PreferencesUtils.saveLoginAccount(gson.toJson(listTest));
        }

    }

    /**
     * A 60-second countdown that ticks each second. loadCode starts it; it disables the code
     * button and shows the remaining seconds until onFinish re-enables the button with a retry
     * label.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetNumber.setEnabled(false);
            // Integer division truncates, so 59600 ms left shows "59s".
            tvGetNumber.setText(millisUntilFinished / 1000 + "s");
            tvGetNumber.setTextSize(14);
            tvGetNumber.setTextColor(getResources().getColor(R.color.color_f0334e));

        }

        @Override
        public void onFinish() {
            tvGetNumber.setEnabled(true);
            tvGetNumber.setText("重新获取");
            tvGetNumber.setTextSize(14);
            tvGetNumber.setTextColor(getResources().getColor(R.color.color_f0334e));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from updating tvGetNumber after the activity is destroyed.
        timer.cancel();
    }
}
