package unnamed;

import android.content.Context;

import fr.sydetia.abaque.widget.AbaqueCalcWidget;

import java.util.Iterator;
import java.util.List;

/**
 * One function object that stands in for several small composable bodies: kind picks the body, and
 * the four Object slots are cast to whatever that body expects. A slot of the wrong type for its
 * kind fails with ClassCastException only when invoke runs, not at construction.
 */
public final class CalcContentLambda implements TwoArgFunction {
    // Selects which captured body runs in invoke.
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Entry-rendering constructor. Kind 8 has no case of its own, so it falls through to the
     * default branch. That branch reads the label from first and the modifier from second,
     * matching the assignments below. The flags argument is not stored.
     */
    public CalcContentLambda(WidgetModifier modifier, String label, String text, EntryAction action, int flags) {
        kind = 8;
        this.second = modifier;
        this.first = label;
        this.third = text;
        this.fourth = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        BaseModifier modifierRoot = BaseModifier.DEFAULT;
        NodeFactory nodeFactory = LayoutNodes.NODE_FACTORY;
        SlotSentinel empty = ComposerSlots.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                return AbaqueCalcWidget.renderContent((AbaqueCalcWidget) first, (WidgetModifier) second, (CalcState) third,
                        (SizeClass) fourth, (ComposerInterface) composerArg, (Integer) changedArg);
            case 1:
                {
                    UiModifier modifier = (UiModifier) first;
                    MutableStateValue state = (MutableStateValue) second;
                    ComposableContent content = (ComposableContent) third;
                    ContentSlot slot = (ContentSlot) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed equal to 2 is the only state that clears
                    // mayChange. shouldExecute then decides, together with bit 0, whether the body
                    // runs or the group is skipped to its end.
                    boolean mayChange = (changed & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerInterface;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // The callback is built only when the slot still holds the EMPTY sentinel,
                        // so later passes reuse the first instance. Each rememberedValue read is
                        // paired with the update that follows it, so keep the pairs in this order.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new StateLambda(state, 1);
                            composer.updateRememberedValue(callback);
                        }
                        UiModifier withCallback = ModifierExtensions.withCallback(modifier, (OneArgFunction) callback);
                        MeasurePolicy policy = BoxLayout.boxMeasurePolicy(FormatUtilsKt.ALIGN_TOP_START, true);
                        // The key hash, local map and materialized modifier are all taken before
                        // startReusableNode and applied to the node afterwards.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, withCallback);
                        UiNodeDefaults.INSTANCE.getClass();
                        // Inside a reusable node, a new node is created only while inserting;
                        // otherwise the existing one is reused. The four setters below must run
                        // after this choice and before the children are emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, FormatUtilsKt.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, FormatUtilsKt.SET_LOCAL_MAP, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(composer, FormatUtilsKt.SET_COMPOSITE_KEY, boxedKeyHash);
                        // Runs right after the composite key is set and before the modifier is
                        // applied, which is the same order used by every node in this class.
                        NodeUpdater.applyCompositeKey(composer);
                        NodeUpdater.set(composer, FormatUtilsKt.SET_MODIFIER, materialized);
                        // Children are emitted with zero changed flags, inside the box and before
                        // the slot content.
                        content.invoke(composer, Integer.valueOf(0));
                        Object onFrame = composer.rememberedValue();
                        if (onFrame == empty) {
                            onFrame = new StateCallback(state, 1);
                            composer.updateRememberedValue(onFrame);
                        }
                        slot.render((NoArgFunction) onFrame, composer, 6);
                        // Closes the box node opened by startReusableNode.
                        composer.endScope(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    CalcController controller = (CalcController) first;
                    FocusHandle focus = (FocusHandle) second;
                    MutableStateValue firstState = (MutableStateValue) third;
                    MutableStateValue secondState = (MutableStateValue) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerInterface;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // Non-short-circuit | so every changed/changedInstance call runs on every
                        // pass, even after an earlier one has already reported a change. Switching
                        // to || would skip the later calls.
                        boolean invalid = composer.changedInstance(controller) | composer.changed(focus)
                                | composer.changed(firstState);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            ActionLambda action = new ActionLambda(controller, focus, firstState, secondState, 2);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        ComposeHelpers.iconButton((NoArgFunction) onClick, null, false, null, null, null,
                                ComposeHelpers.ICON_BUTTON_CONTENT, composer, 805306368);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CalcController controller = (CalcController) first;
                    String message = (String) second;
                    Context context = (Context) third;
                    StateValue settingsState = (StateValue) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerInterface;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        BaseModifier base = BaseModifier.DEFAULT;
                        UiModifier padded = PaddingExtensions.padding(base, 16.0F);
                        HorizontalAlign centerHorizontally = FormatUtilsKt.ALIGN_CENTER_HORIZONTALLY;
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(CoroutineExtensionsKt.COLUMN_ARRANGEMENT,
                                centerHorizontally, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, padded);
                        UiNodeDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = FormatUtilsKt.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = FormatUtilsKt.SET_LOCAL_MAP;
                        NodeUpdater.set(composer, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setCompositeKey = FormatUtilsKt.SET_COMPOSITE_KEY;
                        NodeUpdater.set(composer, setCompositeKey, boxedKeyHash);
                        NodeUpdater.applyCompositeKey(composer);
                        NodeSetter setModifier = FormatUtilsKt.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        VerticalAlign centerVertically = FormatUtilsKt.ALIGN_CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(CoroutineExtensionsKt.ROW_ARRANGEMENT,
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
                        // Each branch opens its own replace group, so the single endScope(false)
                        // below always has exactly one group to close. The "M" marker appears only
                        // while the memory value is non-zero.
                        if (controller.memory().signum() != 0) {
                            composer.startReplaceGroup(1473786903);
                            long accent = ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).accent;
                            TextWeight bold = TextWeight.BOLD;
                            TextComponent.text("M", PaddingExtensions.paddingDefault(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), accent,
                                    0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262072);
                        } else {
                            composer.startReplaceGroup(1468979826);
                        }
                        composer.endScope(false);
                        // The DEG/RAD label appears only in SCI mode and follows the current
                        // settings value.
                        if (controller.mode() == CalcMode.SCI) {
                            composer.startReplaceGroup(-2030662899);
                            TextComponent.text(((CalcSettings) settingsState.getValue()).angleMode == AngleMode.DEG ? "DEG" : "RAD",
                                    null, ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).muted, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0,
                                    ((TextStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).label, composer, 0, 0,
                                    131066);
                        } else {
                            composer.startReplaceGroup(1468979826);
                        }
                        composer.endScope(false);
                        BoxLayout.spacer(new WeightModifier(1.0F, true), composer, 0);
                        boolean firstInvalid = composer.changedInstance(controller) | composer.changedInstance(context);
                        Object firstAction = composer.rememberedValue();
                        if (firstInvalid || firstAction == empty) {
                            // Same two captures as the second handler, but the argument order
                            // selects a different ActionHandler constructor. Swapping them would
                            // swap the actions.
                            firstAction = new ActionHandler(controller, context);
                            composer.updateRememberedValue(firstAction);
                        }
                        WidgetButtons.actionButton(1572864, composer, (NoArgFunction) firstAction,
                                ComposeHelpers.FIRST_ACTION_ICON, null, null, null, false);
                        // The changedInstance calls run in the opposite order to the ones above.
                        // Both calls still always run, so either order invalidates on a change to
                        // context or controller.
                        boolean secondInvalid = composer.changedInstance(context) | composer.changedInstance(controller);
                        Object secondAction = composer.rememberedValue();
                        if (secondInvalid || secondAction == empty) {
                            secondAction = new ActionHandler(context, controller);
                            composer.updateRememberedValue(secondAction);
                        }
                        WidgetButtons.actionButton(1572864, composer, (NoArgFunction) secondAction,
                                ComposeHelpers.SECOND_ACTION_ICON, null, null, null, false);
                        // Closes the row node. The column stays open for the display and message
                        // texts.
                        composer.endScope(true);
                        // Shrinks the font as the display text grows longer.
                        long fontSize = controller.display().length() > 40 ? Units.sp(18)
                                : controller.display().length() > 22 ? Units.sp(26) : Units.sp(38);
                        // Font size chosen above: more than 40 chars gives 18 sp, 23 to 40 gives
                        // 26 sp, and up to 22 gives 38 sp. For example, 30 chars gives 26 sp. An
                        // empty display shows "0" at 38 sp.
                        String display = controller.display();
                        String shown = display.length() == 0 ? "0" : display;
                        CompositionLocalKey colorsKey;
                        long displayColor;
                        // An empty display is drawn in the muted color and any other text in the
                        // foreground color. colorsKey is set on both paths, so it is always
                        // assigned before the message color reads it.
                        if (controller.display().length() == 0) {
                            composer.startReplaceGroup(1205803044);
                            colorsKey = ThemeLocals.LOCAL_COLORS;
                            displayColor = ((AppColors) composer.consume(colorsKey)).muted;
                        } else {
                            composer.startReplaceGroup(1205804573);
                            colorsKey = ThemeLocals.LOCAL_COLORS;
                            displayColor = ((AppColors) composer.consume(colorsKey)).foreground;
                        }
                        composer.endScope(false);
                        TextComponent.text(shown, SizeModifiers.fillMaxWidth(base, 1.0F), displayColor, fontSize, null, null,
                                0L, new TextAlignValue(6), 0L, 2, false, 4, 0, null, composer, 48, 24960, 240616);
                        long messageSize = Units.sp(22);
                        long messageColor;
                        // Only the color depends on the error state. The text shown is always the
                        // captured message.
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
                        // Closes the outer column node.
                        composer.endScope(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    StateValue entriesState = (MutableStateValue) first;
                    StateValue errorState = (MutableStateValue) second;
                    Context context = (Context) third;
                    HistoryActions actions = (HistoryActions) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    ComposerCore composer = (ComposerCore) composerInterface;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, new ArrangeAlign(4)), FormatUtilsKt.ALIGN_START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, fullWidth);
                        UiNodeDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, FormatUtilsKt.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, FormatUtilsKt.SET_LOCAL_MAP, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(composer, FormatUtilsKt.SET_COMPOSITE_KEY, boxedKeyHash);
                        NodeUpdater.applyCompositeKey(composer);
                        NodeUpdater.set(composer, FormatUtilsKt.SET_MODIFIER, materialized);
                        TextComponent.text(Coercion.stringResource(composer, 2131623986), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        List entries = (List) entriesState.getValue();
                        // The error takes precedence over everything else, then a null list, then
                        // an empty list. Only a non-empty list renders entries.
                        if ((Integer) errorState.getValue() != null) {
                            composer.startReplaceGroup(-874006405);
                            Integer errorRes = (Integer) errorState.getValue();
                            // The state is read a second time here. If that read returns null,
                            // getClass fails with NullPointerException before stringResource is
                            // called.
                            errorRes.getClass();
                            TextComponent.text(Coercion.stringResource(composer, errorRes), null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endScope(false);
                        } else if (entries == null) {
                            composer.startReplaceGroup(-874004207);
                            TextComponent.text(Coercion.stringResource(composer, 2131623966), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endScope(false);
                        } else if (entries.isEmpty()) {
                            composer.startReplaceGroup(-874001259);
                            TextComponent.text(Coercion.stringResource(composer, 2131623968), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endScope(false);
                        } else {
                            composer.startReplaceGroup(-1324137787);
                            // Unchecked cast of a raw List: every element must be a HistoryEntry,
                            // or the loop throws ClassCastException.
                            for (HistoryEntry entry : (List<HistoryEntry>) entries) {
                                // Each entry gets its own remembered click handler, rebuilt when
                                // the context, the actions or that entry instance changes.
                                boolean invalid = composer.changedInstance(context) | composer.changedInstance(actions)
                                        | composer.changedInstance(entry);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new HistoryClickLambda(context, actions, entry, 9);
                                    composer.updateRememberedValue(onClick);
                                }
                                ComposeHelpers.surfaceButton((NoArgFunction) onClick,
                                        SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), false, null, null, null, null, null,
                                        ModifierExtensions.composableLambda(614131827, new EntryContentLambda(entry, 3), composer),
                                        composer, 805306416, 508);
                            }
                            // Closes the replace group opened before the loop, once per pass,
                            // regardless of the number of entries.
                            composer.endScope(false);
                        }
                        // Closes the column node.
                        composer.endScope(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    NoArgFunction onClick = (NoArgFunction) first;
                    UiModifier modifier = (UiModifier) second;
                    ScrollAnchorState anchorState = (ScrollAnchorState) third;
                    ScrollTarget target = (ScrollTarget) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    ((Integer) changedArg).getClass();
                    ResourceStrings.anchoredContent(onClick, modifier, anchorState, target, composerInterface,
                            Units.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    AppColors colors = (AppColors) first;
                    ShapeSet shapes = (ShapeSet) second;
                    TextStyles styles = (TextStyles) third;
                    ComposableContent content = (ComposableContent) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    ((Integer) changedArg).getClass();
                    ThemeProvider.provide(colors, shapes, styles, content, composerInterface, Units.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    NodeSetter setModifier = FormatUtilsKt.SET_MODIFIER;
                    NodeSetter setCompositeKey = FormatUtilsKt.SET_COMPOSITE_KEY;
                    NodeSetter setLocalMap = FormatUtilsKt.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = FormatUtilsKt.SET_MEASURE_POLICY;
                    String errorMessage = (String) first;
                    List rows = (List) second;
                    String helpHtml = (String) third;
                    Context context = (Context) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    int changed = (Integer) changedArg;
                    boolean mayChange = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ComposerCore composer = (ComposerCore) composerInterface;
                    if (composer.shouldExecute(skipFlag, mayChange)) {
                        UiModifier padded = PaddingExtensions.padding(modifierRoot, 16.0F);
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(6.0F, new ArrangeAlign(4)), FormatUtilsKt.ALIGN_START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, padded);
                        UiNodeDefaults.INSTANCE.getClass();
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
                        // An error message wins over the rows. When it is null, rows must be
                        // non-null or isEmpty throws.
                        if (errorMessage != null) {
                            composer.startReplaceGroup(-927797337);
                            TextComponent.text(errorMessage, null, ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).error,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endScope(false);
                        } else if (rows.isEmpty()) {
                            composer.startReplaceGroup(-927684900);
                            TextComponent.text(ResourceStrings.formatString(new Object[0], 2131624252), null,
                                    ColorValues.withAlpha(0.8F, ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).content),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endScope(false);
                        } else {
                            // Two groups are opened here. The inner one is closed after the row
                            // loop and the outer one after the help button group.
                            composer.startReplaceGroup(-927507394);
                            composer.startReplaceGroup(1494101620);
                            Iterator iterator = rows.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // The index turns negative only after overflowing
                                // Integer.MAX_VALUE rows. throw null is reached only if
                                // throwIndexOverflow returns, and then raises
                                // NullPointerException.
                                if (index < 0) {
                                    ListHelper.throwIndexOverflow();
                                    throw null;
                                }
                                UnitEntry unitEntry = (UnitEntry) next;
                                // UnitEntry.first is shown as the label and second as the value.
                                // Both must be Strings.
                                String label = (String) unitEntry.first;
                                String value = (String) unitEntry.second;
                                VerticalAlign centerVertically = FormatUtilsKt.ALIGN_CENTER_VERTICALLY;
                                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(CoroutineExtensionsKt.ROW_ARRANGEMENT,
                                        centerVertically, composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap rowLocalMap = composer.currentLocalMap();
                                UiModifier rowMaterialized = ComposeHelpers.materialize(composer, modifierRoot);
                                UiNodeDefaults.INSTANCE.getClass();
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
                                // The weight lets the label take the remaining width, leaving the
                                // value at its own size at the row end.
                                WeightModifier weight = new WeightModifier(1.0F, true);
                                CompositionLocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                                TextComponent.text(label, weight,
                                        ColorValues.withAlpha(0.85F, ((AppColors) composer.consume(colorsKey)).content), 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                                // The first row is shown larger than the others.
                                long valueSize = index == 0 ? Units.sp(22) : Units.sp(16);
                                TextComponent.text(value, null, ((AppColors) composer.consume(colorsKey)).content, valueSize,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                                // Closes this row's node before the next row starts. index only
                                // selects the size of the value text.
                                composer.endScope(true);
                                index = nextIndex;
                            }
                            composer.endScope(false);
                            // The help button appears only when there are rows, no error message
                            // and non-null help text. The else branch still opens a group so the
                            // endScope below stays balanced.
                            if (helpHtml != null) {
                                composer.startReplaceGroup(1494115182);
                                // The help text is compared with changed and the context with
                                // changedInstance. A new Context instance or different help text
                                // rebuilds the handler.
                                boolean invalid = composer.changedInstance(context) | composer.changed(helpHtml);
                                Object onHelp = composer.rememberedValue();
                                if (invalid || onHelp == empty) {
                                    onHelp = new OpenHelpLambda(1, context, helpHtml);
                                    composer.updateRememberedValue(onHelp);
                                }
                                ComposeHelpers.textButton((NoArgFunction) onHelp, null, false, null, null, null, null,
                                        MatrixUtils.HELP_BUTTON_CONTENT, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(-934537605);
                            }
                            composer.endScope(false);
                            composer.endScope(false);
                        }
                        // Closes the padded column node opened at the top of this case.
                        composer.endScope(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles kind 8 and any other value outside 0 to 7.
            default:
                {
                    WidgetModifier modifier = (WidgetModifier) second;
                    String label = (String) first;
                    String text = (String) third;
                    EntryAction action = (EntryAction) fourth;
                    ComposerInterface composerInterface = (ComposerInterface) composerArg;
                    ((Integer) changedArg).getClass();
                    WidgetButtons.renderEntry(modifier, label, text, action, composerInterface, Units.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    public CalcContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same as the five-argument constructor; the extra int is ignored and serves only to give a
     * distinct signature.
     */
    public CalcContentLambda(Object first, Object second, Object third, Object fourth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
