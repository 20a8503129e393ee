// Stand-in for AndroidX lifecycle's Observer under the name the code uses; compile-only.
package androidx.lifecycle

interface ValueObserver
