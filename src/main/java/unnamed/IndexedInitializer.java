/*
 * Builds a value on demand according to the id fixed at construction; each call of invoke computes
 * a fresh value, so keeping the result is up to the caller.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.functions.Function0;

/** The app's lazy initializers, one class switching on an id. */
public final class IndexedInitializer implements Function0<Object> {
    public final int id;

    public IndexedInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 16:
                // ln 2, for log2
                return BigMath.lnNewton(BigMath.TWO);
            case 17:
                // ln 10, for log and for ln of very large or small values
                return BigMath.lnNewton(BigDecimal.TEN);
            case 20:
                // TrimPathNode's path measure
                return new PlatformPathMeasure();
            default:
                // Ids other than 16, 17 and 20 throw, naming the id.
                throw new IllegalArgumentException("id " + id);
        }
    }
}
