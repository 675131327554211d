/*
 * Lets the history list hand a clicked entry back together with a Context.
 */
package unnamed;

import android.content.Context;

import fr.sydetia.abaque.data.HistoryEntity;

/** What the history list does with a clicked entry. */
public interface HistoryActions {
    void reuse(Context context, HistoryEntity entry);
}
