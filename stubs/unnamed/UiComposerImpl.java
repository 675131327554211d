package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Stand-in for Compose's composer (androidx.compose.runtime.ComposerImpl) and Compose UI's applier.
// It runs compiled composable bodies and emits plain Android views into a ViewGroup. Slot values are
// remembered in call order within each group; a group keeps its slots while its key matches the last
// pass's, a group with another key replaces the old one's, and a group whose content got longer or
// shorter (a loop) gains or loses slots at its end, so the slots after it stay in place.
// Every pass removes the root's views and builds them again, so nodes are always inserted and a body
// never skips. A write to any snapshot state (mutableStateOf) schedules the next pass on the main
// thread. No layout engine, no drawing: the Android views do that.
public final class UiComposerImpl implements UiComposer {
    private static final int NODE_KEY = 125;

    public final Context context;
    /** True while nodes are being inserted, which is always: every pass builds its views anew. */
    public final boolean inserting = true;
    /** Hash of the keys of the open groups, kept as Compose keeps currentCompositeKeyHash. */
    public long compoundKeyHash;

    private final ViewGroup root;
    private final Function2<Object, Object, Object> content;
    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private LocalMap locals = LocalMap.EMPTY;
    private final ArrayList<LocalMap> outerLocals = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObserverHandle observer;
    private boolean scheduled;

    public UiComposerImpl(ViewGroup root, Function2<Object, Object, Object> content) {
        this.root = root;
        this.content = content;
        this.context = root.getContext();
    }

    /**
     * Composes content (a body called with this composer and changed flags 0) into root, and again
     * after each write to snapshot state, until dispose.
     */
    public static UiComposerImpl setContent(ViewGroup root, Function2<Object, Object, Object> content) {
        UiComposerImpl composer = new UiComposerImpl(root, content);
        composer.observer = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            composer.schedule();
            return Unit.INSTANCE;
        });
        composer.recompose();
        return composer;
    }

    public void dispose() {
        observer.dispose();
        handler.removeCallbacksAndMessages(null);
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Runs content again, replacing the views under root. */
    public void recompose() {
        scheduled = false;
        // Writes notify the global write observer once until the notifications are sent.
        Snapshot.Companion.sendApplyNotifications();
        root.removeAllViews();
        cursor = 0;
        compoundKeyHash = 0L;
        groups.clear();
        groups.add(new Group(0, null, 0, slots.size()));
        nodes.clear();
        UiNode rootNode = new UiNode();
        rootNode.view = root;
        nodes.add(rootNode);
        locals = LocalMap.EMPTY;
        outerLocals.clear();
        content.invoke(this, 0);
        dropUnread(groups.remove(0));
    }

    // Slots

    /** The next slot's value, or ComposerSlots.EMPTY if it was never written. */
    public Object readRemembered() {
        // Compose's composer gives Empty for every slot while inserting, but this returns the last
        // pass's value even though inserting is always true.
        if (cursor == innermost().bound || slots.get(cursor) instanceof GroupStart) {
            insert(ComposerSlots.EMPTY);
        }
        return slots.get(cursor++);
    }

    /** Writes the slot that readRemembered just returned. */
    public void writeRemembered(Object value) {
        slots.set(cursor - 1, value);
    }

    /** Compares value with the next slot by equals and stores it there; true if it differs. */
    public boolean hasChanged(Object value) {
        Object previous = readRemembered();
        if (previous != ComposerSlots.EMPTY && Intrinsics.areEqual(previous, value)) {
            return false;
        }
        writeRemembered(value);
        return true;
    }

    /** As hasChanged, comparing by identity. */
    public boolean hasInstanceChanged(Object value) {
        Object previous = readRemembered();
        if (previous == value) {
            return false;
        }
        writeRemembered(value);
        return true;
    }

    /** Whether a restartable body runs: always, since a pass rebuilds every view and so never skips. */
    public boolean shouldCompose(int forceFlag, boolean parametersChanged) {
        return true;
    }

    /** Reached only when shouldCompose says false, which it never does. */
    public void skipGroup() {
        throw new IllegalStateException("UiComposerImpl rebuilds every view, so no group can be skipped");
    }

    // Groups

    public void startReplaceGroup(int key) {
        enterGroup(key);
    }

    /** Ends the innermost node (true) or replace group (false). */
    public void endScope(boolean node) {
        if (node) {
            attach(nodes.size() - 1);
            nodes.remove(nodes.size() - 1);
        }
        Group group = groups.remove(groups.size() - 1);
        dropUnread(group);
        group.marker.size = cursor - group.start;
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
    }

    private void enterGroup(int key) {
        Object slot = cursor < innermost().bound ? slots.get(cursor) : null;
        if (slot instanceof GroupStart && ((GroupStart) slot).key != key) {
            // Another group than the last pass had here: it is replaced.
            remove(cursor, cursor + 1 + ((GroupStart) slot).size);
            slot = null;
        }
        if (!(slot instanceof GroupStart)) {
            insert(new GroupStart(key));
            slot = slots.get(cursor);
        }
        GroupStart marker = (GroupStart) slot;
        cursor++;
        groups.add(new Group(key, marker, cursor, cursor + marker.size));
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    private Group innermost() {
        return groups.get(groups.size() - 1);
    }

    // Slots the last pass had in group but this one did not read: the group's content got shorter.
    private void dropUnread(Group group) {
        if (cursor < group.bound) {
            remove(cursor, group.bound);
        }
    }

    private void insert(Object value) {
        slots.add(cursor, value);
        for (Group group : groups) {
            group.bound++;
        }
    }

    private void remove(int from, int to) {
        slots.subList(from, to).clear();
        for (Group group : groups) {
            group.bound -= to - from;
        }
    }

    // A group's first slot: its key and how many slots its content took on the last pass.
    private static final class GroupStart {
        final int key;
        int size;

        GroupStart(int key) {
            this.key = key;
        }
    }

    // An open group: where its content starts and where the last pass's content ends.
    private static final class Group {
        final int key;
        final GroupStart marker;
        final int start;
        int bound;

        Group(int key, GroupStart marker, int start, int bound) {
            this.key = key;
            this.marker = marker;
            this.start = start;
            this.bound = bound;
        }
    }

    // Nodes

    public void startReusableNode() {
        enterGroup(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        nodes.add(factory.create());
    }

    /** Nodes are never kept between passes, so reusing one builds it anew. */
    public void useNode() {
        createNode(LayoutNodes.NODE_FACTORY);
    }

    /** The node being built, which the node setters write to. */
    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds view, laid out by modifier, to the innermost node. */
    public void emit(View view, UiModifier modifier) {
        int parentIndex = nodes.size() - 1;
        attach(parentIndex);
        UiNode parentNode = nodes.get(parentIndex);
        ViewGroup parent = (ViewGroup) parentNode.view;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (parentNode.policy != null && parentNode.policy.spacing > 0.0F && parent.getChildCount() > 0) {
            int space = (int) UiModifier.px(parent, parentNode.policy.spacing);
            if (parentNode.policy.orientation == LinearLayout.VERTICAL) {
                params.topMargin = space;
            } else {
                params.setMarginStart(space);
            }
        }
        if (modifier != null) {
            modifier.applyTo(view, parent, params);
        }
        parent.addView(view, params);
    }

    /** Emits view with modifier and makes it the node that the next views go into, until endView. */
    public void beginView(ViewGroup view, UiModifier modifier) {
        emit(view, modifier);
        UiNode node = new UiNode();
        node.view = view;
        nodes.add(node);
    }

    public void endView() {
        nodes.remove(nodes.size() - 1);
    }

    // A node's view is made when it gets its first child or ends, once its setters have run.
    private void attach(int index) {
        UiNode node = nodes.get(index);
        if (node.view == null) {
            node.view = node.policy.createView(context);
            nodes.remove(index);
            emit(node.view, node.modifier);
            nodes.add(index, node);
        }
    }

    // Composition locals

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object consume(CompositionLocalKey key) {
        return locals.get(key);
    }

    /** Provides values to the bodies run until endProviders. */
    public void startProviders(LocalMap values) {
        outerLocals.add(locals);
        locals = values;
    }

    public void endProviders() {
        locals = outerLocals.remove(outerLocals.size() - 1);
    }
}
