/*
 * Shows one dealer's per-product share-money settings in a list and lets the operator switch
 * between viewing and editing them, then save. requestData reads the SysUserVoListBean passed
 * under the "listBean" extra, fills the name and account labels, and loads rows either from the
 * saved settings or, when none are set yet, from the enabled SKU list. edit() toggles the isEdit
 * flag and the adapter's edit mode, and the toggle back builds the save body from the adapter's
 * current rows. A RefreshDistributionManagerEvent reloads the saved settings and returns the
 * screen to view mode.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.EnableSkuListBean;
import com.torrirel.cigarette.bean.SysUserVoListBean;
import com.torrirel.cigarette.bean.TemplateListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshAgentListEvent;
import com.torrirel.cigarette.event.RefreshDealerListEvent;
import com.torrirel.cigarette.event.RefreshDistributionManagerEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.DistributionManagerAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.ChooseTemplateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分销管理
 */
public class DistributionManagerActivity extends BaseActivity {
    /**
     * Current mode: false shows read-only rows under the edit label, true shows editable rows
     * under the save label. edit(), the save callback and onMessageEvent keep this flag, the label
     * and adapter.setEdit in step.
     */
    private boolean isEdit = false;
    private DistributionManagerAdapter adapter;
    /**
     * The dealer this screen is about, set in requestData from the intent; every request here
     * sends its getSysUserId, so the handlers assume it is already set.
     */
    private SysUserVoListBean listBean;

    @Override
    public int layoutID() {
        return R.layout.activity_distribution_manager;
    }

    /**
     * Reloads from the same address that requestData uses for already-set settings and forces view
     * mode, so rows being edited in the adapter are replaced by the server's copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDistributionManagerEvent event) {
        HttpUtil.doPost(Constants.Url.LOOK_DISTRIBUTION, new BodyBean.LookDistibutionBody(listBean.getSysUserId()), new HttpResponse(context, EnableSkuListBean.class) {
            @Override
            public void onResult(Object data) {
                List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> sysUserShareMoneyInfoBySpuVoList = ((EnableSkuListBean) data).getSysUserShareMoneyInfoBySpuVoList();
                // Assigns false to isEdit and passes that same value to the adapter in one step.
                adapter.setEdit(isEdit = false);
                tvEdit.setText("编辑");
                adapter.setNewData(sysUserShareMoneyInfoBySpuVoList);
            }
        });
    }

    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvEdit;
    TextView tvCommit;
    TextView tvName;
    TextView tvCode;
    ImageView ivAgentBg;
    RecyclerView rvDistribution;

    /**
     * Works as a toggle: from view mode it only switches to edit mode, and from edit mode it
     * validates and saves.
     */
    void edit() {
        if (!isEdit) {
            isEdit = true;
            tvEdit.setText("保存");
            adapter.setEdit(isEdit);
            // When settings already exist, rows are refetched from the edit address before
            // editing; otherwise the rows already loaded from the enabled SKU list are edited in
            // place.
            if (listBean.getIsAlreadySetShareMoney().equals("1")) {
                HttpUtil.doPost(Constants.Url.EDIT_DISTRIBUTION, new BodyBean.LookDistibutionBody(listBean.getSysUserId()), new HttpResponse(context, EnableSkuListBean.class) {
                    @Override
                    public void onResult(Object data) {
                        List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> sysUserShareMoneyInfoBySpuVoList = ((EnableSkuListBean) data).getSysUserShareMoneyInfoBySpuVoList();
                        adapter.setNewData(sysUserShareMoneyInfoBySpuVoList);
                    }
                });
            }
            // Returning here keeps the first tap from falling through into the save path.
            return;
        }
        // Flattens the nested rows: each adapter item holds a list of per-SKU entries, and each
        // entry that is kept becomes one flat record with SKU id, SPU id, pull type and share
        // money.
        List<BodyBean.SaveDistributionBody.SysUserShareMoneyInfoListBean> sysUserShareMoneyInfoList = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean data = adapter.getData().get(i);
            for (int j = 0; j < data.getSysUserShareMoneyInfoList().size(); j++) {
                EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean dataList = data.getSysUserShareMoneyInfoList().get(j);
                // Keeps an entry if its pull type is "1" or its share money is anything but the
                // exact text "0.00"; for example, pull type "0" with "0.00" is dropped, while pull
                // type "0" with "2.50" is kept.
                if (dataList.getPullType().equals("1") || !dataList.getShareMoney().equals("0.00")) {
                    BodyBean.SaveDistributionBody.SysUserShareMoneyInfoListBean info = new BodyBean.SaveDistributionBody.SysUserShareMoneyInfoListBean();
                    info.setGoodsSkuId(dataList.getGoodsSkuId());
                    info.setGoodsSpuId(dataList.getGoodsSpuId());
                    info.setPullType(dataList.getPullType());
                    info.setShareMoney(dataList.getShareMoney());
                    sysUserShareMoneyInfoList.add(info);
                }
            }

        }
        // If no entry passed the filter, nothing is sent, a prompt is shown and the screen stays
        // in edit mode.
        if (sysUserShareMoneyInfoList.size() == 0) {
            ToastUtils.showShort("请输入利润");
            return;
        }
        BodyBean.SaveDistributionBody body = new BodyBean.SaveDistributionBody();
        body.setSysUserId(listBean.getSysUserId());
        body.setSysUserShareMoneyInfoList(sysUserShareMoneyInfoList);
        HttpUtil.doPost(Constants.Url.SAVE_DISTRIBUTION, body, new HttpResponse(context) {
            @Override
            public void onResult(Object data) {
                // The screen returns to view mode only after the server accepts the save; the two
                // events let the agent and dealer list screens refresh.
                isEdit = false;
                tvEdit.setText("编辑");
                adapter.setEdit(isEdit);
                EventBus.getDefault().post(new RefreshAgentListEvent());
                EventBus.getDefault().post(new RefreshDealerListEvent());
            }
        });
    }

    /**
     * Opens the template picker: creating goes to the template creation screen, and choosing opens
     * the chosen template together with this screen's dealer id.
     */
    void template() {
        new ChooseTemplateDialog(context, new ChooseTemplateDialog.OnChooseListener() {
            @Override
            public void create() {
                IntentManager.goCreateTemplateActivity(context);
            }

            @Override
            public void choose(TemplateListBean.SysUserShareMoneyTemplateVoListBean listBean) {
                // The callback parameter shadows the field of the same name, so the dealer id is
                // read through the outer instance.
                IntentManager.goLookTemplateActivity(context, listBean.getSysUserShareMoneyTemplateId(), DistributionManagerActivity.this.listBean.getSysUserId());
            }
        }).show();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("分销管理");
        rvDistribution.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts in view mode to match isEdit's initial false; requestData and the
        // handlers all call this adapter, so it must exist before they run.
        adapter = new DistributionManagerAdapter(false);
        rvDistribution.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // The caller must pass a SysUserVoListBean under the "listBean" key.
        listBean = (SysUserVoListBean) getIntent().getSerializableExtra("listBean");
        tvName.setText(listBean.getBusinessName());
        tvCode.setText(listBean.getAccount());
        // A flag of "1" loads the dealer's saved settings; any other value loads the enabled SKU
        // list with an empty body, which arrives as the same bean type and fills the same adapter.
        if (listBean.getIsAlreadySetShareMoney().equals("1")) {
            HttpUtil.doPost(Constants.Url.LOOK_DISTRIBUTION, new BodyBean.LookDistibutionBody(listBean.getSysUserId()), new HttpResponse(context, EnableSkuListBean.class) {
                @Override
                public void onResult(Object data) {
                    List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> sysUserShareMoneyInfoBySpuVoList = ((EnableSkuListBean) data).getSysUserShareMoneyInfoBySpuVoList();
                    adapter.setNewData(sysUserShareMoneyInfoBySpuVoList);
                }
            });
        } else {
            HttpUtil.doPost(Constants.Url.GET_ENABLE_SKU_LIST, new BodyBean.EmptyBody(), new HttpResponse(context, EnableSkuListBean.class) {
                @Override
                public void onResult(Object data) {
                    List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> sysUserShareMoneyInfoBySpuVoList = ((EnableSkuListBean) data).getSysUserShareMoneyInfoBySpuVoList();
                    adapter.setNewData(sysUserShareMoneyInfoBySpuVoList);
                }
            });
        }
    }
}
