/*
 * Handles the swap button of the conversion widget: VARIANT goes, with null and 3, to a
 * CalcKeyHandler that updates the widget's preferences, and the redraw follows once that update
 * has finished.
 */
package fr.sydetia.abaque.widget

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import unnamed.CalcKeyHandler

/** Inversion source ↔ cible. */
class ConvSwapCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val variant = parameters[AbaqueConvertWidget.VARIANT] ?: ""
        updateAppWidgetState(
            context,
            glanceId,
            CalcKeyHandler(variant, null, 3) as suspend (MutablePreferences) -> Unit,
        )
        // The redraw runs only after the update, so it shows the stored result.
        AbaqueConvertWidget().update(context, glanceId)
    }
}
