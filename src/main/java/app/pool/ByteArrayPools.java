package app.pool;

/** Shared {@link ByteArrayPool} instances. */
public abstract class ByteArrayPools {
    /**
     * One shared pool keeping at most 128 buffers of 4096 bytes.
     */
    public static final ByteArrayPool smallPool = new ByteArrayPool(128);
}
