// Koin's log Level under its shrunk name (real Koin).
package T7

typealias a_2 = org.koin.core.logger.Level
