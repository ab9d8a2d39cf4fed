package g0;

/** Stand-in for Glide's shrunk byte array pool: hands out buffers for parsers and takes them back. */
public final class ByteArrayPool {
    private byte[] spare;

    public synchronized byte[] get(int size) {
        byte[] buffer = spare != null && spare.length >= size ? spare : new byte[size];
        if (buffer == spare) {
            spare = null;
        }
        return buffer;
    }

    public synchronized void put(byte[] buffer) {
        if (spare == null || buffer.length > spare.length) {
            spare = buffer;
        }
    }
}
