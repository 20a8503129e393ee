package app.pool;

import java.io.Closeable;

/** A pool of reusable objects. */
public interface BufferPool extends Closeable {

    /**
     * Takes an object from the pool.
     *
     * @return an object from the pool.
     */
    Object acquire();

    /**
     * Returns a previously acquired object to the pool.
     *
     * @param object - the object to be released, previously acquired from
     *                 {@link #acquire()}.
     */
    void release(Object object);
}
