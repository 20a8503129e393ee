// Stand-in for GMS Tasks' awaiting listener under the name the code uses: latch is its CountDownLatch.
package listeners

import taskimpl.CancelCallback

class LatchListener(kind: Int) : CancelCallback {
    val latch: Any? get() = throw UnsupportedOperationException("stand-in")
}
