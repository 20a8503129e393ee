// Stand-in for a GMS handler class under the name the code uses (kind picks its body);
// compile-only.
package tasks

class TaskHandler(kind: Int)
