// Stand-in: Kotlin's Function0 under the name the code's Java function objects implement.
package app.function

interface Function0 : () -> Any?
