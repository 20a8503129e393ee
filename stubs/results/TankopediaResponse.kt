// Stand-in for a library type under the name the code uses (parameter of ViewUtils' abstract hooks).
package results

interface TankopediaResponse
