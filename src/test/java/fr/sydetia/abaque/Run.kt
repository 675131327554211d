package fr.sydetia.abaque

import android.os.Looper
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import fr.sydetia.abaque.stub.RatesServer
import fr.sydetia.abaque.widget.AbaqueCalcWidgetReceiver
import fr.sydetia.abaque.widget.AbaqueConvertWidgetReceiver
import fr.sydetia.abaque.widget.PlacedWidget
import java.nio.file.Paths
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SizeClass
import unnamed.widgetSizes

/**
 * The start (./run): `SURFACE [--size SIZE] STEP...` from the system property run.args, one argument
 * per line. SURFACE is app, calc-widget or convert-widget; SIZE a widget's size class (small, medium,
 * large, full; full by default). Each STEP presses the control showing that label; the texts on
 * screen are printed at the start and after each step, joined with " | ". The rates server serves
 * src/test/resources/rates.json and the rates URL setting points at it. Not a test: `mvn test` runs
 * classes named *Test only.
 */
@RunWith(RobolectricTestRunner::class)
class Run {
    @Test
    fun drive() {
        val args = System.getProperty("run.args").orEmpty().lines().filter { it.isNotEmpty() }.toMutableList()
        val surface = args.removeFirstOrNull()
        var size = SizeClass.FULL
        args.indexOf("--size").takeIf { it >= 0 }?.let {
            size = SizeClass.valueOf(args[it + 1].uppercase())
            args.subList(it, it + 2).clear()
        }
        val app = AbaqueApp.instance
        RatesServer(Paths.get(javaClass.getResource("/rates.json")!!.toURI())).use { server ->
            runBlocking { app.settingsRepository().setRatesUrl(server.url()) }
            when (surface) {
                "app" -> {
                    val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)!!
                    drive(args, { press(root, it) }, { settle(root); texts(root) })
                }
                "calc-widget", "convert-widget" -> {
                    if (surface == "convert-widget") {
                        // The widget offers the stored rates, which the app fetches.
                        thread { RatesService.refresh(app.preferences(), server.url()) }.join()
                    }
                    val dp = widgetSizes.elementAt(size.ordinal)
                    val receiver = if (surface == "calc-widget") AbaqueCalcWidgetReceiver::class.java else AbaqueConvertWidgetReceiver::class.java
                    val widget = PlacedWidget(receiver, SizeF(dp.width.value, dp.height.value))
                    drive(args, { runCatching { widget.tap(it) }.isSuccess }, { widget.texts() })
                }
                else -> println("usage: ./run app|calc-widget|convert-widget [--size small|medium|large|full] STEP...")
            }
        }
    }

    private fun drive(steps: List<String>, press: (String) -> Boolean, texts: () -> List<String>) {
        println("start | " + texts().joinToString(" | "))
        for (step in steps) {
            val pressed = press(step)
            println("> $step | " + (if (pressed) texts().joinToString(" | ") else "(nothing shows \"$step\")"))
        }
    }

    companion object {
        /** The texts shown under view, in layout order. */
        @JvmStatic
        fun texts(view: View): List<String> = buildList { collect(view, this) }

        /** Clicks the control showing label (the clickable view holding that text) and lets the screen settle. */
        @JvmStatic
        fun press(root: View, label: String): Boolean {
            val control = find(root, label, null)
            if (control != null) {
                control.performClick()
            } else {
                // A step that no control shows is typed into the screen's text field (the converter's
                // amount): the first such step replaces its text, the steps right after it add to it.
                val field = field(root) ?: return false
                field.setText(if (typing) field.text.toString() + label else label)
            }
            typing = control == null
            settle(root)
            return true
        }

        private var typing = false

        private fun field(v: View): EditText? = when (v) {
            is EditText -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { field(v.getChildAt(it)) }
            else -> null
        }

        /**
         * Runs the main looper in small steps, with time for the work on other threads (database,
         * settings, rates), until the texts have not changed for 0.2 s, at most 5 s.
         */
        @JvmStatic
        fun settle(root: View) {
            val end = System.nanoTime() + 5_000_000_000
            var last = texts(root)
            var same = 0
            while (same < 10 && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
                val now = texts(root)
                same = if (now == last) same + 1 else 0
                last = now
            }
        }

        private fun collect(v: View, out: MutableList<String>) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
        }

        // The first clickable view that is or holds a text label (a display showing it is passed over).
        private fun find(v: View, label: String, clickable: View?): View? {
            if (v.visibility != View.VISIBLE) return null
            val target = if (v.hasOnClickListeners()) v else clickable
            if (v is TextView && v.text.toString() == label && target != null) return target
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), label, target)?.let { return it }
            return null
        }
    }
}
