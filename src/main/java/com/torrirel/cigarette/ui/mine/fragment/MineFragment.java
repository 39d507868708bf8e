/*
 * Shows the account screen: a vertical list of menu entries under a header that holds name,
 * account and identity text, where clicking an entry opens a screen chosen by that entry's value.
 * processingLogic builds the adapter and the header and installs the click handler. requestData
 * then fills the list and the identity label from IdentityUtils and calls loadInfo, whose POST
 * response fills the header's name and account views. requestData reads mineAdapter and tvType,
 * which exist only after processingLogic and createHeader have run, so it must be called after
 * them.
 */
package com.torrirel.cigarette.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.AccountInfoBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.mine.adapter.MineAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;

public class MineFragment extends BaseFragment {


    RecyclerView rvMine;


    /**
     * createHeader assigns these from the inflated header, not from the fragment layout, so they
     * stay null until processingLogic has run.
     */
    TextView tvName;
    TextView tvNumber;
    TextView tvType;
    private MineAdapter mineAdapter;


    @Override
    protected void processingLogic(Bundle savedInstanceState) {

        rvMine.setLayoutManager(new LinearLayoutManager(context));
        mineAdapter = new MineAdapter();
        rvMine.setAdapter(mineAdapter);

        View headView = createHeader();
        mineAdapter.addHeaderView(headView);

        // Each data entry is unboxed to an int and compared with mipmap ids, and a value that
        // matches no case is ignored. Most cases open a screen through IntentManager with the host
        // activity, one passes the fragment context instead, and the notify-setting entry only
        // shows a toast.
        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Items are identified by their icon resource id
                switch ((int) mineAdapter.getData().get(position)) {
                    case R.mipmap.mine_one:
                        IntentManager.goAccountDetailsActivity(getActivity());
                        break;
                    case R.mipmap.mine_two:
                        IntentManager.goBankListActivity(getActivity());
                        break;
                    case R.mipmap.mine_three:
                        IntentManager.goAddressManagerActivity(getActivity());
                        break;
                    case R.mipmap.mine_four:
                        IntentManager.goOperationalToolsActivity(getActivity());
                        break;
                    case R.mipmap.mine_five:
                        IntentManager.goSettingActivity(getActivity());
                        break;
                    case R.mipmap.mine_six:
                        IntentManager.goMessageCenterActivity(getActivity());
                        break;
                    case R.mipmap.icon_shop_address:
                        IntentManager.goShopAddressActivity(context);
                        break;
                    case R.mipmap.icon_notify_setting:
                        ToastUtils.showShort("通知设置");
                        break;

                }
            }
        });

    }

    private View createHeader() {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against a container; the view is attached afterwards as the adapter header.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_head, null);
        tvName = view.findViewById(R.id.tv_name);
        tvNumber = view.findViewById(R.id.tv_number);
        tvType = view.findViewById(R.id.tv_type);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void requestData() {

        // setNewData replaces the whole list each time requestData runs, so repeated calls do not
        // append duplicate entries.
        mineAdapter.setNewData(IdentityUtils.getMineItemList());
        tvType.setText(IdentityUtils.getIdentityName());

        loadInfo();

    }

    private void loadInfo() {

        BodyBean.EmptyBody emptyBody = new BodyBean.EmptyBody();
        // The empty body still goes out as a POST. HttpResponse is given AccountInfoBean.class so
        // that onResult receives that type, which the cast below relies on.
        HttpUtil.doPost(Constants.Url.USER_ACCOUNT_INFO, emptyBody, new HttpResponse(getActivity(), AccountInfoBean.class) {
            @Override
            public void onResult(Object obj) {

                AccountInfoBean bean = (AccountInfoBean) obj;
                // Only the nested agent object is read: its business name goes to tvName and its
                // account goes to tvNumber.
                AccountInfoBean.SysUserAgentVoBean sysUserAgentVo = bean.getSysUserAgentVo();
                tvName.setText(sysUserAgentVo.getBusinessName());
                tvNumber.setText(sysUserAgentVo.getAccount());

            }
        });

    }
}
