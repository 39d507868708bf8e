/*
 * Supplies the rows of a home-screen widget's list. onCreate fills a static list with fixed text
 * entries, and getCount and getViewAt serve them. Each row carries its text as the fill-in extra
 * item, which completes the click template set by NewAppWidget. refresh appends one more numbered
 * entry to the same shared list.
 */
package com.torrirel.cigarette.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.torrirel.cigarette.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView视图工厂
 *
 */
public class ListRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {


    private static final String TAG = "Widget";
    private Context mContext;
    /**
     * 来自Widget的AppWidgetId
     */
    private int mAppWidgetId;

    /**
     * Static, so every factory instance and refresh share one list; each onCreate replaces it and
     * onDestroy clears it. It is null until the first onCreate, so refresh needs that to have run.
     */
    private static List<String> mDevices;

    public ListRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate");
        initListViewData();
    }

    /**
     * Nothing is reloaded here; rows reflect whatever the shared list holds when the host next
     * reads the count and views.
     */
    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
        mDevices.clear();
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }


    /**
     * 单个Item的远程View:RemoteViews
     *
     * @param position position
     * @return RemoteViews
     */
    @Override
    public RemoteViews getViewAt(int position) {

        RemoteViews rtvItem = new RemoteViews(mContext.getPackageName(), R.layout.item_widget);

        String item = mDevices.get(position);

        rtvItem.setTextViewText(R.id.tv_title, item);

        Intent itemClickIntent = new Intent();
        // Merged into the pending-intent template, so the broadcast NewAppWidget receives carries
        // this row's text under item.
        itemClickIntent.putExtra("item", item);
        rtvItem.setOnClickFillInIntent(R.id.tv_title, itemClickIntent);

        return rtvItem;
    }


    @Override
    public RemoteViews getLoadingView() {
        // Null makes the host show its default loading view.
        return null;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }

    private void initListViewData() {
        mDevices = new ArrayList<>();
        mDevices.add("1河北新增14例本土确诊和30例无症状 新478万");
        mDevices.add("2英国首相宣布第三次全境封锁461万");
        mDevices.add("3河北石家庄一村调整为高风险地区445万");
        mDevices.add("4罗森回应关东煮掉地上冲水接着卖414万");
        mDevices.add("5石家庄11例确诊轨迹:多人参加婚礼400万");
        mDevices.add("6李娜退出中国国籍？中领馆辟谣386万");
        mDevices.add("7官方回应女孩考第一被质疑后溺亡372万");
        mDevices.add("8北京新增1例确诊病例 系保洁员359万");
        mDevices.add("9今日小寒 最冷的日子要来啦！347万");
        mDevices.add("10郭敬明新电影《晴雅集》正式停映334万");
    }

    /**
     * Counts refresh calls; appending the count gives each added entry distinct text, ending in 1
     * on the first call and 2 on the second.
     */
    private static int refreshCount;

    public static void refresh() {
        refreshCount++;
        mDevices.add("15池子回应\"脱口秀不是杨笠那样\"280万" + refreshCount);
    }
}
