// Stands in for the library's key of a definition (an identity).
package unnamed;

public final class DefinitionKey {
}
