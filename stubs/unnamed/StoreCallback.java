// Stands in for the uploader's critical section that cleans the store (kind 1: drop expired events).
package unnamed;

public final class StoreCallback implements Task {
    private final SqliteEventStore store;

    public StoreCallback(SqliteEventStore store, int kind) {
        this.store = store;
    }

    @Override
    public Object execute() {
        return store.cleanUp();
    }
}
