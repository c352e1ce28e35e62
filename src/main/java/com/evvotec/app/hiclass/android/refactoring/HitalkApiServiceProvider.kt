/*
 * Builds the HitalkApiService on the main API domain, using the same client settings and converter
 * as ApiService. Only the interface that Retrofit implements differs.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.google.gson.Gson
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object HitalkApiServiceProvider: Function2<Scope, DefinitionParameters, HitalkApiService> {
  override fun invoke(scope: Scope, params: DefinitionParameters): HitalkApiService {
    // This client is separate from the one behind ApiService, though configured the same way: the
    // token interceptor is on and the timeouts are 10 seconds.
    val client: OkHttpClient = AppModules.createClient()
    return Retrofit.Builder()
            .client(client)
            .baseUrl(HICLASS_API_DOMAIN)
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
            .create(HitalkApiService::class.java)
  }
}
