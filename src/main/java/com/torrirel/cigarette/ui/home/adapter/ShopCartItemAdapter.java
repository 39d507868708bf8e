/*
 * Lists cart lines for one goods group, each showing name with SKU id, stock, unit price and an
 * editable count with add and reduce buttons. Every count change, typed or clicked, passes through
 * the field's text watcher. The watcher writes the text back into the bound item and then calls
 * OnAddReduceListener.sum so the host can recompute totals. The buttons only change the field
 * text, and the watcher is the only code here that calls setCount. Holders are recycled, so
 * setData points the holder at the new item before it touches the field.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.PurchasingOrderBean;
import com.torrirel.cigarette.utils.IdentityUtils;

public class ShopCartItemAdapter extends BaseQuickAdapter<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean, ShopCartItemAdapter.ViewHolder> {
    private final OnAddReduceListener listener;

    public ShopCartItemAdapter(OnAddReduceListener listener) {
        super(R.layout.item_shop_cart_item);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder helper, PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item) {
        helper.setData(item);
    }

    /**
     * Runs after every stored count change, including the change fired while setData binds a row.
     */
    public interface OnAddReduceListener {
        void sum();
    }

    class ViewHolder extends BaseViewHolder {
        private final EditText etCount;
        private final View ivReduce;
        private final View ivAdd;
        private PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item;

        public ViewHolder(View v) {
            super(v);
            etCount = getView(R.id.tv_count);
            ivReduce = getView(R.id.iv_reduce);
            ivAdd = getView(R.id.iv_add);

            // Listeners are attached once per holder and read this.item at click time, so they act
            // on whichever item was bound last.
            ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the stored count rather than the field text, which the watcher keeps
                    // equal. For example, 3 becomes "2" in the field and then in the item. At 0
                    // the click does nothing, so this button never takes the count below zero.
                    int count = Integer.parseInt(item.getCount());
                    if (count == 0)
                        return;
                    int k = count - 1;
                    etCount.setText(String.valueOf(k));
                    if (k == 0) {
                        ivReduce.setSelected(false);
                    }
                }
            });
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no upper bound here. For example, 5 becomes 6, and reduce is lit
                    // because the count is now at least 1.
                    int count = Integer.parseInt(item.getCount());
                    int k = count + 1;
                    etCount.setText(String.valueOf(k));
                    if (!ivReduce.isSelected()) {
                        ivReduce.setSelected(true);
                    }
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
                    // Empty text is stored as "0" while the field stays blank, so clearing the box
                    // counts as zero for sum. Parsing as a double lets the selected state accept
                    // decimal text.
                    String count = etCount.getText().toString();
                    if (TextUtils.isEmpty(count)) {
                        count = "0";
                    }
                    item.setCount(count);
                    ivReduce.setSelected(Double.parseDouble(count) > 0);

                    listener.sum();
                }
            });
        }

        void setData(PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean item) {
            // The item must be assigned before setText, because setText fires the watcher, which
            // writes into this.item. In the other order, the new count would be written into the
            // previously bound item.
            this.item = item;
            String count = item.getCount();
            etCount.setText(count);
            ivReduce.setSelected(Double.parseDouble(count) > 0);

            setText(R.id.tv_name, item.getGoodsAttributeName() + "(" + item.getGoodsSkuId() + ")");
            setText(R.id.tv_stock, item.getRealTimeInventory());
            setText(R.id.tv_price, item.getUnitPrice());
            // The group is hidden only when the identity type is 13.
            setVisible(R.id.group, IdentityUtils.getIdentityType() != 13);
        }
    }
}
