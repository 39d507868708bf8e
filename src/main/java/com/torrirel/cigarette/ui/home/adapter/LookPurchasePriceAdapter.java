/*
 * Lists SPUs with their per-SKU purchase prices, each row holding a nested list that can be folded
 * open or shut. A custom ViewHolder builds the nested RecyclerView once, and every bind hands it
 * the bound SPU's price list. The fold flag is stored on the bean, not the view, so a recycled row
 * restores the right state in setData.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.EnableSkuListBean;

public class LookPurchasePriceAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean, LookPurchasePriceAdapter.ViewHolder> {

    public LookPurchasePriceAdapter() {
        super(R.layout.item_look_purchase_price);
    }

    @Override
    protected void convert(LookPurchasePriceAdapter.ViewHolder helper, EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item) {
        helper.setData(item);

    }

    /**
     * The constructor runs once per created holder, so the nested list, its adapter and the click
     * listener are reused by every bean later bound to it.
     */
    class ViewHolder extends BaseViewHolder {
        private EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item;
        private View drop;
        private View group;
        private View line;
        private View line2;
        private LookPurchasePriceItemAdapter adapter;

        public ViewHolder(View view) {
            super(view);
            drop = getView(R.id.iv_drop);
            group = getView(R.id.group);
            line = getView(R.id.line);
            line2 = getView(R.id.line2);
            RecyclerView recyclerView = getView(R.id.scroll);
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // mContext comes from the enclosing adapter, which is why this holder is an inner
            // class.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new LookPurchasePriceItemAdapter();
            recyclerView.setAdapter(adapter);

            getView(R.id.v_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle flips the bound bean's flag and reapplies the same three
                    // visibility rules as setData. When fold is true, group and line2 show and
                    // line is hidden; when it is false, the reverse.
                    item.setFold(!item.isFold());
                    drop.setSelected(item.isFold());
                    group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
                    line.setVisibility(drop.isSelected() ? View.GONE : View.VISIBLE);
                    line2.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);

                }
            });
        }

        /**
         * Keeping the bean in a field lets the click listener change whichever SPU is bound now,
         * not the one the holder was first made for.
         */
        void setData(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean item) {
            this.item = item;
            setText(R.id.tv_code, "SPU编号：" + item.getGoodsSpuId());
            setText(R.id.tv_name, "商品名称：" + item.getGoodsSpuName());
            // drop's selected state mirrors the flag, and the three visibilities below are read
            // from it, so all four views stay in step.
            drop.setSelected(item.isFold());

            group.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
            line.setVisibility(drop.isSelected() ? View.GONE : View.VISIBLE);
            line2.setVisibility(drop.isSelected() ? View.VISIBLE : View.GONE);
            // Replacing the inner data on every bind drops the previous SPU's prices from a
            // recycled holder.
            adapter.setNewData(item.getSysUserShareMoneyInfoList());
        }


    }
}
