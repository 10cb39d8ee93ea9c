/*
 * Widget provider that matches the plain one, except that its button opens TransparentActivity
 * with START_VOICE_INPUT set. That extra makes the activity begin listening right after it shows
 * its dialog.
 */
package com.example.quickmdcapture;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public final class NewWidgetVoice extends AppWidgetProvider {
    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        for (int length = appWidgetIds.length, i = 0; i < length; ++i) {
            final int appWidgetId = appWidgetIds[i];
            final Intent intent = new Intent(context, TransparentActivity.class);
            intent.putExtra("START_VOICE_INPUT", true);
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            final int flags = 201326592;
            // Request code 1 differs from the plain widget's 0 because PendingIntent matching
            // ignores extras. With the same code, FLAG_UPDATE_CURRENT would let one widget's
            // update overwrite the other's extra.
            final PendingIntent activity = PendingIntent.getActivity(context, 1, intent, flags);
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.new_widget_voice);
            remoteViews.setOnClickPendingIntent(R.id.widget_button, activity);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
