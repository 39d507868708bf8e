/*
 * Edits the quantity of each SKU line in a pull order and shows its name, current inventory and
 * price. The bean's shipped number is the lower bound and its pull number the upper bound. As in
 * the channel variant, add and reduce only rewrite the text, while the text watcher enforces the
 * bounds, stores the count and sets the button states. Here, though, a value under the lower bound
 * is replaced at once by that bound instead of being left in the field.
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
import com.torrirel.cigarette.bean.OrderPullDetailsBean;

public class UpdateOrderItemAdapter extends BaseQuickAdapter<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean, UpdateOrderItemAdapter.ViewHolder> {
    public UpdateOrderItemAdapter() {
        super(R.layout.item_update_shop_item);
    }

    @Override
    protected void convert(ViewHolder helper, OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean item) {
        helper.setData(item);
    }

    class ViewHolder extends BaseViewHolder {
        private final EditText etCount;
        private final View ivReduce;
        private final View ivAdd;
        private OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean item;

        public ViewHolder(View v) {
            super(v);
            etCount = getView(R.id.tv_count);
            ivReduce = getView(R.id.iv_reduce);
            ivAdd = getView(R.id.iv_add);

            // Stops at 0 and ignores an empty field. Going below the lower bound is undone by the
            // watcher; for example, with min 3, a field of 3 would become 2 and then be reset to
            // "3".
            ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String countString = etCount.getText().toString();
                    if (TextUtils.isEmpty(countString)) {
                        return;
                    }
                    int count = Integer.parseInt(countString);
                    if (count == 0)
                        return;
                    int k = count - 1;
                    etCount.setText(String.valueOf(k));
                }
            });
            // There is no cap here. Above the pull number, the watcher writes the pull number
            // back; for example, with max 10, 10 + 1 = 11 is reset to "10".
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String countString = etCount.getText().toString();
                    if (TextUtils.isEmpty(countString)) {
                        return;
                    }
                    int count = Integer.parseInt(countString);
                    int k = count + 1;
                    etCount.setText(String.valueOf(k));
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
                    String countString = etCount.getText().toString();
                    String max = item.getPullNum();
                    String min = item.getShippedNum();
                    if (TextUtils.isEmpty(countString)) {
                        return;
                    }
                    int count = Integer.parseInt(countString);
                    int maxInt = Integer.parseInt(max);
                    int minInt = Integer.parseInt(min);
                    // Replacing the text re-enters this watcher with the bound, which lands in the
                    // else branch with count equal to min, so reduce is disabled and min is
                    // stored. For example, with min 3 and max 10, typing 1 leaves "3" in the field
                    // and the item. A multi-digit number whose leading digits fall below min is
                    // therefore rewritten after its first keystroke.
                    if (count < minInt) {
                        etCount.setText(min);
                        return;
                    }
                    if (count > maxInt) {
                        // The count is clamped to the pull number, and the nested watcher pass
                        // stores it again and turns add off. For example, 15 with max 10 ends as
                        // "10" with add disabled.
                        item.setCount(max);
                        etCount.setText(max);
                    } else {
                        // Each button stays live unless the count sits on its own bound. If the
                        // shipped and pull numbers are equal, both buttons are off.
                        ivAdd.setSelected(count != maxInt);
                        ivAdd.setClickable(count != maxInt);
                        ivAdd.setEnabled(count != maxInt);
                        ivReduce.setSelected(count != minInt);
                        ivReduce.setClickable(count != minInt);
                        ivReduce.setEnabled(count != minInt);
                        item.setCount(countString);
                    }
                }
            });
        }

        void setData(OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean item) {
            // Assigned before setText on tv_count, so the watcher fired by that call reads bounds
            // from and stores into this item, not the one previously bound to the recycled holder.
            this.item = item;
            // These are provisional states. The watcher fired by the count text below recomputes
            // them, except when that text is empty, in which case these states remain.
            ivReduce.setSelected(Double.parseDouble(item.getPullNum()) > 0);
            ivAdd.setSelected(false);
            ivAdd.setClickable(false);

            setText(R.id.tv_name, item.getGoodsAttributeName());
            setText(R.id.tv_stock, item.getCurrentInventory());
            setText(R.id.tv_price, item.getPrice());
            setText(R.id.tv_count, item.getCount());
        }
    }
}
