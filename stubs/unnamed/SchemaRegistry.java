// Stands in for protobuf-lite's schema registry (Protobuf.getInstance()): one schema per message class.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentHashMap<Class<?>, SerializationSchema> schemas = new ConcurrentHashMap<>();

    public SerializationSchema schemaFor(Class<?> type) {
        return schemas.computeIfAbsent(type, SerializationSchema::new);
    }
}
