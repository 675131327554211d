// Stands in for the listener a TaskQueue is created with (no member of it is called).
package unnamed;

public interface TaskCallback {
}
