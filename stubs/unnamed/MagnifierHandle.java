// Stands in for Compose foundation's PlatformMagnifier (no member of it is called).
package unnamed;

public interface MagnifierHandle {
}
