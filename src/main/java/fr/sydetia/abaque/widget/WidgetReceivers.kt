/*
 * Each receiver only names the Glance widget it serves. GlanceAppWidgetReceiver handles the widget
 * broadcasts and passes them to that widget.
 */
package fr.sydetia.abaque.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The calculator widget's provider, declared in the manifest with res/xml/abaque_calc_widget.xml. */
class AbaqueCalcWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AbaqueCalcWidget()
}

/** The converter widget's provider, declared in the manifest with res/xml/abaque_convert_widget.xml. */
class AbaqueConvertWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AbaqueConvertWidget()
}
