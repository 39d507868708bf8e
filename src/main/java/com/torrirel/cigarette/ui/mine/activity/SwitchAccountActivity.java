/*
 * Lists the accounts saved on the device and lets the user pick one to log in as, delete one or
 * start a fresh login. The list is parsed from a JSON array held in preferences. Tapping a row
 * selects it and records its number and password. sure() logs in with those values, rewrites the
 * stored login data, marks the chosen account as current, posts a BaseEvent and opens the main
 * screen. delete() removes entries by number and saves the list again; deleting the current
 * account clears user data and goes to the login screen.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.torrirel.cigarette.widget.SwipeRecycler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchAccountActivity extends BaseActivity {

    SwipeRecycler recycler;

    /**
     * Credentials of the tapped row, read by sure(); they are cleared when that account is
     * deleted.
     */
    private String number;
    private String pwd;

    private BaseQuickAdapter<SwitchAccountBean.AccountBean, BaseViewHolder> adapter;

    /**
     * Nothing is fetched from the network; the list comes from local storage in processingLogic.
     */
    @Override
    protected void requestData() {

    }

    /**
     * 数据处理
     */
    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("切换账号");
        adapter = new BaseQuickAdapter<SwitchAccountBean.AccountBean, BaseViewHolder>(R.layout.item_switch_account) {
            @Override
            protected void convert(BaseViewHolder helper, SwitchAccountBean.AccountBean item) {
                View v = helper.itemView;
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                // Each row is the screen width plus 58 dp, with its left part exactly the screen
                // width, so the extra strip sits past the right edge. For example, with a 1080 px
                // screen and dp2px(58) giving 174 px, the row is 1254 px wide.
                lp.width = recycler.getScreenWidth() + recycler.dp2px(58);

                v.setLayoutParams(lp);

                View view = helper.getView(R.id.rv_left);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = recycler.getScreenWidth();
                view.setLayoutParams(params);

                ImageView iv = helper.getView(R.id.img_selected_bg); // 外形背景
                TextView tvc = helper.getView(R.id.tv_account); // 手机
                TextView tvn = helper.getView(R.id.tv_name); // 名字
                TextView tvCurrent = helper.getView(R.id.tv_current); // 当前用户标记

                tvc.setText(item.getNumber());
                tvn.setText(item.getName());

                // Taps on tv_delete are reported to onItemChildClick below rather than to the row
                // click listener.
                helper.addOnClickListener(R.id.tv_delete);

                boolean selected = item.isSelected();
                // The selected flag is copied onto the background and both texts, so the row's
                // appearance follows the item's state.
                if (selected) {
                    iv.setSelected(true);
                    tvc.setSelected(true);
                    tvn.setSelected(true);
                } else {
                    iv.setSelected(false);
                    tvc.setSelected(false);
                    tvn.setSelected(false);
                }

                boolean current = item.isCurrent();
                if (current) {
                    tvCurrent.setVisibility(View.VISIBLE);
                } else {
                    tvCurrent.setVisibility(View.GONE);
                }
            }
        };

        recycler.setAdapter(adapter);

        // The stored value is a JSON array of AccountBean. delete and set repeat this parse, so
        // each of them works on a fresh copy from storage, not on the adapter's list.
        String s = PreferencesUtils.readAccountInfo();
        Gson gson = new Gson();
        List<SwitchAccountBean.AccountBean> list = gson.fromJson(s, new TypeToken<List<SwitchAccountBean.AccountBean>>() {
        }.getType());

        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This works on the adapter's own data list, so after the loop exactly the tapped
                // row is selected and its number and password are held in the fields.
                List<SwitchAccountBean.AccountBean> list = adapter.getData();
                SwitchAccountBean.AccountBean item = (SwitchAccountBean.AccountBean) adapter.getItem(position);
                // 只选中被点击的账号
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setSelected(true);

                        number = list.get(i).getNumber();
                        pwd = list.get(i).getPwd();
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                // A full refresh is used because every row's selected flag may have changed.
                adapter.notifyDataSetChanged(); // 刷新
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_delete) {
                    // The tapped row's number identifies what to remove, and its current flag
                    // decides whether the user is logged out afterwards.
                    SwitchAccountBean.AccountBean item = (SwitchAccountBean.AccountBean) adapter.getItem(position);
                    String number = item.getNumber();
                    boolean current = item.isCurrent();

                    delete(number, current);
                }
            }
        });
    }

    private void delete(String number, boolean current) {
        String s = PreferencesUtils.readAccountInfo();
        Gson gson = new Gson();
        List<SwitchAccountBean.AccountBean> list = gson.fromJson(s, new TypeToken<List<SwitchAccountBean.AccountBean>>() {
        }.getType());

        for (int i = 0; i < list.size(); i++) {
            // Entries are matched by number, so every stored entry with that number is a candidate
            // for removal.
            if (number.equals(list.get(i).getNumber())) {
                list.remove(i);
            }
        }

        // If the deleted account was the one selected, its credentials are dropped so that sure()
        // cannot log in with it.
        if (number.equals(this.number)) {
            this.number = null;
            this.pwd = null;
        }

        // The pruned list is written back before the branch below, so it is saved whether or not
        // the user is logged out.
        String json = new Gson().toJson(list);
        PreferencesUtils.saveLoginAccount(json);


        // 正在使用的如果被删除了就退出
        if (current) {
            // 清除本地存储
            App.getInstance.clearUserSharedPreferences();

            // 前往登录界面去
            IntentManager.goLogin(this);
        } else {
            // Otherwise the adapter shows the rewritten list in place of the old one.
            adapter.setNewData(list);
        }
    }

    @Override
    public int layoutID() {
        return R.layout.activity_switch_account;
    }

    /**
     * Clears the stored user data, opens the login screen and closes this screen.
     */
    void add() {
        // 清空本地存储的登录信息
        App.getInstance.clearUserSharedPreferences();

        IntentManager.goLogin(this);
        finish();
    }

    void sure() {
        // The check stops only when both values are empty. For example, a set number with a null
        // password passes and is sent as it is.
        if (TextUtils.isEmpty(number) && TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请选择需要切换的账号");
            return;
        }

        BodyBean.bodyLogin body = new BodyBean.bodyLogin();
        body.setAccount(number);
        body.setPassword(pwd);

        HttpUtil.doPost(Constants.Url.LOGIN_ACCOUNT, body, new HttpResponse(this, LoginBean.class) {
            @Override
            public void onResult(Object apiResponse) {
                // On success the order matters. Stored user data is cleared first so that the new
                // login info saved next survives, then the push alias is set from the new user id
                // and set() marks the account as current before the UI refresh event and the move
                // to the main screen.
                LoginBean login = (LoginBean) apiResponse;

                // 先清除所有信息
                App.getInstance.clearUserSharedPreferences();

                // 保存登录信息
                PreferencesUtils.saveLoginInfo(login);

                // 设置推送别名
                App.getInstance.setPushAlias(login.getSysUserVo().getSysUserId());

                // 保存账户时的数据处理
                set(login);

                // 刷新ui
                EventBus.getDefault().post(new BaseEvent());

                // 跳转到主界面
                IntentManager.goMainActivity(SwitchAccountActivity.this.context);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // For either of these two codes, stored user data is cleared and the login screen
                // replaces this one; any other code gets only the base handling.
                if (code.equals("10102") || code.equals("20101")) {
                    App.getInstance.clearUserSharedPreferences();
                    IntentManager.goLogin(SwitchAccountActivity.this);
                    finish();
                }
            }
        });
    }

    /**
     * Rewrites the stored list so that only entries whose number equals the selected number are
     * current. Those entries take the logged-in business name as their display name.
     */
    private void set(LoginBean bean) {
        String s = PreferencesUtils.readAccountInfo();
        Gson gson = new Gson();
        List<SwitchAccountBean.AccountBean> list = gson.fromJson(s, new TypeToken<List<SwitchAccountBean.AccountBean>>() {
        }.getType());

        for (int i = 0; i < list.size(); i++) {
            SwitchAccountBean.AccountBean bean1 = list.get(i);
            String number1 = bean1.getNumber();
            if (number1.equals(number)) {
                bean1.setCurrent(true); // 当前正在使用

                String businessName = bean.getSysUserVo().getBusinessName();
                bean1.setName(businessName);
            } else {
                bean1.setCurrent(false);
            }
        }

        String json = new Gson().toJson(list);
        PreferencesUtils.saveLoginAccount(json);
    }
}
