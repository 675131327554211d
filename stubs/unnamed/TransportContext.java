// Stands in for the event store's transport context (datatransport's TransportContext): the backend name.
package unnamed;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
