// Stand-in for AndroidX activity's back callback interface under the name
// app/backevent/BackCallbackAdapter.java implements.
package callbacks

interface BackCallback
