/*
 * Shows one collapsible card per goods SPU, each holding a nested list of its SKU share-money rows
 * drawn by DistributionManagerItemAdapter. The edit flag lives here and is pushed into each nested
 * adapter on every bind, so setEdit only has to redraw the outer list. Fold state is kept on the
 * bean, not the holder, so a recycled holder restores the right expanded state in setData.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.EnableSkuListBean;

public class DistributionManagerAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean, DistributionManagerAdapter.ViewHolder> {

    private boolean isEdit = true;

    public DistributionManagerAdapter(boolean isEdit) {
        super(R.layout.item_distribution_manager);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(ViewHolder helper, EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item) {
        helper.setData(item);
    }

    public void setEdit(boolean edit) {

        isEdit = edit;
        // Rebinding every row is what carries the new flag into the nested adapters, because their
        // own setEdit does not redraw them.
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder {
        private EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item;
        /**
         * Field initializers run after super(view), so getView can already find these child views.
         */
        private View drop = getView(R.id.iv_drop);
        private View group = getView(R.id.group);
        private View line = getView(R.id.line);
        private View line2 = getView(R.id.line2);
        private DistributionManagerItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            RecyclerView recyclerView = getView(R.id.scroll);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new DistributionManagerItemAdapter(isEdit);
            recyclerView.setAdapter(adapter);
            getView(R.id.v_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the bean keeps the state across recycling. When isFold is true the
                    // group and the second divider are shown and the first divider is hidden.
                    item.setFold(!item.isFold());
                    drop.setSelected(item.isFold());
                    group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
                    line.setVisibility(!drop.isSelected() ? View.VISIBLE : View.GONE);
                    line2.setVisibility(!drop.isSelected() ? View.GONE : View.VISIBLE);
                }
            });
        }

        void setData(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item) {
            this.item = item;
            setText(R.id.tv_code, "SPU编号：" + item.getGoodsSpuId());
            setText(R.id.tv_name, "商品名称：" + item.getGoodsSpuName());
            drop.setSelected(item.isFold());
            group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
            line.setVisibility(!drop.isSelected() ? View.VISIBLE : View.GONE);
            line2.setVisibility(!drop.isSelected() ? View.GONE : View.VISIBLE);
            // The flag is set before the new data, so the rows that setNewData redraws already see
            // it.
            adapter.setEdit(isEdit);
            adapter.setNewData(item.getSysUserShareMoneyInfoList());
        }
    }
}
