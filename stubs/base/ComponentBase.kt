// Stand-in for AndroidX core's ComponentActivity base under the name app/backevent/BackAwareActivity.java
// extends.
package base

open class ComponentBase
