/*
 * Edits the quantity of each SKU line in a channel push order within bounds taken from the bean:
 * the shipper number is the lower bound and the goods number the upper. Add and reduce only
 * rewrite the field text. The text watcher checks the bounds, stores in-range values with
 * setCount, clamps values above the upper bound and sets the enabled and selected state of both
 * buttons. Binding runs the same watcher, because setData sets the count text after pointing the
 * holder at the new item.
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
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;

public class UpdateOrderChannelItemAdapter extends BaseQuickAdapter<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean, UpdateOrderChannelItemAdapter.ViewHolder> {
    public UpdateOrderChannelItemAdapter() {
        super(R.layout.item_update_shop_channel_item);
    }

    @Override
    protected void convert(ViewHolder helper, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean item) {
        helper.setData(item);
    }

    class ViewHolder extends BaseViewHolder {
        private final EditText etCount;
        private final View ivReduce;
        private final View ivAdd;
        private ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean item;

        public ViewHolder(View v) {
            super(v);
            etCount = getView(R.id.tv_count);
            ivReduce = getView(R.id.iv_reduce);
            ivAdd = getView(R.id.iv_add);

            // An empty field makes the click a no-op, and the click itself stops only at 0.
            // Keeping the count at or above the lower bound is left to the watcher. For example,
            // with min 3, reducing 4 gives 3, and the watcher then disables reduce.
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
            // The click has no cap of its own; the watcher clamps anything above the upper bound
            // and disables add on reaching it. For example, with max 10, 9 becomes 10 and add
            // turns off.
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

                    // Example with min 3 and max 10: typing 1 is shown but not stored, typing 12
                    // stores and shows "10", and typing 10 disables add.
                    String max = item.getGoodsNum();
                    String min = item.getShipperNum();
                    if (TextUtils.isEmpty(countString)) {
                        return;
                    }
                    // Both bounds must be integer strings, since they are parsed on every change.
                    // The empty check above returns first, so the item keeps its last count while
                    // the field is blank.
                    int count = Integer.parseInt(countString);
                    int maxInt = Integer.parseInt(max);
                    int minInt = Integer.parseInt(min);
                    if (count < minInt) {
                        // A value below min is left in the field so more digits can be typed;
                        // the item keeps its previous count and reduce stays off.
                        ivAdd.setSelected(true);
                        ivAdd.setClickable(true);
                        ivAdd.setEnabled(true);
                        ivReduce.setSelected(false);
                        ivReduce.setClickable(false);
                        ivReduce.setEnabled(false);
                        return;
                    }
                    if (count > maxInt) {
                        // setText re-enters this watcher with the bound value. That nested pass
                        // runs the else branch, which turns add off and leaves reduce on unless
                        // the two bounds are equal.
                        item.setCount(max);
                        etCount.setText(max);
                    } else {
                        // Inside the range, each button stays live unless the count sits on its
                        // own bound. When min equals max, both buttons are off.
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

        void setData(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean item) {
            // Assigned before any setText, so the watcher reads bounds from and writes to this
            // item rather than the one previously bound to the recycled holder.
            this.item = item;
            // These are provisional states: reduce is lit when the goods number is above 0, and
            // add is off. The count text set below fires the watcher, which replaces them. A count
            // below the lower bound lights add and switches reduce off; an empty count leaves
            // these states as they are.
            ivReduce.setSelected(Double.parseDouble(item.getGoodsNum()) > 0);
            ivAdd.setSelected(false);
            ivAdd.setClickable(false);

            setText(R.id.tv_name, item.getSkuName());
            setText(R.id.tv_yifahuo, item.getShipperNum());
            setText(R.id.tv_count, item.getCount());
        }
    }
}
