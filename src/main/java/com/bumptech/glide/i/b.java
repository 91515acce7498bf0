package com.bumptech.glide.i;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A buffered reader for lines terminated by either a single {@code \n} or a {@code \r\n}
 * sequence.
 */
class b implements Closeable {
  private final InputStream a;
  private final Charset b_3;

  /*
   * A buffer holding bytes read from the input stream. The bytes between d and e are retained,
   * the bytes outside that range can be discarded. Set to 'null' when closed.
   */
  private byte[] c;

  // Offset of the next byte to be read.
  private int d;

  // Offset of the position just after the last valid byte in the buffer.
  // Set to -1 while a line that may be unterminated is being read.
  private int e;

  /**
   * @param in the {@code InputStream} to read data from.
   * @param charset the charset used to decode the bytes of {@code in}.
   * @throws NullPointerException if {@code charset} is null.
   * @throws IllegalArgumentException if {@code charset} is not the supported charset.
   */
  public b(InputStream in, Charset charset) {
    if (charset == null) {
      throw new NullPointerException();
    }
    // Only the US-ASCII charset is accepted. Any other charset is rejected.
    if (!charset.equals(StandardCharsets.US_ASCII)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.a = in;
    this.b_3 = charset;
    // The buffer never grows. Lines longer than 8192 bytes spill into a ByteArrayOutputStream in
    // e().
    c = new byte[8192];
  }

  // Read bytes from the input stream.
  private void b() throws IOException {
    // Overwrites the whole buffer, so any unread bytes must be copied out first. End of stream
    // throws EOFException rather than returning an empty read.
    int result = a.read(c, 0, c.length);
    if (result == -1) {
      throw new EOFException();
    }
    d = 0;
    e = result;
  }

  /**
   * Reports whether the end of the stream was hit while reading a line.
   *
   * @return {@code true} if the end of stream was reached.
   */
  public boolean c() {
    // True only after a refill for an unterminated line failed and left e at -1.
    return e == -1;
  }

  /**
   * Closes this reader. This implementation closes the underlying stream and clears its
   * internal buffer.
   */
  @Override
  public void close() throws IOException {
    // Uses the same lock as e(), so closing cannot interleave with a read. A second close does
    // nothing because c is already null.
    synchronized (a) {
      if (c != null) {
        c = null;
        a.close();
      }
    }
  }

  /**
   * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
   * this end of line marker is not included in the result.
   *
   * @return the next line from the input.
   * @throws IOException if the underlying stream throws an IOException.
   */
  public String e() throws IOException {
    synchronized (a) {
      if (c == null) {
        throw new IOException("LineReader is closed");
      }
      // An exhausted buffer is refilled. At end of stream this throws EOFException instead of
      // returning null.
      if (d >= e) {
        b();
      }
      for (int i = d; i != e; ++i) {
        if (c[i] == '\n') {
          // Strips a '\r' only when it sits just before the '\n' in this chunk. For example,
          // "ab\r\n" with d=0 gives lineEnd=2 and the line "ab".
          int lineEnd = (i != d && c[i - 1] == '\r') ? i - 1 : i;
          String res = new String(c, d, lineEnd - d, b_3.name());
          d = i + 1;
          return res;
        }
      }

      // Room for 80 more bytes on top of those already read.
      ByteArrayOutputStream out =
          new ByteArrayOutputStream(e - d + 80) {
            @Override
            public String toString() {
              // A trailing '\r' here was split from its '\n' by a refill. For example, a chunk
              // ending "ab\r" followed by one starting "\n" yields "ab".
              int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
              try {
                return new String(buf, 0, length, b_3.name());
              } catch (UnsupportedEncodingException e) {
                // The name comes from an existing Charset, so this exception is not expected.
                throw new AssertionError(e);
              }
            }
          };

      // Loops until a '\n' arrives. A final line without one is never returned, because
      // EOFException propagates and c() then reports true.
      while (true) {
        // Saves the unread bytes before b() overwrites the buffer.
        out.write(c, d, e - d);
        // Mark unterminated line in case the refill throws EOFException or IOException.
        e = -1;
        b();
        for (int i = d; i != e; ++i) {
          if (c[i] == '\n') {
            // Skips the empty write when '\n' is the first byte of the new chunk.
            if (i != d) {
              out.write(c, d, i - d);
            }
            d = i + 1;
            return out.toString();
          }
        }
      }
    }
  }
}
