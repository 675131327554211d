package fr.sydetia.abaque.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState

/** Pastille de panneau suivant. */
class ConvNextCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // Unlike the key callbacks, a missing variant does not stop the update.
        val variant = parameters[AbaqueConvertWidget.VARIANT] ?: ""
        updateAppWidgetState(
            context,
            glanceId,
            CalcKeyHandler(variant, mode = 2),
        )
        // Redraw after the state write so the new state is shown.
        AbaqueConvertWidget().update(context, glanceId)
    }
}
