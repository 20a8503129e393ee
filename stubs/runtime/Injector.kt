// Stand-in for the type of the static owner field of app/holder/Holder.java (first commit); nothing
// sets or reads it.
package runtime

abstract class Injector
