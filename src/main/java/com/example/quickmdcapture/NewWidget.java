/*
 * Widget provider whose button opens TransparentActivity with no extras, so the capture dialog
 * appears without voice input. Every widget id in the update gets the same click intent with
 * request code 0, on freshly built RemoteViews.
 */
package com.example.quickmdcapture;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public final class NewWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        for (int length = appWidgetIds.length, i = 0; i < length; ++i) {
            final int appWidgetId = appWidgetIds[i];
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            final int flags = 201326592;
            final PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, TransparentActivity.class), flags);
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.new_widget);
            remoteViews.setOnClickPendingIntent(R.id.widget_button, activity);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
