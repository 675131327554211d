package unnamed;

// Stands in for Compose UI's MeasureResult, what a node's measure returns. Nothing here lays out or
// places, so it carries nothing.
public final class MeasureResult {
}
