// Stand-in for Ktor's default object pool under the name app/pool/ByteArrayPool.java extends;
// compile-only.
package app.pool

abstract class ObjectPool(maxSize: Int) {
    abstract fun create(): Any
}
