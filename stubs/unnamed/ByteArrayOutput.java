// Stands in for protobuf-lite's CodedOutputStream over a flat array: varints and raw bytes up to its
// limit; writing past it throws an IOException, as protobuf's OutOfSpaceException does.
package unnamed;

import java.io.IOException;

public final class ByteArrayOutput {
    private final int limit;
    private final byte[] buffer;
    public int position;
    public CodedWriter writer;

    public ByteArrayOutput(int limit, byte[] buffer) {
        this.limit = limit;
        this.buffer = buffer;
    }

    static int varintSize(long value) {
        return Math.max(1, (70 - Long.numberOfLeadingZeros(value)) / 7);
    }

    void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    void writeRaw(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    private void writeByte(int b) throws IOException {
        if (position >= limit) {
            throw new IOException("Out of space: position " + position + ", limit " + limit);
        }
        buffer[position++] = (byte) b;
    }
}
