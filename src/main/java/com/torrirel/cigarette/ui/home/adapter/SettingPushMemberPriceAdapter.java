/*
 * Lists SPU groups for push-member pricing, each row nesting SettingPushMemberPriceItemAdapter for
 * its SKUs. It reuses the item_setting_price layout, so the header, fold arrow, divider lines and
 * child group work as in the ordinary price screen. The fold state is read from and written to the
 * bean. The edit flag is pushed into the nested adapter on every bind, so setEdit plus
 * notifyDataSetChanged switches every SKU row between editable and read-only.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.EnableSkuListBean;

public class SettingPushMemberPriceAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean, SettingPushMemberPriceAdapter.ViewHolder> {

    /**
     * Used when a holder creates its nested adapter and again on each bind.
     */
    private boolean isEdit = true;

    public SettingPushMemberPriceAdapter(boolean isEdit) {
        super(R.layout.item_setting_price);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(ViewHolder helper, EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item) {
        helper.setData(item);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Built once per recycled view; setData later points it at whichever SPU bean is being shown.
     */
    class ViewHolder extends BaseViewHolder {

        private SettingPushMemberPriceItemAdapter adapter;
        private View drop;
        private View group;
        private View line;
        private View line2;

        public ViewHolder(View view) {
            super(view);
            drop = getView(R.id.iv_drop);
            group = getView(R.id.group);
            line = getView(R.id.line);
            line2 = getView(R.id.line2);

            RecyclerView scroll = getView(R.id.scroll);
            // The inner list has nested scrolling disabled and a fixed size, so the outer list
            // handles all scrolling.
            scroll.setNestedScrollingEnabled(false);
            scroll.setHasFixedSize(true);
            scroll.setLayoutManager(new LinearLayoutManager(mContext));
            // The constructor's flag is only a starting value; setData replaces it before each
            // bind's data is loaded.
            adapter = new SettingPushMemberPriceItemAdapter(isEdit);
            scroll.setAdapter(adapter);

            // Toggle the folded state of this SPU group
            getView(R.id.v_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap flips isFold on the currently bound bean. A true value shows the SKU
                    // group and line2 and hides line, so the state survives recycling.
                    item.setFold(!item.isFold());
                    drop.setSelected(item.isFold());
                    group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
                    line.setVisibility(drop.isSelected() ? View.GONE : View.VISIBLE);
                    line2.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
                }
            });
        }

        /**
         * Set on each bind; the header click relies on it being non-null.
         */
        private EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item;

        void setData(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item) {
            this.item = item;
            setText(R.id.tv_code, "SPU编号：" + item.getGoodsSpuId());
            setText(R.id.tv_name, "商品名称：" + item.getGoodsSpuName());

            // Restores this bean's fold views, because a recycled holder may still show another
            // group's state.
            drop.setSelected(item.isFold());
            group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
            line.setVisibility(drop.isSelected() ? View.GONE : View.VISIBLE);
            line2.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);

            // Setting the flag before setNewData means the nested rows bind with the current edit
            // mode.
            adapter.setEdit(isEdit);
            adapter.setNewData(item.getSysUserShareMoneyInfoList());
        }
    }
}
