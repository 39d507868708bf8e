/*
 * Lists SPU groups, each row holding a nested vertical list of its SKUs drawn by
 * SettingPriceItemAdapter. The fold flag lives on the bean, not the view, so a recycled holder
 * restores the right expanded or collapsed state in setData, and taps on the header flip it. The
 * edit flag is kept here and pushed down to the nested adapter on every bind. Calling setEdit
 * therefore reaches all SKU rows through notifyDataSetChanged, which rebinds each group and
 * replaces its nested data.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.EnableSkuListBean;

public class SettingPriceAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean, SettingPriceAdapter.ViewHolder> {

    /**
     * Read both when a holder builds its nested adapter and on each bind, so the two stay in step.
     */
    private boolean isEdit = true;

    public SettingPriceAdapter(boolean isEdit) {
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
     * The constructor runs once per created holder and wires the nested list and header click.
     * setData runs on every bind and swaps in the current bean.
     */
    class ViewHolder extends BaseViewHolder {

        private SettingPriceItemAdapter adapter;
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
            // Nested scrolling is off so the inner list scrolls with the outer one instead of on
            // its own.
            scroll.setNestedScrollingEnabled(false);
            scroll.setHasFixedSize(true);
            scroll.setLayoutManager(new LinearLayoutManager(mContext));
            // This uses the flag as it is when the holder is created. setData overwrites it on
            // every bind, so a later setEdit still takes effect.
            adapter = new SettingPriceItemAdapter(isEdit);
            scroll.setAdapter(adapter);

            // Toggle the folded state of this SPU group
            getView(R.id.v_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set once but reads the item field, so it always toggles the
                    // bean most recently bound to this holder. When isFold is true the child group
                    // and line2 are shown and line is hidden.
                    item.setFold(!item.isFold());
                    drop.setSelected(item.isFold());
                    group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
                    line.setVisibility(drop.isSelected() ? View.GONE : View.VISIBLE);
                    line2.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
                }
            });
        }

        /**
         * Assigned in setData. The header click depends on it and assumes a bind has happened
         * before any tap.
         */
        private EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item;

        void setData(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item) {
            this.item = item;
            setText(R.id.tv_code, "SPU编号：" + item.getGoodsSpuId());
            setText(R.id.tv_name, "商品名称：" + item.getGoodsSpuName());

            // Re-applying the fold views on each bind stops a recycled holder from showing the
            // previous row's expanded state.
            drop.setSelected(item.isFold());
            group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
            line.setVisibility(drop.isSelected() ? View.GONE : View.VISIBLE);
            line2.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);

            // The nested setEdit doesn't refresh anything by itself. The setNewData right after
            // rebinds the SKU rows with the new flag.
            adapter.setEdit(isEdit);
            adapter.setNewData(item.getSysUserShareMoneyInfoList());
        }
    }
}
