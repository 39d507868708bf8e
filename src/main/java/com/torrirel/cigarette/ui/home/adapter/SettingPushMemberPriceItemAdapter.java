/*
 * Draws one SKU row with two editable amounts, the retail price and the salesman price, and shows
 * the profit left after both. The residue is retail minus lowest plus share money, and the
 * displayed profit is that residue minus the salesman price. When the soft keyboard hides,
 * setEtProfit clamps the retail price into the guide range and recomputes the residue. It then
 * hands off to setPushMemberPrice, which caps the salesman price at the residue before the profit
 * is redrawn. For example, retail 25, lowest 20 and share 3 give a residue of 8. A salesman price
 * of 10 is then cut to 8.0 and the profit shows 0.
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

public class SettingPushMemberPriceItemAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean, SettingPushMemberPriceItemAdapter.ViewHolder> {

    /**
     * Shared by all rows; the parent sets it just before supplying new data.
     */
    private boolean isEdit;

    public SettingPushMemberPriceItemAdapter(boolean isEdit) {
        super(R.layout.item_push_member_setting_price);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(ViewHolder helper, EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
        helper.setData(item);
    }

    public void setEdit(boolean edit) {
        // No refresh here; it takes effect when the parent's setNewData rebinds the rows.
        isEdit = edit;
    }

    class ViewHolder extends BaseViewHolder {
        private EditText etProfit;
        private EditText etSalesman;

        public ViewHolder(View view) {
            super(view);
            etProfit = getView(R.id.et_profit);
            etSalesman = getView(R.id.et_salesman);
            // Re-validate the entered prices once the soft keyboard closes
            KeyboardUtils.registerSoftInputChangedListener(((Activity) mContext).getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    // -1 guarantees the first callback passes; equal repeat heights are skipped.
                    if (lastHeight == height) return;
                    lastHeight = height;
                    // Zero height means the keyboard has closed, so the typed values are treated
                    // as final.
                    if (lastHeight == 0) {
                        setEtProfit();
                    }
                }
            });
        }

        private void setEtProfit() {
            String profitStr = etProfit.getText().toString();
            // Returning on an empty retail field also skips the salesman-price check below.
            if (TextUtils.isEmpty(profitStr)) return;
            double etPrice = Double.parseDouble(profitStr);
            // Both comparisons use the value as typed. With lowest 20 and max 30, typing 40
            // becomes 30 and typing 10 becomes 20.
            if (etPrice > Double.parseDouble(item.getMaxPrice())) {
                profitStr = item.getMaxPrice();
                etProfit.setText(profitStr);
            }
            if (etPrice < Double.parseDouble(item.getLowestPrice())) {
                profitStr = item.getLowestPrice();
                etProfit.setText(profitStr);
            }
            // Residue = clamped retail − lowest + share money, with 2 as the scale. With 30, 20
            // and 3 that is 13.
            String retailShareMoney = BigDecimalUtils.sub(profitStr, item.getLowestPrice(), 2);
            item.setResidueProfit(Double.parseDouble(BigDecimalUtils.add(retailShareMoney, item.getShareMoney(), 2)));
            item.setRetailPrice(profitStr);

            // Must run after the residue update, because the salesman cap is measured against the
            // new residue.
            setPushMemberPrice();
        }

        // Caps the salesman price at the remaining profit
        private void setPushMemberPrice() {
            String price = etSalesman.getText().toString();
            // An empty salesman price is stored as empty text, and the profit is redrawn from it.
            if (TextUtils.isEmpty(price)) {
                item.setSalesmanPrice(price);
                setProfit(item);
                return;
            }
            double residueProfit = item.getResidueProfit();
            // Example: with residue 8 and salesman 10, the field and bean become "8.0", which is
            // String.valueOf of the double.
            if (residueProfit < Double.parseDouble(price)) {
                etSalesman.setText(String.valueOf(residueProfit));
                item.setSalesmanPrice(String.valueOf(residueProfit));
                setProfit(item);
                return;
            }
            item.setSalesmanPrice(price);
            setProfit(item);
        }

        private EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item;

        /**
         * Each row tracks its own last keyboard height.
         */
        private int lastHeight = -1;

        void setData(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
            this.item = item;
            ImageUtil.loadCircle(mContext, item.getSkuShowPic(), getView(R.id.iv_head));
            setText(R.id.tv_name, item.getGoodsSkuId() + " " + item.getGoodsAttributeName());
            etProfit.setClickable(isEdit);
            etProfit.setEnabled(isEdit);
            // Both amount fields are locked together when editing is off.
            etSalesman.setClickable(isEdit);
            etSalesman.setEnabled(isEdit);

            setText(R.id.tv_guide_price_min, item.getLowestPrice());
            setText(R.id.tv_guide_price_max, item.getMaxPrice());
            String sub = item.getRetailPrice();
            etProfit.setText(sub);
            etProfit.setSelected(isEdit);
            etSalesman.setText(item.getSalesmanPrice());
            etSalesman.setSelected(isEdit);

            // On bind, residue is retail minus lowest plus share money, as in setEtProfit.
            item.setResidueProfit(Double.parseDouble(BigDecimalUtils.add(BigDecimalUtils.sub(sub, item.getLowestPrice(), 2), item.getShareMoney(), 2)));
            setProfit(item);
            getView(R.id.v_edit).setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // The salesman section is hidden along with the price editor in read-only mode.
            getView(R.id.v_salesman).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }

        private void setProfit(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
            TextView tvProfit = getView(R.id.tv_profit);
            double residueProfit = item.getResidueProfit();
            // Negative residue shows "---". Otherwise the profit is residue minus salesman price:
            // 8 − 5 gives 3.
            tvProfit.setText(residueProfit < 0 ? "---" : BigDecimalUtils.sub(String.valueOf(residueProfit), item.getSalesmanPrice(), 2));
        }
    }
}
