/*
 * Takes the home-screen widget through the steps that the launcher and the system would take. It
 * checks the manifest entries for the provider and the list service, creates the widget so the
 * provider builds its layout, and pulls rows from ListWidgetService's factory into a
 * RemoteCollectionItems adapter. It applies that adapter, lays the view out, taps a row, and
 * checks the provider's broadcast and toast. The order matters: the factory needs onCreate and
 * onDataSetChanged before getCount and getViewAt, and the list has children only after measure and
 * layout.
 */
package com.torrirel.cigarette.home;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.widget.ListWidgetService;
import com.torrirel.cigarette.widget.NewAppWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 102: the home-screen widget, driven as the launcher and the widget service would drive it. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {

    @Test
    public void widgetListsItsItemsAndATapShowsTheItem() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        // The receiver's metadata has to point at the widget info XML, or the launcher could not
        // list the widget.
        assertEquals(R.xml.new_app_widget_info, packages.getReceiverInfo(new ComponentName(app, NewAppWidget.class),
                PackageManager.GET_META_DATA).metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // The list service must require BIND_REMOTEVIEWS, the permission the system holds when it
        // binds a widget's collection service.
        assertEquals("android.permission.BIND_REMOTEVIEWS",
                packages.getServiceInfo(new ComponentName(app, ListWidgetService.class), 0).permission);

        // The user adds the widget: the provider's onUpdate sets up the list and its tap template.
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget runs the provider's update for the new id and returns that id, which the
        // factory intent passes on below.
        int id = shadowOf(manager).createWidget(NewAppWidget.class, R.layout.new_app_widget);
        View widget = shadowOf(manager).getViewFor(id);
        // Gives the widget view a host parent, as it would have inside a launcher.
        AppWidgetHostView host = new AppWidgetHostView(app);
        host.addView(widget);

        // The system binds ListWidgetService and hands the factory's rows to the launcher's list.
        ListWidgetService service = Robolectric.setupService(ListWidgetService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(
                new Intent(app, ListWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        factory.onCreate();
        factory.onDataSetChanged();
        // Stable ids and the view type count are copied from the factory, so the collection
        // matches what the factory states.
        RemoteViews.RemoteCollectionItems.Builder items = new RemoteViews.RemoteCollectionItems.Builder()
                .setHasStableIds(factory.hasStableIds()).setViewTypeCount(factory.getViewTypeCount());
        for (int i = 0; i < factory.getCount(); i++) {
            items.addItem(factory.getItemId(i), factory.getViewAt(i));
        }
        RemoteViews update = new RemoteViews(app.getPackageName(), R.layout.new_app_widget);
        update.setRemoteAdapter(R.id.listView, items.build());
        // Reapplies the adapter to the widget view that already exists, so the tap template set by
        // onUpdate stays in place.
        update.reapply(app, widget);
        // An exact 600 by 1600 box is tall enough for the list to lay out row 2; getChildAt only
        // returns children that have been laid out.
        widget.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 600, 1600);

        ListView list = widget.findViewById(R.id.listView);
        assertEquals(10, list.getCount());
        // The list has not scrolled, so child 2 is the item at position 2.
        View row = list.getChildAt(2);
        assertEquals("3河北石家庄一村调整为高风险地区445万", AppDriver.text(row, R.id.tv_title));

        // A tap sends the LV_ITEM broadcast to the provider, which shows the item.
        list.performItemClick(row, 2, list.getItemIdAtPosition(2));
        AppDriver.idle();
        // The LV_ITEM broadcast is the first one sent in the test.
        assertEquals(NewAppWidget.LV_ITEM, shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals("3河北石家庄一村调整为高风险地区445万", AppDriver.toast());
    }
}
