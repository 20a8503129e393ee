// Stand-in for Ktor TLS's config builder under its shrunk name: a certificates, b cipher suites,
// c server name.
package j6

class F_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}
