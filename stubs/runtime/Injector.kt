// Stand-in for Koin's global instance type under the name app/holder/Holder.java uses (guess).
package runtime

abstract class Injector
