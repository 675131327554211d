// Stands in for protobuf-lite's GeneratedMessageLite: a message whose size its schema computes, once.
package unnamed;

public abstract class LiteMessage extends ProtoMessage {
    public int serializedSize() {
        return getSerializedSize(SchemaRegistry.INSTANCE.schemaFor(getClass()));
    }

    @Override
    public int getSerializedSize(SerializationSchema schema) {
        // A message whose size is zero is recomputed on every call, unlike protobuf's sentinel.
        if (memoizedSize == 0) {
            memoizedSize = schema.getSerializedSize(this);
        }
        return memoizedSize;
    }
}
