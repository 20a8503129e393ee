// Koin's ParametersHolder under the name the view-model definitions use (real Koin).
package parameters

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
