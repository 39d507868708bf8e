/*
 * Shows gift stock as a mixed list where each BaseStockBean's item type picks the row: type 1 is a
 * per-agent statistics row (type label, name, history total, given and not-given counts, and an
 * icon chosen by agent type), and type 2 is one gift's detail row (name, stock id, given status,
 * phone). The adapter starts empty and GiftStockFragment fills it with one kind of row at a time,
 * depending on the selected tab.
 */
package com.torrirel.cigarette.ui.stock.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BaseStockBean;
import com.torrirel.cigarette.bean.GiftStockBean;

import java.util.Collections;

public class GiftStockAdapter extends BaseMultiItemQuickAdapter<BaseStockBean, BaseViewHolder> {
    public GiftStockAdapter() {
        // Starts with an empty list; rows arrive later through setNewData or addData. The two
        // addItemType calls map getItemType values 1 and 2 to layouts, and no other value has a
        // layout here.
        super(Collections.emptyList());
        addItemType(1, R.layout.item_gift_stock);
        addItemType(2, R.layout.item_gift_stock_mingxi);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseStockBean item) {
        // Each case casts to a concrete bean class, so a bean's getItemType must match its class:
        // 1 for AgentGoodsGiftStockVoListBean, 2 for GoodsGiftStockVoListBean, or the cast throws
        // ClassCastException.
        switch (item.getItemType()) {
            case 1:
                GiftStockBean.AgentGoodsGiftStockVoListBean levelBean = (GiftStockBean.AgentGoodsGiftStockVoListBean) item;
                helper.setText(R.id.tv_code,  levelBean.getAgentTypeStr());
                helper.setText(R.id.tv_stock_num,  levelBean.getAgentName());

                helper.setText(R.id.tv_history_income,  levelBean.getTotalHistoryCount());
                helper.setText(R.id.tv_presented, levelBean.getIsGiveCount());
                helper.setText(R.id.tv_not_resented,  levelBean.getNotGiveCount());
                ImageView imageView = helper.getView(R.id.img_type);
                // Agent type "2" gets the renyuan icon; any other value gets dianpu_3.
                if (levelBean.getAgentType().equals("2")) {
                    imageView.setImageResource(R.mipmap.renyuan);
                } else {
                    imageView.setImageResource(R.mipmap.dianpu_3);
                }
                break;
            case 2:
                GiftStockBean.GoodsGiftStockVoListBean giftDetails = (GiftStockBean.GoodsGiftStockVoListBean) item;
                helper.setText(R.id.tv_gift_name, giftDetails.getGoodsGiftSpuName());
                helper.setText(R.id.tv_gift_number, giftDetails.getGoodsGiftstockId());
                // Status "0" shows 未赠送 and every other value shows 已赠送; the fragment's status
                // filter uses the same codes, "0" and "1".
                helper.setText(R.id.tv_gift_status, giftDetails.getGiftStatus().equals("0") ? "未赠送" : "已赠送");
                helper.setText(R.id.tv_user_phone, giftDetails.getPhone());
                break;
        }
    }
}
