// Stands in for protobuf-lite's CodedOutputStreamWriter: writes tagged fields to its output and
// registers itself as that output's writer.
package unnamed;

import java.io.IOException;

public final class CodedWriter {
    private final ByteArrayOutput output;

    public CodedWriter(ByteArrayOutput output) {
        this.output = output;
        output.writer = this;
    }

    void writeVarint(int fieldNumber, long value) throws IOException {
        output.writeVarint(fieldNumber << 3);
        output.writeVarint(value);
    }

    void writeBytes(int fieldNumber, byte[] value) throws IOException {
        output.writeVarint(fieldNumber << 3 | 2);
        output.writeVarint(value.length);
        output.writeRaw(value);
    }
}
