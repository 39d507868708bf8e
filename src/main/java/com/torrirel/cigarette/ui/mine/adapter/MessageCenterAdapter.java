/*
 * Fills each message center row with the message title, content and creation time, copied as given
 * from the item, and registers no click targets of its own.
 */
package com.torrirel.cigarette.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.MessageBean;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageBean.MessageCenterVoListBean, BaseViewHolder> {
    public MessageCenterAdapter() {
        super(R.layout.item_message_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.MessageCenterVoListBean item) {
        helper.setText(R.id.tv_title, item.getMsgTitle());
        helper.setText(R.id.tv_content, item.getMsgContent());
        // The creation time is shown as the raw string, without any formatting.
        helper.setText(R.id.tv_date, item.getCreateTime());
    }
}
