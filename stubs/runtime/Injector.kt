// Stand-in for the type of the static owner field of app/holder/Holder.java; nothing sets or reads
// it.
package runtime

abstract class Injector
