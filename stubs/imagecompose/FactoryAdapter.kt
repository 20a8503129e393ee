// Stand-in for Coil compose's image loader factory adapter under the name the code uses.
package imagecompose

class FactoryAdapter(factory: (Any?) -> Any?)
