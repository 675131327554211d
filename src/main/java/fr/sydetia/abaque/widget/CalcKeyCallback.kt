/*
 * Applies a calculator-keyboard click to the widget: the key from the button's parameters goes,
 * with null and 0, to a CalcKeyHandler used as the preferences-update block, and then the widget
 * is redrawn.
 */
package fr.sydetia.abaque.widget

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import unnamed.CalcKeyHandler

/** Caractère cliqué sur le clavier calculatrice (GlanceId + paramètre fourni par le bouton). */
class CalcKeyCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // Without KEY the click is ignored: nothing is stored or redrawn.
        val key = parameters[AbaqueCalcWidget.KEY] ?: return
        updateAppWidgetState(context, glanceId, CalcKeyHandler(key, null, 0) as suspend (MutablePreferences) -> Unit)
        AbaqueCalcWidget().update(context, glanceId)
    }
}
