// Stand-in for the key type of app/store/MapStore.kt (a Ktor engine factory, guess).
package executor

interface ExecutorFactory
