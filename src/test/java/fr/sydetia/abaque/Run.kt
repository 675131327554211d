/*
 * Prints what each scripted step leaves on screen, for runs by hand rather than assertions. drive
 * parses the surface and size, starts a local rates server and stores its URL, then gives the
 * private drive loop one press function and one texts function for the chosen surface. The
 * companion's press, settle and texts are shared with MainActivityTest; press keeps the chosen
 * text field and the typing flag between calls, so steps typed in a row build one string.
 */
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
import org.robolectric.shadows.ShadowDialog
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
        // Empty lines are dropped, so a trailing newline adds no step.
        val args = System.getProperty("run.args").orEmpty().lines().filter { it.isNotEmpty() }.toMutableList()
        val surface = args.removeFirstOrNull()
        var size = SizeClass.FULL
        // --size may sit anywhere; its value is read and both are removed so neither runs as a
        // step. An unknown size name throws from valueOf, and a trailing --size throws on args[it
        // + 1].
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
                    // Relies on widgetSizes keeping insertion order, e.g. MEDIUM, ordinal 1, gives
                    // 180 × 110 dp.
                    val dp = widgetSizes.elementAt(size.ordinal)
                    val receiver = if (surface == "calc-widget") AbaqueCalcWidgetReceiver::class.java else AbaqueConvertWidgetReceiver::class.java
                    val widget = PlacedWidget(receiver, SizeF(dp.width.value, dp.height.value))
                    // A tap that throws, as when no key shows the label, is printed as nothing
                    // showing it.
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
        /** The texts shown under view, in layout order, then those of a dialog on top of it. */
        @JvmStatic
        fun texts(view: View): List<String> = buildList {
            // A dialog has its own window outside view, so its texts are collected separately and
            // come last.
            collect(view, this)
            dialog()?.let { collect(it, this) }
        }

        /**
         * Clicks the control showing label (in a shown dialog first): a button or a view described so
         * (a clickable view's description), else the clickable view that holds the text; then lets the
         * screen settle.
         */
        @JvmStatic
        fun press(root: View, label: String): Boolean {
            val within = listOfNotNull(dialog(), root)
            // The first pass wants a view that both shows the label and is clickable, the second
            // accepts a clickable ancestor; so a button labelled 7 wins over a plain text 7 inside
            // another clickable row.
            val control = within.firstNotNullOfOrNull { find(it, label, null, false) }
                ?: within.firstNotNullOfOrNull { find(it, label, null, true) }
            if (control != null) {
                control.performClick()
                // A click ends a typed run, so the next typed step replaces the field's text.
                typing = false
            } else if (field(root) { it.hint?.toString() == label } != null) {
                // A step naming a text field by its hint ("Rechercher") chooses it for the typed steps.
                target = label
                typing = false
            } else {
                // A step that no control shows is typed into the chosen text field, else the screen's
                // first one (the converter's amount): the first such step replaces its text, the steps
                // right after it add to it.
                val field = target?.let { chosen -> field(root) { it.hint?.toString() == chosen } } ?: field(root) { true } ?: return false
                // E.g. steps 1 and 2 typed in a row give 12; after a click, 3 gives 3.
                field.setText(if (typing) field.text.toString() + label else label)
                typing = true
            }
            settle(root)
            return true
        }

        private var typing = false
        private var target: String? = null

        private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

        /**
         * Searches depth-first in child order, so the first matching field in layout order is
         * returned.
         */
        private fun field(v: View, chosen: (EditText) -> Boolean): EditText? = when {
            v is EditText && chosen(v) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { field(v.getChildAt(it), chosen) }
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
            // Ten unchanged reads in a row, 20 ms apart, make the 0.2 s; any change resets the
            // count.
            while (same < 10 && System.nanoTime() < end) {
                // idleFor advances the paused main looper's clock by 20 ms and runs what falls
                // due; the real sleep gives other threads time to post their results.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
                val now = texts(root)
                same = if (now == last) same + 1 else 0
                last = now
            }
        }

        private fun collect(v: View, out: MutableList<String>) {
            // Invisible and gone views are skipped with their whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
        }

        // The first clickable view that shows label itself (its text or description), or with held, that
        // holds a text label (a text that no clickable view holds is passed over).
        private fun find(v: View, label: String, clickable: View?, held: Boolean): View? {
            if (v.visibility != View.VISIBLE) return null
            // target is the view itself when it has a click listener, else the nearest clickable
            // ancestor passed down the recursion.
            val target = if (v.hasOnClickListeners()) v else clickable
            val shows = v.contentDescription?.toString() == label || v is TextView && v.text.toString() == label
            // Without held the view must be clickable itself; with held, a shown text under a
            // clickable ancestor returns that ancestor, and a text with no clickable view above it
            // returns nothing.
            if (shows && target != null && (held || target === v)) return target
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), label, target, held)?.let { return it }
            return null
        }
    }
}
