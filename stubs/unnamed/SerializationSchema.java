// Stands in for protobuf-lite's message schema. It reads the message class's own instance fields in
// declaration order as fields 1, 2, ...: int, long and boolean as varints, String as UTF-8 bytes; like
// proto3 it leaves out fields holding their default value.
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class SerializationSchema {
    private final Field[] fields;

    /**
     * Field numbers come from declaration order here, not from the message's own field numbers as
     * in protobuf-lite.
     */
    SerializationSchema(Class<?> type) {
        ArrayList<Field> own = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                own.add(field);
            }
        }
        fields = own.toArray(new Field[0]);
    }

    public int getSerializedSize(Object message) {
        int size = 0;
        for (int i = 0; i < fields.length; i++) {
            Object value = valueOf(message, i);
            if (value instanceof byte[]) {
                int length = ((byte[]) value).length;
                size += ByteArrayOutput.varintSize((i + 1) << 3) + ByteArrayOutput.varintSize(length) + length;
            } else if (value != null) {
                size += ByteArrayOutput.varintSize((i + 1) << 3) + ByteArrayOutput.varintSize((Long) value);
            }
        }
        return size;
    }

    public void writeTo(Object message, CodedWriter writer) throws IOException {
        for (int i = 0; i < fields.length; i++) {
            Object value = valueOf(message, i);
            if (value instanceof byte[]) {
                writer.writeBytes(i + 1, (byte[]) value);
            } else if (value != null) {
                writer.writeVarint(i + 1, (Long) value);
            }
        }
    }

    /** The field as a varint (Long) or as bytes; null for a default value. */
    private Object valueOf(Object message, int index) {
        Object value;
        try {
            value = fields[index].get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (value instanceof String) {
            return ((String) value).isEmpty() ? null : ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        // A float or double is cut to a whole number and written as a varint here, where protobuf
        // writes fixed32 or fixed64; any other non-String, non-Boolean type throws
        // ClassCastException.
        long number = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue();
        return number == 0 ? null : number;
    }
}
