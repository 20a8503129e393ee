// Koin's ParametersHolder under its shrunk name (real Koin).
package V7

typealias a_2 = org.koin.core.parameter.ParametersHolder
