// Stand-in for AndroidX activity's ComponentActivity under the name app/backevent uses.
package app.backevent

abstract class HostActivity
