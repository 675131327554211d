// Stands in for the library's definition: the content an instruction switches to.
package unnamed;

public final class Definition {
    public final Object content;

    public Definition(Object content) {
        this.content = content;
    }
}
