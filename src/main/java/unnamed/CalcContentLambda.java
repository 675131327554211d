/*
 * Implements one two-argument function whose invoke takes a composer and a changed-flags Integer,
 * and uses the kind field to run one of several composable bodies over the four captured objects.
 * Kinds 0, 5, 6 and the default branch forward straight to another composable. Kinds 1, 2, 3, 4
 * and 7 either skip their group or emit UI themselves. The bodies that emit layout nodes share one
 * sequence: read the key hash and local map, materialize the modifier, start a reusable node,
 * create or reuse it, set policy, local map, key and modifier, emit children, then close the node.
 * Click handlers are cached in remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.TextUnitKt;

import fr.sydetia.abaque.data.HistoryEntity;

import fr.sydetia.abaque.widget.AbaqueCalcWidget;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The meaning and type of first through fourth depend on kind. invoke casts each field to the type
 * its branch expects, so objects of other types for a kind throw ClassCastException on invoke.
 */
public final class CalcContentLambda implements Function2 {
    // Selects which captured body runs in invoke.
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Always sets kind 8, which matches no case label, so invoke runs the default branch. The
     * label goes into first and the modifier into second, matching the reads in that branch.
     */
    public CalcContentLambda(UiModifier modifier, String label, String text, Function0 action, int flags) {
        kind = 8;
        this.second = modifier;
        this.first = label;
        this.third = text;
        this.fourth = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields and shared constants are copied into locals once before the switch, so every
        // branch works from the same snapshot.
        int kind = this.kind;
        BaseModifier modifierRoot = BaseModifier.DEFAULT;
        NodeFactory nodeFactory = LayoutNodes.NODE_FACTORY;
        // EMPTY marks a remembered slot that has never been written. Each readRemembered result is
        // compared with it by identity to decide whether to build and store a new value.
        SlotSentinel empty = ComposerSlots.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            // Hands all four captures and both invoke arguments straight to renderContent. The
            // widget receives the changed flags unmodified, unlike kinds 5, 6 and the default
            // branch, which pass updateChangedFlags(1).
            case 0:
                ((AbaqueCalcWidget) first).renderContent((WidgetTheme) second, (CalcState) third,
                        (SizeClass) fourth, (Composer) composerArg, (Integer) changedArg);
                return unit;
            case 1:
                {
                    // Kind 1 wraps content and a slot in a top-start box whose modifier carries a
                    // remembered state callback. The slot receives a second remembered callback
                    // built from the same state.
                    UiModifier modifier = (UiModifier) first;
                    MutableState state = (MutableState) second;
                    Function2 content = (Function2) third;
                    Function3 slot = (Function3) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed equal to 2 is the only state that clears
                    // mayChange. shouldCompose then decides, together with bit 0, whether the body
                    // runs or the group is skipped to its end.
                    boolean mayChange = (changed & 3) != 2;
                    // The cast requires the passed composer to be UiComposerImpl, since the body
                    // reads its inserting and compoundKeyHash fields directly.
                    UiComposerImpl composer = (UiComposerImpl) composerInterface;
                    if (composer.shouldCompose(changed & 1, mayChange)) {
                        // The callback is built only when the slot still holds the EMPTY sentinel,
                        // so later passes reuse the first instance. Each readRemembered read is
                        // paired with the update that follows it, so keep the pairs in this order.
                        Object callback = composer.readRemembered();
                        if (callback == empty) {
                            callback = new StateLambda(state, 1);
                            composer.writeRemembered(callback);
                        }
                        // Because the callback is remembered, the modifier receives the same
                        // StateLambda instance on every pass after the first.
                        UiModifier withCallback = ModifierExtensions.withCallback(modifier, (Function1) callback);
                        MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Gravity.TOP | Gravity.START, true);
                        // Long.hashCode folds the 64-bit compound key into an int by XOR of its
                        // high and low 32 bits. That int is what SET_COMPOSITE_KEY stores on the
                        // node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, withCallback);
                        // Node setup keeps this order: startReusableNode, then createNode when
                        // inserting or useNode otherwise, then the setters, and finally a matching
                        // endScope(true). The setters write into the node just opened.
                        composer.startReusableNode();
                        // inserting is true when this position is composed for the first time, so
                        // a fresh node is created from the factory. Otherwise the existing node is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutNodes.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, LayoutNodes.SET_LOCAL_MAP, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(composer, LayoutNodes.SET_COMPOSITE_KEY, boxedKeyHash);
                        NodeUpdater.applyCompositeKey(composer);
                        NodeUpdater.set(composer, LayoutNodes.SET_MODIFIER, materialized);
                        // content is emitted first, so its nodes become children of the box ahead
                        // of anything the slot emits.
                        content.invoke(composer, Integer.valueOf(0));
                        // This is the second remembered slot of the group. It is read after
                        // content runs, at the same position on every pass, so the slot reads line
                        // up across recompositions.
                        Object onFrame = composer.readRemembered();
                        if (onFrame == empty) {
                            onFrame = new StateCallback(state, 1);
                            composer.writeRemembered(onFrame);
                        }
                        slot.invoke((Function0) onFrame, composer, 6);
                        // Closes the box node opened by startReusableNode. In this file each
                        // endScope(true) pairs with a node and each endScope(false) with a replace
                        // group.
                        composer.endScope(true);
                    } else {
                        // On a skipped pass, skipGroup moves past the whole group and leaves the
                        // earlier nodes and remembered values as they were.
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 builds a remembered click handler from the controller, focus handle
                    // and both states, then shows an icon button whose content is a shared
                    // constant.
                    CalculatorModel controller = (CalculatorModel) first;
                    FocusHandle focus = (FocusHandle) second;
                    MutableState firstState = (MutableState) third;
                    MutableState secondState = (MutableState) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerInterface;
                    if (composer.shouldCompose(changed & 1, mayChange)) {
                        // Non-short-circuit | so every hasChanged/hasInstanceChanged call runs on every
                        // pass, even after an earlier one has already reported a change. Switching
                        // to || would skip the later calls.
                        boolean invalid = composer.hasInstanceChanged(controller) | composer.hasChanged(focus)
                                | composer.hasChanged(firstState);
                        Object onClick = composer.readRemembered();
                        // The handler is rebuilt when the controller instance, the focus handle or
                        // firstState has changed, or when the slot is still empty. Otherwise the
                        // stored ActionLambda is reused.
                        if (invalid || onClick == empty) {
                            ActionLambda action = new ActionLambda(controller, focus, firstState, secondState, 2);
                            composer.writeRemembered(action);
                            onClick = action;
                        }
                        ComposeHelpers.iconButton((Function0) onClick, null, false, null, null, null,
                                ScreenIcons.ICON_BUTTON_CONTENT, composer, 805306368);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 draws a padded, horizontally centred column. It holds a status row
                    // with indicators and two action buttons, then the display text, then the
                    // message line.
                    CalculatorModel controller = (CalculatorModel) first;
                    String message = (String) second;
                    Context context = (Context) third;
                    State settingsState = (State) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerInterface;
                    if (composer.shouldCompose(changed & 1, mayChange)) {
                        BaseModifier base = BaseModifier.DEFAULT;
                        UiModifier padded = PaddingExtensions.padding(base, 16.0F);
                        int centerHorizontally = Gravity.CENTER_HORIZONTAL;
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(SpacedArrangement.TOP,
                                centerHorizontally, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = LayoutNodes.SET_LOCAL_MAP;
                        NodeUpdater.set(composer, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setCompositeKey = LayoutNodes.SET_COMPOSITE_KEY;
                        NodeUpdater.set(composer, setCompositeKey, boxedKeyHash);
                        NodeUpdater.applyCompositeKey(composer);
                        NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        int centerVertically = Gravity.CENTER_VERTICAL;
                        // The status row is a child node nested inside the column. It opens its
                        // own reusable node and is closed by the endScope(true) after the second
                        // button.
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(SpacedArrangement.START,
                                centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowMaterialized = ComposeHelpers.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                        NodeUpdater.set(composer, setCompositeKey, rowKeyHash);
                        NodeUpdater.applyCompositeKey(composer);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // A bold M in the accent colour appears only while the memory value's
                        // signum is nonzero.
                        if (controller.memory().signum() != 0) {
                            composer.startReplaceGroup(1473786903);
                            long accent = ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).accent;
                            FontWeight bold = FontWeight.BOLD;
                            TextComponent.text("M", PaddingExtensions.paddingDefault(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), accent,
                                    0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262072);
                        } else {
                            // The else branch opens a replace group of its own, so both branches
                            // leave exactly one open group for the endScope(false) that follows.
                            // Without it the group stack would lose balance.
                            composer.startReplaceGroup(1468979826);
                        }
                        composer.endScope(false);
                        // In SCI mode, the angle mode read from the settings state is shown in the
                        // muted colour and label style. Any angle mode other than DEG shows RAD.
                        if (controller.mode() == CalcMode.SCI) {
                            composer.startReplaceGroup(-2030662899);
                            TextComponent.text(((CalcSettings) settingsState.getValue()).angleMode == AngleMode.DEG ? "DEG" : "RAD",
                                    null, ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).muted, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0,
                                    ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).label, composer, 0, 0,
                                    131066);
                        } else {
                            // Reuses the empty-branch key of the memory marker. Like that branch,
                            // it only balances the following endScope(false).
                            composer.startReplaceGroup(1468979826);
                        }
                        composer.endScope(false);
                        BoxLayout.spacer(new WeightModifier(1.0F, true), composer, 0);
                        // Builds the remembered handler for the first action button. It is rebuilt
                        // when either the controller or the context instance changes.
                        boolean firstInvalid = composer.hasInstanceChanged(controller) | composer.hasInstanceChanged(context);
                        // Remembered slots are positional, so this read must stay ahead of the
                        // second button's read for each button to get back its own handler.
                        Object firstAction = composer.readRemembered();
                        if (firstInvalid || firstAction == empty) {
                            firstAction = new ActionHandler(controller, context);
                            composer.writeRemembered(firstAction);
                        }
                        WidgetButtons.actionButton(1572864, composer, (Function0) firstAction,
                                ScreenIcons.FIRST_ACTION_ICON, null, null, null, false);
                        // The hasInstanceChanged calls run in the opposite order to the ones above.
                        // Both calls still always run, so either order invalidates on a change to
                        // context or controller.
                        boolean secondInvalid = composer.hasInstanceChanged(context) | composer.hasInstanceChanged(controller);
                        Object secondAction = composer.readRemembered();
                        if (secondInvalid || secondAction == empty) {
                            secondAction = new ActionHandler(context, controller);
                            composer.writeRemembered(secondAction);
                        }
                        WidgetButtons.actionButton(1572864, composer, (Function0) secondAction,
                                ScreenIcons.SECOND_ACTION_ICON, null, null, null, false);
                        // Closes the status row, so the texts below become direct children of the
                        // column.
                        composer.endScope(true);
                        // Shrinks the font as the display text grows longer.
                        long fontSize = controller.getDisplay().length() > 40 ? TextUnitKt.getSp(18)
                                : controller.getDisplay().length() > 22 ? TextUnitKt.getSp(26) : TextUnitKt.getSp(38);
                        String display = controller.getDisplay();
                        // An empty display shows 0, and the branch below then picks the muted
                        // colour, so the placeholder looks dimmer than real input.
                        String shown = display.length() == 0 ? "0" : display;
                        CompositionLocalKey colorsKey;
                        long displayColor;
                        // colorsKey is assigned in both branches, so it is definitely set for the
                        // message colour lookup further down.
                        if (controller.getDisplay().length() == 0) {
                            composer.startReplaceGroup(1205803044);
                            colorsKey = ThemeLocals.LOCAL_COLORS;
                            displayColor = ((AppColors) composer.consume(colorsKey)).muted;
                        } else {
                            composer.startReplaceGroup(1205804573);
                            colorsKey = ThemeLocals.LOCAL_COLORS;
                            displayColor = ((AppColors) composer.consume(colorsKey)).foreground;
                        }
                        composer.endScope(false);
                        // The display text fills the column width. The align value and numeric
                        // arguments are passed through to TextComponent.text as given.
                        TextComponent.text(shown, SizeModifiers.fillMaxWidth(base, 1.0F), displayColor, fontSize, null, null,
                                0L, new TextAlignValue(6), 0L, 2, false, 4, 0, null, composer, 48, 24960, 240616);
                        long messageSize = TextUnitKt.getSp(22);
                        long messageColor;
                        // The message takes the error colour while errorState holds a non-null
                        // string and the accent colour otherwise. The message text itself comes
                        // from the captured message, not from errorState.
                        if ((String) controller.errorState.getValue() != null) {
                            composer.startReplaceGroup(1205814329);
                            messageColor = ((AppColors) composer.consume(colorsKey)).error;
                        } else {
                            composer.startReplaceGroup(1205815515);
                            messageColor = ((AppColors) composer.consume(colorsKey)).accent;
                        }
                        composer.endScope(false);
                        TextComponent.text(message, SizeModifiers.fillMaxWidth(base, 1.0F), messageColor, messageSize, null,
                                null, 0L, new TextAlignValue(6), 0L, 2, false, 1, 0, null, composer, 24624, 24960, 240616);
                        // Closes the column node opened at the start of this branch.
                        composer.endScope(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 shows a titled, full-width column whose body depends on the entries
                    // and error states, with one clickable surface per history entry.
                    State entriesState = (MutableState) first;
                    State errorState = (MutableState) second;
                    Context context = (Context) third;
                    HistoryActions actions = (HistoryActions) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposerImpl composer = (UiComposerImpl) composerInterface;
                    if (composer.shouldCompose(changed & 1, mayChange)) {
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, Gravity.TOP), Gravity.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutNodes.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, LayoutNodes.SET_LOCAL_MAP, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(composer, LayoutNodes.SET_COMPOSITE_KEY, boxedKeyHash);
                        NodeUpdater.applyCompositeKey(composer);
                        NodeUpdater.set(composer, LayoutNodes.SET_MODIFIER, materialized);
                        TextComponent.text(StringResources.getString(new Object[0], 2131623986), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        List entries = (List) entriesState.getValue();
                        // The order of checks sets the precedence: a non-null error resource id
                        // wins, then a null entries list, then an empty list, and only a non-empty
                        // list draws entries. For example, an error id together with a full list
                        // shows only the error text.
                        if ((Integer) errorState.getValue() != null) {
                            composer.startReplaceGroup(-874006405);
                            Integer errorRes = (Integer) errorState.getValue();
                            // getClass throws NullPointerException if this second read of the
                            // error state returns null, so null is never passed to getString.
                            errorRes.getClass();
                            TextComponent.text(StringResources.getString(new Object[0], errorRes), null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endScope(false);
                        } else if (entries == null) {
                            composer.startReplaceGroup(-874004207);
                            TextComponent.text(StringResources.getString(new Object[0], 2131623966), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endScope(false);
                        } else if (entries.isEmpty()) {
                            composer.startReplaceGroup(-874001259);
                            TextComponent.text(StringResources.getString(new Object[0], 2131623968), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endScope(false);
                        } else {
                            // The whole loop sits in one replace group, closed after the loop. The
                            // group holds every entry's remembered slot in list order.
                            composer.startReplaceGroup(-1324137787);
                            // Unchecked cast of a raw List: every element must be a HistoryEntity,
                            // or the loop throws ClassCastException.
                            for (HistoryEntity entry : (List<HistoryEntity>) entries) {
                                // Each entry gets its own remembered handler slot at its loop
                                // position. The handler is rebuilt when the context, the actions
                                // object or that entry instance changes.
                                boolean invalid = composer.hasInstanceChanged(context) | composer.hasInstanceChanged(actions)
                                        | composer.hasInstanceChanged(entry);
                                Object onClick = composer.readRemembered();
                                if (invalid || onClick == empty) {
                                    onClick = new HistoryClickLambda(context, actions, entry, 9);
                                    composer.writeRemembered(onClick);
                                }
                                // The surface content is a composable lambda, created under a
                                // fixed id, that wraps an EntryContentLambda for this entry.
                                ComposeHelpers.surfaceButton((Function0) onClick,
                                        SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), false, null, null, null, null, null,
                                        ComposableLambdas.create(614131827, new EntryContentLambda(entry, 3), composer),
                                        composer, 805306416, 508);
                            }
                            composer.endScope(false);
                        }
                        composer.endScope(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kinds 5, 6 and the default branch do no group handling of their own. They
                    // forward to another composable and pass updateChangedFlags(1) instead of the
                    // incoming flags.
                    Function0 onClick = (Function0) first;
                    UiModifier modifier = (UiModifier) second;
                    ScrollAnchorState anchorState = (ScrollAnchorState) third;
                    ScrollTarget target = (ScrollTarget) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeHelpers.anchorButton(onClick, modifier, anchorState, target, composerInterface,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    AppColors colors = (AppColors) first;
                    ShapeSet shapes = (ShapeSet) second;
                    TextStyles styles = (TextStyles) third;
                    Function2 content = (Function2) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Supplies the captured colors, shapes and text styles to content through
                    // ThemeProvider.
                    ThemeProvider.provide(colors, shapes, styles, content, composerInterface, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
                    NodeSetter setCompositeKey = LayoutNodes.SET_COMPOSITE_KEY;
                    NodeSetter setLocalMap = LayoutNodes.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
                    // Kind 7 shows a padded column. It holds an error text if errorMessage is set,
                    // a placeholder string if rows is empty, or otherwise one row per label and
                    // value pair plus an optional help button.
                    String errorMessage = (String) first;
                    List rows = (List) second;
                    String helpHtml = (String) third;
                    Context context = (Context) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerInterface;
                    if (composer.shouldCompose(skipFlag, mayChange)) {
                        UiModifier padded = PaddingExtensions.padding(modifierRoot, 16.0F);
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(6.0F, Gravity.TOP), Gravity.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocalMap, localMap);
                        NodeUpdater.set(composer, setCompositeKey, keyHash);
                        NodeUpdater.applyCompositeKey(composer);
                        NodeUpdater.set(composer, setModifier, materialized);
                        // errorMessage takes precedence over rows. When no error is set, rows must
                        // be non-null, because isEmpty is called on it.
                        if (errorMessage != null) {
                            composer.startReplaceGroup(-927797337);
                            TextComponent.text(errorMessage, null, ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).error,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endScope(false);
                        } else if (rows.isEmpty()) {
                            composer.startReplaceGroup(-927684900);
                            // The placeholder uses the content colour at 80 percent alpha.
                            TextComponent.text(StringResources.getString(new Object[0], 2131624252), null,
                                    ColorValues.withAlpha(0.8F, ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endScope(false);
                        } else {
                            // Two nested replace groups open here: the outer one covers the rows
                            // and the help block, the inner one covers only the row loop. The
                            // inner one is closed right after the loop, the outer one by the
                            // second of the two closes after the help block.
                            composer.startReplaceGroup(-927507394);
                            composer.startReplaceGroup(1494101620);
                            Iterator iterator = rows.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // index goes negative only if the count wraps past
                                // Integer.MAX_VALUE. throwIndexOverflow then throws, so the throw
                                // null line is never reached.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Pair unitEntry = (Pair) next;
                                // The pair's first is shown as the label and second as the value.
                                // Both must be Strings.
                                String label = (String) unitEntry.getFirst();
                                String value = (String) unitEntry.getSecond();
                                int centerVertically = Gravity.CENTER_VERTICAL;
                                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(SpacedArrangement.START,
                                        centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap rowLocalMap = composer.currentLocalMap();
                                UiModifier rowMaterialized = ComposeHelpers.materialize(composer, modifierRoot);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                                NodeUpdater.set(composer, setLocalMap, rowLocalMap);
                                NodeUpdater.set(composer, setCompositeKey, rowKeyHash);
                                NodeUpdater.applyCompositeKey(composer);
                                NodeUpdater.set(composer, setModifier, rowMaterialized);
                                // Weight 1 with fill lets the label take the width left over after
                                // the value text, which pushes the value to the row's end.
                                WeightModifier weight = new WeightModifier(1.0F, true);
                                CompositionLocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                                TextComponent.text(label, weight,
                                        ColorValues.withAlpha(0.85F, ((AppColors) composer.consume(colorsKey)).content), 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                                // The first row is shown larger than the others.
                                long valueSize = index == 0 ? TextUnitKt.getSp(22) : TextUnitKt.getSp(16);
                                TextComponent.text(value, null, ((AppColors) composer.consume(colorsKey)).content, valueSize,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                                // Closes this row's node before the next row starts.
                                composer.endScope(true);
                                // index advances only after the row is emitted, so the first row
                                // sees 0.
                                index = nextIndex;
                            }
                            composer.endScope(false);
                            // The help button appears only when helpHtml is non-null. The else
                            // branch opens an empty group so that both branches leave one group
                            // for the close that follows.
                            if (helpHtml != null) {
                                composer.startReplaceGroup(1494115182);
                                // The help text is compared with hasChanged and the context with
                                // hasInstanceChanged. A new Context instance or different help text
                                // rebuilds the handler.
                                boolean invalid = composer.hasInstanceChanged(context) | composer.hasChanged(helpHtml);
                                Object onHelp = composer.readRemembered();
                                if (invalid || onHelp == empty) {
                                    onHelp = new OpenHelpLambda(1, context, helpHtml);
                                    composer.writeRemembered(onHelp);
                                }
                                // The button content is a shared constant; only the remembered
                                // onHelp handler varies.
                                ComposeHelpers.textButton((Function0) onHelp, null, false, null, null, null, null,
                                        ScreenIcons.HELP_BUTTON_CONTENT, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(-934537605);
                            }
                            // The first close ends the help or empty group, and the second ends
                            // the outer group opened before the row loop.
                            composer.endScope(false);
                            composer.endScope(false);
                        }
                        // Closes the column node opened at the start of this branch.
                        composer.endScope(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    // Handles kind 8 from the five-argument constructor and any kind without a
                    // case label. It forwards the modifier, label, text and action to renderEntry.
                    UiModifier modifier = (UiModifier) second;
                    String label = (String) first;
                    String text = (String) third;
                    Function0 action = (Function0) fourth;
                    UiComposer composerInterface = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    WidgetButtons.renderEntry(modifier, label, text, action, composerInterface, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Stores the four captures as given, and kind selects the branch invoke runs.
     */
    public CalcContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Makes the same assignments as the constructor above, with kind taken from the last argument.
     */
    public CalcContentLambda(Object first, Object second, Object third, Object fourth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
