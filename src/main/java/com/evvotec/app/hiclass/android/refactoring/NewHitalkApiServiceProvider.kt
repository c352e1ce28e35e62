/*
 * Builds the NewHitalkApiService against HICLASS_CHAT_API_DOMAIN, the only provider shown that
 * uses this base URL instead of the main API domain.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.HICLASS_CHAT_API_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.api.service.NewHitalkApiService
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object NewHitalkApiServiceProvider: Function2<Scope, DefinitionParameters, NewHitalkApiService> {
  override fun invoke(
          scope: Scope, params: DefinitionParameters
  ): NewHitalkApiService {
    // The default createClient call keeps the token interceptor and the 10-second timeouts for
    // chat calls. Retrofit rejects a base URL whose path does not end in a slash.
    val client: OkHttpClient = AppModules.createClient()
    return Retrofit.Builder()
            .client(client)
            .baseUrl(HICLASS_CHAT_API_DOMAIN)
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
            .create(NewHitalkApiService::class.java)
  }
}
