// Koin's SingleInstanceFactory under its shrunk name (real Koin).
package S7

typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
