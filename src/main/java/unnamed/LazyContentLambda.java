/*
 * Composable body that lays out a text field when the composer asks for it. It pins the field's
 * height to the state's minimum height and adds a line-limit modifier when limits are set. It then
 * picks a vertical or horizontal scroll modifier that follows the moved end of the selection. The
 * whole modifier chain goes to `LayoutBox.layout` with a decoration lambda built from the
 * remaining fields. When nothing changed it skips the group instead.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyContentLambda implements Function2 {
    public final TextStyleSpec textStyle;
    public final FieldState fieldState;
    public final int minLines;
    public final int maxLines;
    public final boolean limitLines;
    public final ScrollerPosition scrollerPosition;
    public final FieldValue value;
    public final TextTransformation transformation;
    public final UiModifier leadingModifier;
    public final UiModifier middleModifier;
    public final UiModifier innerModifier;
    public final UiModifier trailingModifier;
    public final CursorBrush cursorBrush;
    public final InputSession inputSession;
    public final boolean enabled;
    public final LayoutHolder layoutHolder;
    public final DensityProvider densityProvider;
    public final Function1 onLayout;
    public final OffsetMapper offsetMapper;
    public final Function3 content;

    public LazyContentLambda(TextStyleSpec textStyle, FieldState fieldState, int minLines, int maxLines, boolean limitLines,
            ScrollerPosition scrollerPosition, FieldValue value, TextTransformation transformation, UiModifier leadingModifier,
            UiModifier middleModifier, UiModifier innerModifier, UiModifier trailingModifier, CursorBrush cursorBrush,
            InputSession inputSession, boolean enabled, LayoutHolder layoutHolder, DensityProvider densityProvider,
            Function1 onLayout, OffsetMapper offsetMapper, Function3 content) {
        this.textStyle = textStyle;
        this.fieldState = fieldState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.limitLines = limitLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.transformation = transformation;
        this.leadingModifier = leadingModifier;
        this.middleModifier = middleModifier;
        this.innerModifier = innerModifier;
        this.trailingModifier = trailingModifier;
        this.cursorBrush = cursorBrush;
        this.inputSession = inputSession;
        this.enabled = enabled;
        this.layoutHolder = layoutHolder;
        this.densityProvider = densityProvider;
        this.onLayout = onLayout;
        this.offsetMapper = offsetMapper;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        FieldValue fieldValue = this.value;
        long selection = fieldValue.selection;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of `changed` equal to 2 means no inputs changed, so the body may be
        // skipped; bit 0 is passed on as a force flag.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldCompose(forced, shouldRun)) {
            FieldState state = this.fieldState;
            float minHeight = ((DpValue) state.minHeight.getValue()).value;
            // Example: a minHeight of 48 gives heightIn(48, 48), fixing the height; a minHeight of
            // 0 passes NaN as the maximum.
            float maxHeight = DpValue.isSame(minHeight, 0.0F) ? Float.NaN : minHeight;
            UiModifier modifier = SizeModifiers.heightIn(BaseModifier.DEFAULT, minHeight, maxHeight);
            int minLineCount = this.minLines;
            int maxLineCount = this.maxLines;
            // Checks the min and max line counts before either is used to build a modifier.
            LineLimitChecks.validateMinMax(minLineCount, maxLineCount);
            TextStyleSpec style = this.textStyle;
            // Default limits of 1 and Int.MAX_VALUE add no modifier. Neither does `limitLines`
            // false. Example: minLines 1, maxLines 3 and limitLines true add a LineHeightElement.
            if ((minLineCount != 1 || maxLineCount != Integer.MAX_VALUE) && limitLines) {
                modifier = modifier.then(new LineHeightElement(style, minLineCount, maxLineCount));
            }
            boolean stateChanged = composerImpl.hasChanged(state);
            Object remembered = composerImpl.readRemembered();
            // The producer lambda is rebuilt only when `state` changed or the remembered slot is
            // still empty; otherwise the earlier instance is reused across recompositions.
            if (stateChanged || remembered == ComposerSlots.EMPTY) {
                remembered = new FieldStateLambda(state, 13);
                composerImpl.writeRemembered(remembered);
            }
            Function0 producer = (Function0) remembered;
            ScrollerPosition position = this.scrollerPosition;
            ScrollOrientation orientation = (ScrollOrientation) position.orientation.getValue();
            int defaultRange = SelectionRange.DEFAULT;
            // Offset to follow: the selection start if it moved, else the end if it moved, else the smaller end.
            int cursorOffset = (int) (selection >> 32);
            // The selection packs start in the high 32 bits and end in the low 32. Example:
            // previous (2, 5) and new (2, 7) have the same start, so the end moved and 7 is
            // followed.
            long previous = position.previousSelection;
            if (cursorOffset == (int) (previous >> 32)) {
                cursorOffset = (int) (selection & 0xffffffffL);
                if (cursorOffset == (int) (0xffffffffL & previous)) {
                    cursorOffset = SelectionRange.min(selection);
                }
            }
            // Saved so the next composition can tell which end of the selection moved.
            position.previousSelection = selection;
            StyledText text = fieldValue.text;
            // The scroll element gets the transformed text, so `cursorOffset` is passed along with
            // it.
            TransformedValue transformed = transformation.filter(text);
            // Ordinal 0 scrolls vertically and 1 horizontally; any other value throws
            // NoWhenBranchMatchedException without laying out.
            int ordinal = orientation.ordinal();
            UiModifier scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                scrollModifier = new HorizontalScrollElement(position, cursorOffset, transformed, producer);
            } else {
                scrollModifier = new VerticalScrollElement(position, cursorOffset, transformed, producer);
            }
            CursorBrush brush;
            // Order of the chain: the height and line-limit modifier first, then scrolling and the
            // caller's modifiers around the min-size element, with the cursor brush last. The same
            // brush also goes to the decoration lambda.
            LayoutBox.layout(ModifierWrap.wrap(ModifierChain.prepare(modifier)).then(scrollModifier).then(leadingModifier)
                            .then(this.middleModifier).then(new MinSizeElement(style)).then(innerModifier).then(trailingModifier)
                            .then(new CursorBrushElement(brush = this.cursorBrush)),
                    ComposableLambdas.create(1412697320, new FieldDecorationLambda(inputSession, state, enabled, layoutHolder,
                            densityProvider, onLayout, fieldValue, offsetMapper, content, brush, maxLineCount), composerImpl),
                    composerImpl, 48);
        } else {
            // When the composer reports no recomposition is needed, the previously emitted group
            // is kept unchanged.
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
