/*
 * Vertical LinearLayout that shows one inflated row per goods SKU stock entry of an order. Each
 * row gets the attribute name, price, pull count, shipped count and in-stock count. A caller
 * passes the list through setList. That call clears the current rows at once and posts a task that
 * rebuilds them on the view's message queue, so the new rows appear only after the current UI work
 * finishes. getList returns the held list, or a new empty list when none was set.
 */
package com.torrirel.cigarette.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsGoodsView extends LinearLayout {
    /**
     * Held by reference, so the posted rebuild reads whatever list the caller passed, in its state
     * at the moment the task runs.
     */
    private List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean> mDatas;
    private Context mContext;
    private String tab_flag;

    public OrderDetailsGoodsView(Context context) {
        this(context, null);
    }

    public OrderDetailsGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailsGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    public void setList(List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean> getList() {
        return null == mDatas ? new ArrayList<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean>() : mDatas;
    }


    /**
     * Rows are removed synchronously. A null or empty list leaves the view empty and posts
     * nothing. Otherwise the rebuild is deferred, and it reads mDatas when the task runs rather
     * than when it was posted, so two quick setList calls both rebuild from the latest list.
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
                    // Covers setList(null) arriving after this task was posted: that call cleared
                    // the rows and posted nothing, so this task must add none.
                    if (null == mDatas) return;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT,
                            WRAP_CONTENT);
                    for (int i = 0; i < mDatas.size(); i++) {
                        View itemView = getView(mDatas.get(i));
                        // Stops at the first null row instead of skipping it, so the index i given
                        // to addView never runs past the current child count.
                        if (null == itemView) break;
                        addView(itemView, i, params);
                    }
                }
            });
        }
    }



    private View getView(OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean item) {
        // Inflating with a null parent drops the row root's own layout_ attributes, so the
        // MATCH_PARENT width and WRAP_CONTENT height params built in the loop decide its size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_details_goods_spec_caigou_fenxiao, null);

        TextView tv_96 = view.findViewById(R.id.tv_96);
        TextView tv_retail_price = view.findViewById(R.id.tv_retail_price);
        TextView tv_order_quantity = view.findViewById(R.id.tv_order_quantity);

        TextView tv_num_yifahuo = view.findViewById(R.id.tv_num_yifahuo);
        TextView tv_num_yiruku = view.findViewById(R.id.tv_num_yiruku);
        tv_96.setText(item.getGoodsAttributeName());
        tv_retail_price.setText(item.getPrice());
        tv_order_quantity.setText(item.getPullNum());

        tv_num_yifahuo.setText(item.getShippedNum());
        tv_num_yiruku.setText(item.getInStockNum());

        return view;
    }
}
