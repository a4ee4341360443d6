/*
 * Output stream that keeps nothing and only totals how many bytes pass through it, so a caller can
 * measure an encoding before writing it for real.
 */
package protobuf.encoding;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * Discards all written bytes and only counts them.
 */
public final class CountingOutputStream extends OutputStream {
    /**
     * Running byte total, held as a long so it does not wrap after 2^31 bytes.
     */
    public long count = 0;

    public final void write(int i) {
        this.count++;
    }

    public final void write(byte[] buffer) {
        this.count += buffer.length;
    }

    public final void write(@NonNull byte[] buffer, int offset, int length) {
        // The last test catches offset + length overflowing int, since both values are already
        // known to be non-negative.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) length;
    }
}
