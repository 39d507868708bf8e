/*
 * Customizes Umeng push handling. A custom message is posted to a Handler, which records a click
 * for it with UTrack and shows its custom text as a long toast. Before each notification is built,
 * a RefreshMsgRedEvent goes out on the default EventBus, and the superclass's notification is
 * returned unchanged.
 */
package com.torrirel.cigarette.push;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.torrirel.cigarette.event.RefreshMsgRedEvent;
import com.torrirel.cigarette.utils.App;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

public class UmPushHandler extends UmengMessageHandler {

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                UTrack.getInstance(App.getInstance.getApplicationContext()).trackMsgClick(msg);
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        EventBus.getDefault().post(new RefreshMsgRedEvent());
        return super.getNotification(context, msg);
    }


}
