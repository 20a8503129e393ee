// Stand-in for two DivKit packed-value classes under their shrunk names; compile-only.
package i5

class e_2(value: Any?) : D7.d_2

class f_2(value: Any?) : D7.d_2
