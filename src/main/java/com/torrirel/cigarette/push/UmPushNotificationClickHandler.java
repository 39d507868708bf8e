package com.torrirel.cigarette.push;

import android.content.Context;

import com.torrirel.cigarette.utils.IntentManager;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * Opens the screen a tapped notification names. The message's extra map carries the same fields
 * as a message-center row: "msgType" (1 distribution order, 2 retail order, 3 purchase order,
 * 4 pull-new records, 5 text) and "linkedDataId" (the order id for 1-3). Type 5, or any other
 * type, opens the message center; a message without msgType just launches the app (go_app) or,
 * for a custom action (go_custom), opens the message center.
 */
public class UmPushNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void launchApp(Context context, UMessage msg) {
        if (!open(context, msg)) {
            super.launchApp(context, msg);
        }
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        if (!open(context, msg)) {
            IntentManager.goPushMessageCenterActivity(context);
        }
    }

    private boolean open(Context context, UMessage msg) {
        String msgType = msg.extra == null ? null : msg.extra.get("msgType");
        if (msgType == null) {
            return false;
        }
        String linkedDataId = msg.extra.get("linkedDataId");
        switch (msgType) {
            case "1":
                IntentManager.goPushOrderDetailsActivity(context, "分销卖出", linkedDataId);
                break;
            case "2":
                IntentManager.goPushOrderOtherDetailsActivity(context, "零售订单", linkedDataId);
                break;
            case "3":
                IntentManager.goPushOrderDetailsActivity(context, "采购买入", linkedDataId);
                break;
            case "4":
                IntentManager.goPushPullNewHistoryActivity(context);
                break;
            default:
                IntentManager.goPushMessageCenterActivity(context);
                break;
        }
        return true;
    }
}
