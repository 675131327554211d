// Stands in for the uploader's critical section that schedules another try of the same attempt.
package unnamed;

public final class RescheduleCallback implements Task {
    private final EventUploader uploader;
    private final TransportContext transportContext;
    private final int attempt;

    public RescheduleCallback(EventUploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        uploader.scheduler.schedule(transportContext, attempt, false);
        return null;
    }
}
