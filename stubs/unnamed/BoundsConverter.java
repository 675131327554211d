package unnamed;

// Stands in for Compose geometry's RoundRect(left, top, right, bottom, cornerRadius) factory: one
// radius for all four corners.
public final class BoundsConverter {
    private BoundsConverter() {
    }

    public static RoundRect createRoundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}
