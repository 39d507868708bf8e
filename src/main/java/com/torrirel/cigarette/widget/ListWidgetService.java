/*
 * Gives the widget host a new ListRemoteViewsFactory for each adapter request, passing along the
 * intent that may carry the widget id.
 */
package com.torrirel.cigarette.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ListWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListRemoteViewsFactory(this, intent);
    }
}
