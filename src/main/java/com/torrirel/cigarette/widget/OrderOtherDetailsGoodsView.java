/*
 * Vertical LinearLayout that lists an order's goods SKUs, one inflated row each, showing SKU name,
 * retail price and count. The retail price group is shown or hidden per row from the showPrice
 * flag. setList clears the rows immediately and posts a rebuild onto the view's queue. getList
 * returns the held list, or a new empty list when none is set.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.support.constraint.Group;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.GoodsOrderSpuVoListBean;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import java.util.ArrayList;
import java.util.List;

public class OrderOtherDetailsGoodsView extends LinearLayout {

    private List<GoodsOrderSpuVoListBean.GoodsOrderSkuVoListBean> mDatas;
    private Context mContext;
    /**
     * Read by getView while rows are built, not when it is set. It defaults to false, so prices
     * stay hidden unless setShowPrice(true) is called.
     */
    private boolean showPrice;

    public OrderOtherDetailsGoodsView(Context context) {
        this(context, null);
    }

    public OrderOtherDetailsGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderOtherDetailsGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    public void setList(List<GoodsOrderSpuVoListBean.GoodsOrderSkuVoListBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Only rows built afterwards see the change. Calling this right after setList still applies,
     * because the rows are built in the posted task. Rows already on screen keep their old
     * visibility until the next setList.
     */
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public List<GoodsOrderSpuVoListBean.GoodsOrderSkuVoListBean> getList() {
        return null == mDatas ? new ArrayList<GoodsOrderSpuVoListBean.GoodsOrderSkuVoListBean>() : mDatas;
    }


    /**
     * Removes rows at once. With a null or empty list nothing is posted. Otherwise the task reads
     * mDatas and showPrice at the time it runs.
     */
    private void notifyDataSetChanged() {
        removeAllViews();
        if (null != mDatas && mDatas.size() > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    // A later setList may have changed mDatas, and its own task adds the rows
                    // again, so each task starts from an empty view.
                    removeAllViews();
                    // setList(null) after this task was posted cleared the view and posted
                    // nothing, so this task returns without adding rows.
                    if (null == mDatas) return;
                    LayoutParams params = new LayoutParams(MATCH_PARENT,
                            WRAP_CONTENT);
                    for (int i = 0; i < mDatas.size(); i++) {
                        View itemView = getView(mDatas.get(i));
                        // Breaking at a null row keeps each addView index equal to the current
                        // child count.
                        if (null == itemView) break;
                        addView(itemView, i, params);
                    }
                }
            });
        }
    }


    private View getView(GoodsOrderSpuVoListBean.GoodsOrderSkuVoListBean item) {
        // A null parent means the row's root layout_ attributes are ignored, and the loop's
        // MATCH_PARENT by WRAP_CONTENT params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_details_goods_spec, null);

        TextView tv_96 = view.findViewById(R.id.tv_96);
        TextView tv_retail_price = view.findViewById(R.id.tv_retail_price);
        TextView tv_order_quantity = view.findViewById(R.id.tv_order_quantity);

        Group group_retail = view.findViewById(R.id.group_retail);
        // GONE rather than INVISIBLE, so a hidden price group takes no space in the row.
        group_retail.setVisibility(showPrice ? VISIBLE : GONE);
        tv_96.setText(item.getGoodsSkuName());
        tv_retail_price.setText(item.getRetailPrice());
        tv_order_quantity.setText(item.getGoodsCount());
        return view;
    }
}
