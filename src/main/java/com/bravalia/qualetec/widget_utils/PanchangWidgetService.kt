/*
 * Supplies collection-widget item views by returning a BannerItems factory on the application
 * context, whatever the intent.
 */
package com.bravalia.qualetec.widget_utils

import android.content.Intent
import android.widget.RemoteViewsService

class PanchangWidgetService: RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
       return BannerItems(applicationContext)
    }
}
