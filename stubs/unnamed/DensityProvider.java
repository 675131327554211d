package unnamed;

// Stand-in for androidx.compose.ui.unit.Density as a field hands it to its inner layout. Android's
// views convert their own units, so the field only carries it.
public final class DensityProvider {
}
