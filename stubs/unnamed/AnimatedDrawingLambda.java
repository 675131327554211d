package unnamed;

import kotlin.jvm.functions.Function0;

// Stands in for the compiled lambdas of AnimatedDrawing: 0 gives its target color, 1 its alpha.
public final class AnimatedDrawingLambda implements Function0 {
    private final AnimatedDrawing owner;
    private final int id;

    public AnimatedDrawingLambda(AnimatedDrawing owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 0) {
            return new ColorValues(owner.colorSpec.color);
        }
        return owner.alphaSpec.alpha;
    }
}
