// Stand-in for DivKit's Div2View under the name the code uses, with the components the stored-value
// code reaches; compile-only.
package divview

import records.RecordError

interface DivHostView {
    val div2Component: Component
    val viewComponent: ViewComponent
    val divTag: Any?
    val divData: Any?

    interface Component {
        fun recordStoreProvider(): RecordStoreProvider
    }

    interface ViewComponent {
        fun errorCollectors(): ErrorCollectors
    }

    interface ErrorCollectors {
        fun getOrCreate(data: Any?, tag: Any?): ErrorCollector
    }

    interface ErrorCollector {
        fun add(error: RecordError)
    }

    interface RecordStoreProvider {
        val lazyStore: Lazy<Store>
    }

    interface Store {
        val cache: MutableMap<String, Any?>
        val database: Database
    }

    interface Database {
        val cacheService: Any?
    }
}
