/*
 * Binds each goods SKU row of a channel order cart: a quantity field with add and reduce buttons,
 * held at or below the row's real-time inventory. The buttons only rewrite the quantity text. The
 * text watcher is the one place that parses that text, clamps it to stock, stores it in the bean
 * with setCount and calls the listener's sum so the owner can recompute totals. Binding also sets
 * the text, so the watcher runs on every bind. setType must be called before rows bind, because
 * setData reads type to pick the quantity label.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PurchasingOrderBean;

public class ChannelShopCartItemAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean, ChannelShopCartItemAdapter.ViewHolder> {

    /**
     * Callback run after every accepted quantity change, including the change made by binding a
     * row.
     */
    private final OnAddReduceListener listener;
    private String type;

    public ChannelShopCartItemAdapter(OnAddReduceListener listener) {
        super(R.layout.item_channel_shop_cart_item);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item) {
        helper.setData(item);
    }

    public void setType(String type) {
        this.type = type;
    }

    class ViewHolder extends BaseViewHolder {

        private PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item;
        private final EditText etCount;
        private final View ivReduce;
        private final View ivAdd;
        private TextView tvNum;

        public ViewHolder(View view) {
            super(view);
            etCount = getView(R.id.tv_count);
            ivReduce = getView(R.id.iv_reduce);
            ivAdd = getView(R.id.iv_add);
            tvNum = getView(R.id.tv_num);
            ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bean's count, which the watcher keeps in step with the text, so a
                    // press acts on the last accepted value; at zero it returns early, so the
                    // quantity never goes below zero.
                    int count = Integer.parseInt(item.getCount());
                    if (count == 0) return;
                    etCount.setText(String.valueOf(--count));
                    // Setting the text has already run the watcher, which also unselects reduce
                    // when the value is zero.
                    if (count == 0)
                        ivReduce.setSelected(false);
                }
            });
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = Integer.parseInt(item.getCount());
                    // No stock check is made here; the watcher clamps the new text. For example,
                    // with stock 5 a value of 6 is reset to 5.
                    etCount.setText(String.valueOf(++count));
                    if (!ivReduce.isSelected())
                        ivReduce.setSelected(true);
                }
            });
            etCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String countStr = etCount.getText().toString();
                    if (TextUtils.isEmpty(countStr))
                        countStr = "0";
                    // Reduce is selected whenever the quantity is above zero.
                    ivReduce.setSelected(Double.parseDouble(countStr) > 0.0);
                    String realTimeInventory = item.getRealTimeInventory();
                    int count = Integer.parseInt(countStr);
                    int total = Integer.parseInt(realTimeInventory);
                    // Clamp the entered amount to the available stock
                    if (count > total) {
                        // Setting the text re-enters this watcher with the stock value, and that
                        // inner run stores the count and calls sum. Returning here keeps the
                        // over-stock value from being stored. Example: with stock 5, typing 7 sets
                        // the text to 5, and the inner run takes the branch below.
                        etCount.setText(realTimeInventory);
                        return;
                    }

                    // After the clamp above, count never exceeds total, so this branch means the
                    // quantity equals the stock: add is disabled and the bean gets the stock
                    // string.
                    if (total <= count) {
                        ivAdd.setSelected(false);
                        ivAdd.setClickable(false);
                        ivAdd.setEnabled(false);
                        item.setCount(realTimeInventory);
                    } else {
                        ivAdd.setSelected(true);
                        ivAdd.setClickable(true);
                        ivAdd.setEnabled(true);
                        item.setCount(countStr);
                    }
                    listener.sum();
                }
            });
        }

        void setData(PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item) {
            // The item must be assigned before setText, because the watcher attached in the
            // constructor reads and writes this field as soon as the text changes.
            this.item = item;
            String count = item.getCount();
            int c = Integer.parseInt(count);
            etCount.setText(count);
            ivReduce.setSelected(Double.parseDouble(count) > 0);
            int total = Integer.parseInt(item.getRealTimeInventory());
            // Add is selected only while stock exceeds the quantity. The watcher run by setText
            // above also sets add's enabled and clickable state.
            ivAdd.setSelected(total > c);
            setText(R.id.tv_name, item.getGoodsAttributeName() + "(" + item.getGoodsSkuId() + ")");
            setText(R.id.tv_stock, item.getRealTimeInventory() + "件");
            // The label is chosen by comparing type with one fixed string; every other type gets
            // the second label.
            tvNum.setText(type.equals("发货") ? "下单数量" : "回收数量");
        }
    }

    public interface OnAddReduceListener {

        void sum();
    }
}
