// Stand-in for AndroidX lifecycle's ViewModelStore and its owner: view models kept by key until the
// store is cleared (which clears them).
package androidx.lifecycle

class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    operator fun get(key: String): ViewModel? = map[key]

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    fun clear() {
        for (viewModel in map.values) viewModel.clear()
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
