// Stand-in for kotlinx.coroutines' internal ThreadState under its shrunk name; compile-only.
package g7

interface v_2
