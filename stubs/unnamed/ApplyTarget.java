// Stands in for the library type of an instruction's execute parameter (no member of it is called).
package unnamed;

public interface ApplyTarget {
}
