package unnamed;

// Stand-in for the scroll destination of a list's "go to" button: the index of the item to show.
public final class ScrollTarget {
    public final int index;

    public ScrollTarget(int index) {
        this.index = index;
    }
}
