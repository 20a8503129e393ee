// Stand-ins for Guava AbstractFuture's waiter list types under the names the code uses.
package sync

interface Node

interface Queue

interface Entry
