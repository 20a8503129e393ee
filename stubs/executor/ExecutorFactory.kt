// Stand-in for the key type of app/store/MapStore.kt, a copy of Ktor's CopyOnWriteHashMap; nothing
// makes a key.
package executor

interface ExecutorFactory
