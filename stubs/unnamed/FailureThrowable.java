// Stands in for the future library's stackless marker throwables behind Failure's constants (the int
// tells the merged classes apart).
package unnamed;

public final class FailureThrowable extends Throwable {
    public FailureThrowable(String message, int kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
