/*
 * Captures a context, the actions and one entry so a click can forward them; each invocation calls
 * reuse once and returns Unit, as Function0 requires.
 */
package unnamed;

import android.content.Context;

import fr.sydetia.abaque.data.HistoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 9, a history entry's click: hands the entry to the history's actions for reuse. */
public final class HistoryClickLambda implements Function0<Unit> {
    public final Context context;
    public final HistoryActions actions;
    public final HistoryEntity entry;
    public final int kind;

    public HistoryClickLambda(Context context, HistoryActions actions, HistoryEntity entry, int kind) {
        this.context = context;
        this.actions = actions;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The same context and entry are passed on every click; nothing is checked before the
        // call.
        actions.reuse(context, entry);
        return Unit.INSTANCE;
    }
}
