/*
 * Binds one SKU row of a share-money setup: an editable amount to give away out of the SKU's
 * distributable profit, a line showing that profit and what remains, and a pull-type toggle. The
 * text watcher clamps the amount to the distribution price, stores it as the share money, updates
 * the residue profit in the bean and then redraws the profit line. The edit flag is read on every
 * bind and on every toggle tap. setEdit does not redraw, so the parent calls it just before
 * setNewData.
 */
package com.torrirel.cigarette.ui.home.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.EnableSkuListBean;
import com.torrirel.cigarette.utils.BigDecimalUtils;
import com.torrirel.cigarette.utils.ImageUtil;
import com.torrirel.cigarette.widget.ImgSpan;

public class DistributionManagerItemAdapter extends BaseQuickAdapter<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean, DistributionManagerItemAdapter.ViewHolder> {

    private boolean isEdit;

    public DistributionManagerItemAdapter(boolean isEdit) {
        super(R.layout.item_distribution_manager_item);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(ViewHolder helper, EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
        helper.setData(item);
    }

    /**
     * Only stores the flag; rows pick it up when they are next bound.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    class ViewHolder extends BaseViewHolder {

        private final EditText etProfit;
        private EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item;

        public ViewHolder(View view) {
            super(view);
            etProfit = getView(R.id.et_profit);
            etProfit.addTextChangedListener(new MyTextWatcher());
            getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside edit mode, taps are ignored and the bean is left as it is.
                    if (!isEdit)
                        return;
                    String pullType = item.getPullType();
                    // Flips between "1" and "0"; any value other than "1" becomes "1".
                    item.setPullType(pullType.equals("1") ? "0" : "1");
                    v.setSelected(item.getPullType().equals("1"));
                }
            });
        }

        void setData(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
            // Assigned before the text is set below, because setting it runs the watcher, which
            // writes into this item.
            this.item = item;
            ImageUtil.loadCircle(mContext, item.getSkuShowPic(), getView(R.id.iv_head));
            setText(R.id.tv_name, item.getGoodsSkuId() + " " + item.getGoodsAttributeName());
            etProfit.setClickable(isEdit);
            etProfit.setEnabled(isEdit);
            String shareMoney = item.getShareMoney();
            if (isEdit) {
                // In edit mode a zero or negative amount shows an empty field. The watcher still
                // runs on it, storing "0.00" as the share money and the full price as the residue.
                double money = Double.parseDouble(shareMoney);
                etProfit.setText(money > 0 ? shareMoney : "");
            } else {
                etProfit.setText(shareMoney);
            }
            etProfit.setSelected(isEdit);
            setProfit(item);
            getView(R.id.v_edit).setVisibility(isEdit ? View.VISIBLE : View.GONE);
            TextView textView = getView(R.id.iv_choose);
            textView.setSelected(item.getPullType().equals("1"));
            Resources resources = mContext.getResources();
            textView.setTextColor(isEdit ? resources.getColor(R.color.color_4A57C7) : resources.getColor(R.color.color_aaa));
        }

        private void setProfit(EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean item) {
            SpannableString spannableString = new SpannableString("您可分配的利润" + item.getDistributionPrice() + "元剩余利润" + item.getResidueProfit() + "元  ");
            Drawable drawable = mContext.getDrawable(R.mipmap.icon_help);
            // Bounds must be set before the drawable can be drawn inside the text; here they are
            // set to its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ImgSpan span = new ImgSpan(drawable);
            // Help icon replaces the trailing space
            spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), 1);
            ((TextView) getView(R.id.tv_residue_profit)).setText(spannableString);
        }


        class MyTextWatcher implements TextWatcher {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStr = s.toString();
                // An empty field or a lone dot counts as zero, and this text is also what gets
                // stored as the share money.
                if (TextUtils.isEmpty(editStr) || ".".equals(editStr))
                    editStr = "0.00";
                double edit = Double.parseDouble(editStr);
                // Example: with price 10.0, input 12 resets the text to "10.0". That reruns this
                // watcher, which stores 10.0; the return keeps 12 from being stored.
                if (edit > item.getDistributionPrice()) {
                    etProfit.setText(String.valueOf(item.getDistributionPrice()));
                    return;
                }
                // Residue is the distribution price minus the entered amount, computed by
                // BigDecimalUtils.sub on their string forms. For example, price 10.0 and input 3.5
                // give 6.5.
                String residueSu = BigDecimalUtils.sub(String.valueOf(item.getDistributionPrice()), String.valueOf(edit), 2);
                item.setResidueProfit(Double.parseDouble(residueSu));
                // The stored share money is the text itself, not the parsed number, so an entry
                // like "3." is kept as typed.
                item.setShareMoney(editStr);
                setProfit(item);
            }
        }
    }
}
