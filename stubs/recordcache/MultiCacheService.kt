// Stand-in for DivKit's storage service under the name the code uses: executor runs record operations.
package recordcache

interface MultiCacheService {
    val executor: Any?
}
