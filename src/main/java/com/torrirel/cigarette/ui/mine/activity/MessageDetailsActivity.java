/*
 * Shows one message. requestData posts the msgId from the launching intent to the message-details
 * endpoint and fills the title, date and content views from the returned message.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.MsgDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;

public class MessageDetailsActivity extends BaseActivity {
    TextView tvTitle;
    TextView tvDate;
    TextView tvContent;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("消息详情");
    }

    @Override
    protected void requestData() {
        BodyBean.BodyMsgDetails body = new BodyBean.BodyMsgDetails();
        // The id comes only from the intent extra named msgId; if the launcher leaves it out,
        // getStringExtra yields null and that is what the body carries.
        body.setMsgId(getIntent().getStringExtra("msgId"));
        HttpUtil.doPost(Constants.Url.MESSAGE_DETAILS, body, new HttpResponse(MessageDetailsActivity.this, MsgDetailsBean.class) {
            @Override
            public void onResult(Object data) {
                // Reads the three text fields from the nested message object, so the views must
                // already be bound when the response arrives.
                MsgDetailsBean bean = (MsgDetailsBean) data;
                MsgDetailsBean.MessageCenterVoBean messageCenterVo = bean.getMessageCenterVo();
                tvContent.setText(messageCenterVo.getMsgContent());
                tvDate.setText(messageCenterVo.getCreateTime());
                tvTitle.setText(messageCenterVo.getMsgTitle());
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_message_details;
    }
}
