package unnamed;

import androidx.compose.ui.unit.Density;

// Stands in for Compose foundation's CornerSize: a corner radius resolved against the shape's
// packed size and the density.
public interface CornerRadiusSpec {
    float resolve(long size, Density density);
}
