/*
 * Renders a history entry's two lines of text each time the composer invokes it, looking up the
 * theme colors from the composer on every call.
 */
package unnamed;

import fr.sydetia.abaque.data.HistoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3, a history entry's content: its expression in the muted color, then "= result". */
public final class EntryContentLambda implements Function2<Object, Object, Object> {
    public final HistoryEntity entry;
    public final int kind;

    public EntryContentLambda(HistoryEntity entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // The first argument must be a UiComposerImpl, or the cast throws ClassCastException; the
        // changed flags are not read.
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        TextComponent.text(entry.expression, null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        // Emitted after the expression, so it is the second text.
        TextComponent.text("= " + entry.result, null, colors.content, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 0);
        return Unit.INSTANCE;
    }
}
