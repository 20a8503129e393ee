// Stand-in for a library holder class under the name the code uses (made with a capacity);
// compile-only.
package store

class ViewModelStoreHolder(capacity: Int)
