/*
 * Builds the profile menu from a list of image resource ids. Each id becomes the row icon and also
 * selects, through the switch, which string resource becomes the row label.
 */
package com.torrirel.cigarette.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;

public class MineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public MineAdapter() {
        super(R.layout.item_mine);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView textView = helper.getView(R.id.tv_name);
        helper.setImageResource(R.id.iv_mine, item);
        // Switching on the Integer unboxes it, and the case labels compile because R.mipmap ids
        // are constants here. An id not listed leaves the label as the recycled row last had it,
        // since default writes nothing.
        switch (item) {
            case R.mipmap.mine_one://账户资料
                // Labels are read from string resources rather than literals, so each entry
                // follows the device locale.
                textView.setText(mContext.getResources().getString(R.string.account_details));
                break;
            case R.mipmap.mine_two://银行信息
                textView.setText(mContext.getResources().getString(R.string.bank_info));
                break;
            case R.mipmap.mine_three://地址管理
                textView.setText(mContext.getResources().getString(R.string.address_manager));
                break;
            case R.mipmap.mine_four://精选工具
                textView.setText(mContext.getResources().getString(R.string.operational_tools));
                break;
            case R.mipmap.mine_five://系统设置
                textView.setText(mContext.getResources().getString(R.string.app_setting));
                break;
            case R.mipmap.mine_six://消息中心
                textView.setText(mContext.getResources().getString(R.string.message_center));
                break;
            case R.mipmap.icon_shop_address://门店地址
                textView.setText(mContext.getResources().getString(R.string.shop_address));
                break;
            case R.mipmap.icon_notify_setting://通知设置
                textView.setText(mContext.getResources().getString(R.string.notify_setting));
                break;
            default:
                break;
        }
    }
}
