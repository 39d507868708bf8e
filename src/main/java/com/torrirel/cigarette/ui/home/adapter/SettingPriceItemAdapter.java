/*
 * Draws one SKU row with an editable retail price, the lowest-to-max guide range, bonus tips and
 * the remaining profit. The remaining profit is retail minus lowest plus share money: retail 25,
 * lowest 20 and share 3 give 25−20+3 = 8. Each holder listens to the Activity window's soft
 * keyboard. When it hides, the holder clamps its typed price into the range, writes the result
 * back to the bean and refreshes the profit. The bean keeps the edited price, so rebinding after
 * recycling shows it.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.EnableSkuListBean;
import com.torrirel.cigarette.utils.BigDecimalUtils;
import com.torrirel.cigarette.utils.ImageUtil;

public class SettingPriceItemAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean, SettingPriceItemAdapter.ViewHolder> {

    /**
     * The same flag serves every row. The parent sets it through setEdit before calling
     * setNewData.
     */
    private boolean isEdit;

    public SettingPriceItemAdapter(boolean isEdit) {
        super(R.layout.item_setting_price_item);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(ViewHolder helper, EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
        helper.setData(item);
    }

    public void setEdit(boolean edit) {
        // No refresh here; the parent's following setNewData rebinds the rows.
        isEdit = edit;
    }

    class ViewHolder extends BaseViewHolder {
        private EditText etProfit;

        public ViewHolder(View view) {
            super(view);
            etProfit = getView(R.id.et_profit);
            // When the soft keyboard closes, clamp the entered price to the guide range and recompute the profit
            KeyboardUtils.registerSoftInputChangedListener(((Activity) mContext).getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    // lastHeight starts at -1, so the first callback always passes. After that,
                    // repeated reports of the same height are ignored.
                    if (lastHeight == height) return;
                    lastHeight = height;
                    // A height of 0 means the keyboard has just closed, which is when the typed
                    // value counts as final.
                    if (lastHeight == 0) {
                        String profitStr = etProfit.getText().toString();
                        // An empty field leaves the bean's retail price and profit as they were.
                        if (TextUtils.isEmpty(profitStr)) return;
                        // Text that is not a number is ignored. Max and lowest prices must parse
                        // too.
                        double etPrice;
                        try {
                            etPrice = Double.parseDouble(profitStr);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Both checks compare the originally typed value. With lowest 20 and max
                        // 30, typing 35 becomes 30 and typing 15 becomes 20.
                        if (etPrice > Double.parseDouble(item.getMaxPrice())) {
                            profitStr = item.getMaxPrice();
                            etProfit.setText(profitStr);
                        }
                        if (etPrice < Double.parseDouble(item.getLowestPrice())) {
                            profitStr = item.getLowestPrice();
                            etProfit.setText(profitStr);
                        }
                        // 2 is passed as the scale. With a clamped 30, lowest 20 and share 3, the
                        // difference is 10 and the residue is 13.
                        String retailShareMoney = BigDecimalUtils.sub(profitStr, item.getLowestPrice(), 2);
                        item.setResidueProfit(Double.parseDouble(BigDecimalUtils.add(retailShareMoney, item.getShareMoney(), 2)));
                        // The price is stored as text so the next bind puts the same value back in
                        // the field.
                        item.setRetailPrice(profitStr);
                        setProfit(item);
                    }
                }
            });
        }

        private EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item;

        /**
         * Kept per holder, so each row's listener filters repeat heights on its own.
         */
        private int lastHeight = -1;

        void setData(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
            this.item = item;
            ImageUtil.loadCircle(mContext, item.getSkuShowPic(), getView(R.id.iv_head));
            setText(R.id.tv_name, item.getGoodsSkuId() + " " + item.getGoodsAttributeName());
            // With isEdit false the price field can't be focused or typed into, so the keyboard
            // path never changes these rows.
            etProfit.setClickable(isEdit);
            etProfit.setEnabled(isEdit);
            setText(R.id.tv_tips, "用户扫码支付时，获得扫码奖励金" + item.getShopScanCodeBonus() + "元"
                    + "\n" + "用户算您的复购时，获得复购奖励金" + item.getShopRepeatPayBonus() + "元");
            setText(R.id.tv_guide_price_min, item.getLowestPrice());
            setText(R.id.tv_guide_price_max, item.getMaxPrice());
            String sub = item.getRetailPrice();
            etProfit.setText(sub);
            etProfit.setSelected(isEdit);
            // The residue is recomputed from the bean's retail price on every bind, so the profit
            // matches the price shown even before any edit.
            item.setResidueProfit(Double.parseDouble(BigDecimalUtils.add(BigDecimalUtils.sub(sub, item.getLowestPrice(), 2), item.getShareMoney(), 2)));
            setProfit(item);
            getView(R.id.v_edit).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }

        private void setProfit(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
            TextView tvProfit = getView(R.id.tv_profit);
            // A negative residue, such as retail 15 with lowest 20 and share 3, giving −2, is
            // shown as "---" instead of a number.
            tvProfit.setText(item.getResidueProfit() < 0 ? "---" : String.valueOf(item.getResidueProfit()));
        }
    }
}
