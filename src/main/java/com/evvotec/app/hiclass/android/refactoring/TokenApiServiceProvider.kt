/*
 * Builds the second ApiService, registered under the name "token", against the main API domain
 * with the Gson from the scope.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object TokenApiServiceProvider: Function2<Scope, DefinitionParameters, ApiService> {
  override fun invoke(scope: Scope, params: DefinitionParameters): ApiService {
    // Passing true sets withOutToken, which goes to TokenInterceptor. The timeouts keep their
    // 10-second default, and the other interceptors and the authenticator stay in place.
    val client: OkHttpClient = AppModules.createClient(true)
    return Retrofit.Builder()
            .client(client)
            .baseUrl(HICLASS_API_DOMAIN)
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
            .create(ApiService::class.java)
  }
}
