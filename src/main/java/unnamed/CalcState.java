/*
 * Immutable calculator state holding an expression, a previous value, a flag for a just-finished
 * evaluation and an error text. The two helper entry points take a bit mask that chooses which
 * fields keep or drop a value. equals and hashCode both cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalcState {
    public final String expr;
    public final String prev;
    public final boolean justEvaluated;
    public final String error;

    /**
     * Bit 1 keeps state.expr in place of the passed expr, and bit 8 keeps state.error in place of
     * the passed error; prev is always carried over. Example: mask 9 (bits 1 and 8) returns the
     * same expr, prev and error, with justEvaluated cleared.
     */
    public static CalcState copy(CalcState state, String expr, String error, int mask) {
        if((mask & 1) != 0) {
            expr = state.expr;
        }
        String prev = state.prev;
        // justEvaluated is kept only when bit 4 is set, otherwise it is cleared
        boolean justEvaluated = (mask & 4) != 0 ? state.justEvaluated : false;
        if((mask & 8) != 0) {
            error = state.error;
        }
        return new CalcState(expr, prev, justEvaluated, error);
    }

    @Override
    public final String toString() {
        return "CalcState(expr=" + this.expr + ", prev=" + this.prev + ", justEvaluated=" + this.justEvaluated + ", error=" + this.error + ")";
    }

    public CalcState(String expr, String prev, boolean justEvaluated, String error) {
        this.expr = expr;
        this.prev = prev;
        this.justEvaluated = justEvaluated;
        this.error = error;
    }

    public CalcState(int mask, String expr, String prev) {
        // Bits 1 and 2 blank expr and prev. justEvaluated is true only when bit 4 is clear, and
        // error starts empty. Example: mask 3 gives two empty strings and justEvaluated true.
        this((mask & 1) != 0 ? "" : expr, (mask & 2) != 0 ? "" : prev, (mask & 4) == 0, "");
    }

    @Override
    public final int hashCode() {
        // Folds expr, prev and justEvaluated with multiplier 31, then adds the error hash,
        // matching the fields equals compares.
        int v = HashUtils.hashBoolean(HashUtils.hashString(this.expr.hashCode() * 31, 31, this.prev), 31, this.justEvaluated);
        return this.error.hashCode() + v;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof CalcState)) {
            return false;
        }
        CalcState other = (CalcState) object;
        if(!Intrinsics.areEqual(this.expr, other.expr)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.prev, other.prev)) {
            return false;
        }
        if(this.justEvaluated != other.justEvaluated) {
            return false;
        }
        if(!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }
}
