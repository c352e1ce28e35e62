/*
 * Supplies the Gson that the Retrofit converters use to read and write bodies.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonProvider: Function2<Scope, DefinitionParameters, Gson> {
  /**
   * Complex map key serialization writes maps with object keys as arrays of key-value pairs
   * instead of using toString(). Pretty printing changes only output whitespace.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Gson = GsonBuilder()
          .enableComplexMapKeySerialization()
          .setPrettyPrinting()
          .create()
}
