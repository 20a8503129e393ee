// Stand-in for the parameter type of the abstract onCreate/onDelete hooks of util/ViewUtils.kt (a
// merged shrunk class); nothing implements them.
package results

interface TankopediaResponse
