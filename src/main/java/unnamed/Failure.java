/*
 * Holder for a non-null Throwable, with two shared instances for failures when finishing a future
 * and when an exception is unexpectedly null.
 */
package unnamed;

public final class Failure {
    public static final Failure FINISH_FAILURE = new Failure(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    public static final Failure NULL_EXCEPTION_FAILURE = new Failure(new FailureThrowable("Failure.exception is unexpectedly null.", 1));
    public final Throwable exception;

    public Failure(Throwable exception) {
        // A null argument is rejected with NullPointerException, so `exception` is never null.
        if (exception != null) {
            this.exception = exception;
            return;
        }
        throw new NullPointerException();
    }
}
