/*
 * Vertical list of SKU stock rows built from plain child views without an adapter. setList stores
 * the list and rebuilds the rows: existing rows go at once, and one inflated row per item is added
 * in a runnable posted to the view's queue. getList returns the stored list, or a fresh empty one
 * when none is set.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.InventoryDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class InventoryGoodsView extends LinearLayout {
    /**
     * Null until setList runs, and replaced, not copied, by each setList call.
     */
    private List<InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean.GoodsSkuStockComputeSkuVoListVo> mDatas;
    private Context mContext;

    public InventoryGoodsView(Context context) {
        this(context, null);
    }

    public InventoryGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InventoryGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
    }

    /**
     * A null or empty list leaves the view with no rows, since no runnable is posted.
     */
    public void setList(List<InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean.GoodsSkuStockComputeSkuVoListVo> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * The empty list returned when nothing is set is not stored, so items added to it never reach
     * the view.
     */
    public List<InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean.GoodsSkuStockComputeSkuVoListVo> getList() {
        if (mDatas == null) {
            return new ArrayList<>();
        }
        return mDatas;
    }

    private void notifyDataSetChanged() {
        // Old rows go at once, but new rows are added later via post. The runnable does nothing
        // if the list was replaced after it was posted, and clears earlier rows before adding.
        removeAllViews();
        final List<InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean.GoodsSkuStockComputeSkuVoListVo> datas = mDatas;
        if (datas != null && datas.size() > 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Identity check: if setList ran again before this runnable, the newer call's
                    // own runnable builds the rows instead.
                    if (datas != mDatas) {
                        return;
                    }
                    removeAllViews();
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    for (int i = 0; i < mDatas.size(); i++) {
                        View view = getView(mDatas.get(i));
                        if (view == null) {
                            return;
                        }
                        // Index i keeps rows in list order, and every row shares the one
                        // full-width, wrap-height layout params.
                        addView(view, i, lp);
                    }
                }
            });
        }
    }

    private View getView(InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean.GoodsSkuStockComputeSkuVoListVo data) {
        // Inflated without a parent, so the row's layout params come only from the lp passed to
        // addView.
        View goodsView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_goods_sku, null);
        TextView tv1 = (TextView) goodsView.findViewById(R.id.tv_96);
        TextView tv2 = (TextView) goodsView.findViewById(R.id.tv_retail_price);
        TextView tv3 = (TextView) goodsView.findViewById(R.id.tv_order_quantity);
        tv1.setText(data.getGoodsSkuName());
        tv2.setText(data.getAllCount());
        tv3.setText(data.getInStockCount());
        return goodsView;
    }
}
