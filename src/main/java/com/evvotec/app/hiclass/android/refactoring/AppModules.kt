/*
 * Collects the app's Koin modules into one list and builds the OkHttpClient that the Retrofit
 * providers use. The etc module registers provider objects as single or factory. Koin creates a
 * single once and reuses it, and creates a factory anew on each lookup. The Retrofit providers
 * call createClient when Koin first builds them, so every API service gets its own client with the
 * same interceptor chain.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.evvotec.app.hiclass.android.net.HttpRequest
import com.evvotec.app.hiclass.android.refactoring.api.CheckExpireIdTokenInterceptor
import com.evvotec.app.hiclass.android.refactoring.api.ExpireAuthenticate
import com.evvotec.app.hiclass.android.refactoring.api.TokenInterceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

object AppModules {
    private val scope = module(moduleDeclaration = ScopeModule)
    private val useCase = module(moduleDeclaration = UseCaseModuleDefinitions)
    private val repositories = module(moduleDeclaration = RepositoriesModule)
    private val viewModels = AppModulesViewModels.viewModels
    private val etc = module {
        // Registered as a factory, so each scope.get<Gson>() in the Retrofit providers receives a
        // fresh Gson.
        factory(definition = GsonProvider)

        single(definition = HitalkApiServiceProvider)
        single(definition = NewHitalkApiServiceProvider)
        // This unqualified ApiService and the named("token") one below share a type, so a plain
        // get<ApiService>() always resolves to this one.
        single(definition = ApiServiceProvider)
        // ApiService whose client sends requests without the auth token
        single(named("token"), definition = TokenApiServiceProvider)

        // social
        factory(definition = GoogleManagerProvider)
        // The social factories read an activity, and in some cases callbacks, from
        // DefinitionParameters, so callers must pass them with parametersOf in the order each
        // provider expects.
        factory(definition = GoogleSignInClientProvider)
        factory(definition = KakaoManagerProvider)

        single(definition = HitalkMessageDatabaseProvider)
        single(definition = SearchHistoryDatabaseProvider)
        // Registered as a factory, so each lookup returns a new SharedPreferencesHelper, unlike
        // the databases around it, which are singletons.
        factory(definition = SharedPreferencesHelperProvider)
        single(definition = SchoolSearchHistoryDatabaseProvider)
        single(definition = AppWidgetDatabaseProvider)
    }

    val modules: List<Module> = listOf(etcModule, repositories, viewModels, useCase, scope)

    /**
     * Interceptors run in the order they are added, so TokenInterceptor sees each request before
     * the location and id-token interceptors do. OkHttp calls ExpireAuthenticate only when a
     * response comes back 401.
     */
    internal fun createClient(withOutToken: Boolean = false, ignoreLogger: Boolean = false, timeout: Long = 10): OkHttpClient =
            with(OkHttpClient.Builder()) {
                authenticator(ExpireAuthenticate())
                addInterceptor(TokenInterceptor(withOutToken))
                addInterceptor(HttpRequest.ReceivedLocationInterceptor())
                addInterceptor(CheckExpireIdTokenInterceptor())
                // The single timeout value, in seconds, applies to connect, read and write alike.
                // With the default of 10, each phase may take up to 10 seconds.
                connectTimeout(timeout, TimeUnit.SECONDS)
                readTimeout(timeout, TimeUnit.SECONDS)
                writeTimeout(timeout, TimeUnit.SECONDS)
                build()
            }
}
