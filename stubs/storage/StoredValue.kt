// Stand-in: DivKit's stored value (storedvalues.StoredValue) under the name the code uses.
package storage

typealias StoredValue = storedvalues.StoredValue
