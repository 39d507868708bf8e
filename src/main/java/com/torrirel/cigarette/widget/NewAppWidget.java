/*
 * Home-screen widget provider. For each updated widget, updateAppWidget binds the list to
 * ListWidgetService and sets a click template that broadcasts LV_ITEM back to this class.
 * onReceive then shows the clicked row's text in a toast.
 */
package com.torrirel.cigarette.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.torrirel.cigarette.R;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

    /**
     * ListView Item点击ACTION，需要在AndroidManifest.xml中定义
     */
    public static final String LV_ITEM = "com.torrirel.cigarette.LV_ITEM";

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews rtv = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);

        // 绑定RemoteViewsService
        // 创建一个基于远程Service的Intent，用来填充该RemoteViews
        Intent serviceIntent = new Intent(context, ListWidgetService.class);
        // setRemoteAdapter用来将当前RemoteViews和远程Service相绑定（可理解为绑定数据源）
        rtv.setRemoteAdapter(R.id.listView, serviceIntent);

        // 为列表项添加点击Intent模板
        Intent newIntent = new Intent(context, NewAppWidget.class);
        // The action lets onReceive tell row clicks apart from the update broadcasts the base
        // class also receives here.
        newIntent.setAction(LV_ITEM);
        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId);
        // Request code 0 with the same component and action gives every widget the same
        // PendingIntent, because extras are not part of its identity; FLAG_UPDATE_CURRENT makes
        // the latest widget id overwrite earlier ones.
        PendingIntent pIntent = PendingIntent.getBroadcast(
                context, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rtv.setPendingIntentTemplate(R.id.listView, pIntent);

        // 更新当前Widget
        appWidgetManager.updateAppWidget(appWidgetId, rtv);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to onUpdate, onEnabled and the other
        // callbacks before the LV_ITEM check.
        super.onReceive(context, intent);
        LogUtils.e("onReceive");
        if (intent.getAction().equals(LV_ITEM)) {
            // Set per row by the fill-in intent in ListRemoteViewsFactory.getViewAt.
            String item = intent.getStringExtra("item");
            Toast.makeText(context, item, Toast.LENGTH_SHORT).show();
        }
    }
}
