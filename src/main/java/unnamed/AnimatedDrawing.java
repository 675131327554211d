/*
 * Draws a node's content and then a rectangle in an animated color, skipping the rectangle when
 * that color is fully transparent. Each draw asks transition.animate for the current color,
 * seeding it with the value animationState stored on an earlier draw. While animationState is
 * enabled, the chosen value is written back for the next draw.
 */
package unnamed;

import android.graphics.Color;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimatedDrawing extends ModifierNode implements DrawModifier {

    public ColorSpec colorSpec;
    public AnimationState animationState;
    public TransitionFactory transition;
    public AlphaSpec alphaSpec;

    @Override
    public final void draw(DrawScope scope) {
        // Content is drawn first, so the rectangle is painted over it.
        scope.drawContent();

        // With no stored value the seed is null; otherwise the last written color is wrapped in
        // ColorValues.
        State animatedState = transition.animate(
                new AnimatedDrawingLambda(this, 0),
                (animationState.hasStoredValue()
                        ? new ColorValues(animationState.storedValue)
                        : null),
                null,
                new AnimatedDrawingLambda(this, 1));
        long transitionTargetValue = ((ColorValues) animatedState.getValue()).value;
        StateHolder state = animationState.state;
        long currentAnimationValue = transitionTargetValue;
        // While enabled and active, state.value replaces the transition's result as the color to
        // draw.
        boolean animationEnabled =
                animationState.isEnabled()
                        && ((Boolean) ((MutableState) state.active).getValue()).booleanValue();
        if (animationEnabled) {
            currentAnimationValue = ((ColorValues) ((MutableState) state.value).getValue()).value;
        }

        if (animationState.isEnabled()) {
            animationState.storedValue = currentAnimationValue;
        }

        long currentTransitionValue = currentAnimationValue;

        // Nothing to draw for a fully transparent color
        if (Color.alpha(currentTransitionValue) == 0.0f) {
            return;
        }

        // A null colorSpec or alphaSpec fails here with NullPointerException, before the rectangle
        // is drawn.
        colorSpec.getClass();
        alphaSpec.getClass();
        DrawScope.drawRect(0.0f, 126, currentTransitionValue, 0L, scope);
    }
}
