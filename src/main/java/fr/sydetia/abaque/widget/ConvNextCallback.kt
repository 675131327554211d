/*
 * Handles the next-panel button of the conversion widget: the VARIANT parameter goes, with null
 * and 2, to a CalcKeyHandler that updates the widget's preferences, and then the widget is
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

/** Pastille de panneau suivant. */
class ConvNextCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // Unlike the key callbacks, a missing VARIANT does not stop the action.
        val variant = parameters[AbaqueConvertWidget.VARIANT] ?: ""
        updateAppWidgetState(
            context,
            glanceId,
            CalcKeyHandler(variant, null, 2) as suspend (MutablePreferences) -> Unit,
        )
        AbaqueConvertWidget().update(context, glanceId)
    }
}
