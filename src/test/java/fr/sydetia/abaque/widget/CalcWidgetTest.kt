package fr.sydetia.abaque.widget

import android.util.SizeF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalcWidgetTest {
    @Test
    fun keysShowExpressionPreviewResultAndErrors() {
        val widget = PlacedWidget(AbaqueCalcWidgetReceiver::class.java, SizeF(300f, 300f))
        println(widget.texts())
        widget.tap("7"); widget.tap("+"); widget.tap("8")
        println(widget.texts())
        widget.tap("=")
        println(widget.texts())
    }
}
