/*
 * Serializes a message into an exactly sized byte array: the size is computed first, then the
 * schema for the runtime class writes into a fixed buffer, and a mismatch between the expected and
 * written sizes is treated as an error.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
   protected int memoizedSize;

   public abstract int getSerializedSize(SerializationSchema schema);

   public final byte[] toByteArray() {
      try {
         // The cast assumes every subclass is a LiteMessage; any other subclass throws
         // ClassCastException.
         LiteMessage lite = (LiteMessage) this;
         int size = lite.serializedSize();
         byte[] result = new byte[size];
         ByteArrayOutput output = new ByteArrayOutput(size, result);
         SerializationSchema schema = SchemaRegistry.INSTANCE.schemaFor(lite.getClass());
         CodedWriter writer = output.writer;
         if (writer == null) {
            writer = new CodedWriter(output);
         }
         schema.writeTo(lite, writer);
         // Stopping short of the computed size throws rather than returning a partly filled array.
         if (size - output.position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
         }
         return result;
      } catch (IOException e) {
         Logger.error("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
         // An IOException is logged and turned into a null result, not rethrown.
         return null;
      }
   }
}
