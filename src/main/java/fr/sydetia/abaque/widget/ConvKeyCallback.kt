/*
 * Applies a conversion-keyboard click: the key from the button's parameters goes, with null and 1,
 * into a CalcKeyHandler that updates the widget's preferences, and then the conversion widget is
 * redrawn.
 */
package fr.sydetia.abaque.widget

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import unnamed.CalcKeyHandler

/** Caractère cliqué sur le clavier du widget de conversion. */
class ConvKeyCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // Without KEY nothing is stored or redrawn.
        val key = parameters[AbaqueConvertWidget.KEY] ?: return
        updateAppWidgetState(context, glanceId, CalcKeyHandler(key, null, 1) as suspend (MutablePreferences) -> Unit)
        AbaqueConvertWidget().update(context, glanceId)
    }
}
