// Stand-in for Koin 3's ParametersHolder: the name of Koin 2.2.3's DefinitionParameters there.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
