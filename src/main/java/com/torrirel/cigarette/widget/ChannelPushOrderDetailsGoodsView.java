/*
 * Vertical LinearLayout that shows one inflated row per SKU item, filling each row from the bean's
 * SKU name, goods, shipper and in-stock getters. setList stores the list and rebuilds the view.
 * The rebuild clears the children at once and, if the list is non-empty, posts a task that clears
 * again and adds one row per item once the view's message queue reaches it. getList never returns
 * null, giving a new empty list when none is set.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelPushOrderDetailsGoodsView extends LinearLayout {

    private List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean> mDatas;
    private String tab_flag;

    public ChannelPushOrderDetailsGoodsView(Context context) {
        this(context, null);
    }

    public ChannelPushOrderDetailsGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelPushOrderDetailsGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // mContext is declared further down the class; getView uses it to obtain a LayoutInflater.
        this.mContext = context;
    }

    public void setList(List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    public List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean> getList(){
        // The empty list returned when nothing is set is new on each call, so adding to it does
        // not change what the view shows.
        return mDatas == null?new ArrayList<>():mDatas;
    }


    private void notifyDataSetChanged() {
        removeAllViews();
        // A null or empty list leaves the view with no children and posts nothing.
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }

        post(new Runnable() {
            @Override
            public void run() {
                // A later setList may have changed mDatas, and its own task adds the rows again,
                // so each task starts from an empty view.
                removeAllViews();
                // A later setList(null) clears mDatas before this task runs, and in that case the
                // view stays empty.
                if (mDatas == null) return;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < mDatas.size(); i++) {
                    View view = getView(mDatas.get(i));
                    if (view == null) {
                        return;
                    }
                    addView(view, i, params);
                }
            }
        });



    }

    private Context mContext;

    private View getView(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean channelPushOrderSkuVoListBean) {
        // Inflated with a null parent, so the row root's XML layout params are not applied;
        // addView supplies the params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_details_goods_spec_channel_push, null);
        TextView tvSpecName = (TextView) view.findViewById(R.id.tv_96);
        TextView yifahuoNum = (TextView) view.findViewById(R.id.tv_yifahuo_num);
        TextView yirukuNum = (TextView) view.findViewById(R.id.tv_yiruku_num);
        TextView orderQuantity = (TextView) view.findViewById(R.id.tv_order_quantity);

        tvSpecName.setText(channelPushOrderSkuVoListBean.getSkuName());
        orderQuantity.setText(channelPushOrderSkuVoListBean.getGoodsNum());
        yifahuoNum.setText(channelPushOrderSkuVoListBean.getShipperNum());
        yirukuNum.setText(channelPushOrderSkuVoListBean.getInStockNum());

        return view;
    }

}
