/*
 * Hosts a Glance app widget in a Robolectric test the way a launcher would. The constructor binds
 * a new widget id through the shadow AppWidgetManager, gives the shadow's record provider info
 * naming the receiver, and waits for the first rendering. Every rendering is read back from that
 * private per-widget record by reflection and inflated into a host view at the current size.
 * Setting size re-inflates the same RemoteViews, while tap clicks a view and waits in settle for
 * Glance to send a new one. texts and find walk only visible views, parents before children.
 */
package fr.sydetia.abaque.widget

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.util.ReflectionHelpers

/**
 * A Glance widget placed as a launcher places it, under Robolectric: bound through AppWidgetManager,
 * rendered by real Glance, shown at [size] (dp; each size class has its layout) in a host view, its
 * keys tapped through the actions Glance set on them.
 */
class PlacedWidget(receiver: Class<out AppWidgetProvider>, size: SizeF) {
    val context: Context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)
    val id: Int
    /**
     * Replaced on every render with the inflated view of the latest RemoteViews.
     */
    lateinit var view: View
        private set
    var size: SizeF = size
        set(value) {
            field = value
            render()
        }

    init {
        // Glance keeps its sessions and state stores in statics that outlive a test: a widget id
        // per placement in this JVM keeps one test's session from ending another's.
        ReflectionHelpers.setStaticField(ShadowAppWidgetManager::class.java, "nextWidgetId", ++placed)
        // The widget starts with Glance's loading layout as its rendering, so settle has one to
        // compare against until Glance sends its own.
        id = shadowOf(manager).createWidget(receiver, androidx.glance.appwidget.R.layout.glance_default_loading_layout)
        val component = ComponentName(context, receiver)
        // The provider info names the receiver and carries its receiver info as the package
        // manager declares it.
        widgetInfo().info = AppWidgetProviderInfo().apply {
            provider = component
            providerInfo = context.packageManager.getReceiverInfo(component, 0)
        }
        // Waits until Glance's first rendering replaces the loading layout.
        settle()
    }

    /** The texts shown, in layout order. */
    fun texts(): List<String> = buildList { collect(view, this) }

    /** Taps the key labelled [label] (or, with null, the widget's frame) and waits for the new rendering. */
    fun tap(label: String? = null) {
        var target = find(view, label) ?: error("No key $label in ${texts()}")
        // The action may sit on a container around the label, so the search climbs to the nearest
        // ancestor that has a click listener.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        settle()
    }

    /**
     * Runs the main looper in small steps (Glance works on other threads in between) until Glance has
     * sent a new rendering, or for 3 s when a key changes nothing.
     */
    private fun settle() {
        // Compared by identity: any new RemoteViews object counts as a new rendering.
        val before = widgetInfo().lastRemoteViews
        // The 3 s bound only ends the loop when a tap produces no new rendering.
        val end = System.nanoTime() + 3_000_000_000
        var after = 0
        // Once a change is seen, after goes from 1 to 5 over four more rounds, giving follow-up
        // renderings time to arrive before render.
        while (after < 5 && System.nanoTime() < end) {
            // Advances the main looper's clock by 50 ms so delayed posts run, then sleeps so
            // Glance's other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            if (after > 0 || widgetInfo().lastRemoteViews !== before) after++
        }
        // Runs even on timeout, re-inflating whatever rendering is current.
        render()
    }

    private fun render() {
        // getRemoteViewsToApply picks the layout matching size from the size-mapped RemoteViews;
        // apply inflates it into a fresh host view.
        view = widgetInfo().lastRemoteViews.getRemoteViewsToApply(context, size).apply(context, AppWidgetHostView(context))
    }

    private fun widgetInfo(): WidgetInfo {
        // The shadow keeps its records in a private map keyed by widget id; getValue throws for an
        // id it does not hold.
        val infos: Map<Int, Any> = ReflectionHelpers.getField(shadowOf(manager), "widgetInfos")
        return WidgetInfo(infos.getValue(id))
    }

    /**
     * Wraps the shadow's private record type, reached only through its fields info and
     * lastRemoteViews.
     */
    private class WidgetInfo(val target: Any) {
        var info: AppWidgetProviderInfo
            get() = ReflectionHelpers.getField(target, "info")
            set(value) = ReflectionHelpers.setField(target, "info", value)
        val lastRemoteViews: RemoteViews get() = ReflectionHelpers.getField(target, "lastRemoteViews")
    }

    companion object {
        /**
         * Never reset within the JVM, so every placement, in any test, gets an id no earlier
         * placement used.
         */
        private var placed = 0

        /**
         * Forgets the WorkManager of an earlier test's application (it outlives the test in a static),
         * so that this test's application sets up its own on first use.
         */
        fun forgetWorkManager() {
            // Both the delegate and the default instance are cleared, leaving no WorkManager for
            // the next lookup to reuse.
            WorkManagerImpl.setDelegate(null)
            ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        }
    }

    private fun collect(v: View, out: MutableList<String>) {
        // An invisible view hides its whole subtree, so hidden layouts add no texts.
        if (v.visibility != View.VISIBLE) return
        // Empty TextViews are skipped, so the list holds only visible words.
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** The view showing [label], or with null the first one that takes clicks (the frame). */
    private fun find(v: View, label: String?): View? {
        if (v.visibility != View.VISIBLE) return null
        // With no label the first view with a click listener wins; parents are checked before
        // children, so an outer frame is found first.
        if (if (label == null) v.hasOnClickListeners() else v is TextView && v.text.toString() == label) return v
        // Depth-first: a match inside an earlier child is returned before later siblings are
        // searched.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), label)?.let { return it }
        return null
    }
}
