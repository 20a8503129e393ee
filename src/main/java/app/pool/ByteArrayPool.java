package app.pool;

/** An {@link ObjectPool} used for byte array buffers. */
public final class ByteArrayPool extends ObjectPool {

    /**
     * maxSize caps how many buffers the pool keeps for reuse.
     */
    public ByteArrayPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public final Object create() {
        // Every buffer is a fresh 4096-byte array, so all pooled buffers share one size.
        return new byte[4096];
    }
}
