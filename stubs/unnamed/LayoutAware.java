package unnamed;

// Stands in for the Compose UI node callbacks a text-measuring node gets: its observed style reads
// changed, the density changed, the layout direction (so the resolved style) changed.
public interface LayoutAware {
    void onStyleChanged();

    void onDensityChanged();

    void onResolveStyleChanged();
}
