/*
 * Declares Koin bindings for the app's Retrofit service interfaces, Google and Kakao sign-in
 * helpers, local databases and shared preferences. Each Retrofit service is built the same way: an
 * OkHttp client from createClient, a base URL constant, and a Gson converter whose Gson comes from
 * this module's own factory. Where one interface is bound twice, a named qualifier tells the token
 * and no-token variants apart, so callers must ask with the same name string, as
 * customerServiceModule and newPostModule do. Service and database bindings are single, so one
 * instance is created lazily and shared per Koin container; the rest are factories, rebuilt on
 * every request.
 */
package com.evvotec.app.hiclass.android.refactoring

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.HICLASS_AD_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_AUTH_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_FILE_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_CHAT_API_DOMAIN as HICLASS_HITALK_API_DOMAIN
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN as HICLASS_HITALK_DOMAIN
import com.evvotec.app.hiclass.android.refactoring.AppModules.createClient
import com.evvotec.app.hiclass.android.refactoring.api.service.AdApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.FileApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.HitalkApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.NewHitalkApiService
import com.evvotec.app.hiclass.android.refactoring.api.service.OauthApiService
import com.evvotec.app.hiclass.android.refactoring.database.AppWidgetDatabase
import com.evvotec.app.hiclass.android.refactoring.database.SchoolSearchHistoryDatabase
import com.evvotec.app.hiclass.android.refactoring.database.SearchHistoryDatabase
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.HitalkMessageDatabase
import com.evvotec.app.hiclass.android.refactoring.util.social.GoogleManager
import com.evvotec.app.hiclass.android.refactoring.util.social.KakaoManager
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val etcModule = module {

    // Unqualified Gson binding that every GsonConverterFactory.create(get()) below resolves; being
    // a factory, each service gets its own Gson instance.
    factory {
        Gson()
    }

    // HICLASS_HITALK_DOMAIN is an import alias of HICLASS_API_DOMAIN, so this service shares the
    // ApiService base URL while exposing a different interface.
    single<HitalkApiService>(named("hitalk")) {
        val client = createClient()
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_HITALK_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(HitalkApiService::class.java)
    }

    // The hitalk_api binding targets HICLASS_CHAT_API_DOMAIN, imported under the alias
    // HICLASS_HITALK_API_DOMAIN.
    single<NewHitalkApiService>(named("hitalk_api")) {
        val client = createClient()
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_HITALK_API_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(NewHitalkApiService::class.java)
    }

    // Same interface and base URL as the next binding; only the qualifier and createClient's
    // withOutToken flag differ, so callers must pass named(...) to get either one.
    single<ApiService>(named("api.with.token")) {
        val client = createClient()
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_API_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(ApiService::class.java)
    }

    single<ApiService>(named("api.with.out.token")) {
        val client = createClient(withOutToken = true)
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_API_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(ApiService::class.java)
    }

    // OAuth service on HICLASS_AUTH_DOMAIN, split into with-token and with-out-token bindings
    // exactly like ApiService.
    single<OauthApiService>(named("oauth.api.with.token")) {
        val client = createClient()
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_AUTH_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(OauthApiService::class.java)
    }

    single<OauthApiService>(named("oauth.api.with.out.token")) {
        val client = createClient(withOutToken = true)
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_AUTH_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(OauthApiService::class.java)
    }

    single<FileApiService>(named("file.api")) {
        // The file client drops the token and logger and passes timeout = 30 * 60L, which is 1800,
        // while every other client keeps createClient's default timeout.
        val client = createClient(withOutToken = true, ignoreLogger = true, timeout = 30 * 60L)
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_FILE_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(FileApiService::class.java)
    }

    single<AdApiService>(named("ads.api")) {
        // Uses createClient's default arguments, like the with-token bindings.
        val client = createClient()
        Retrofit.Builder()
                .client(client)
                .baseUrl(HICLASS_AD_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create(get()))
                .build()
                .create(AdApiService::class.java)
    }

    factory {
        // this is the resolving Koin scope and it the parameters given to get or inject, both
        // handed on unchanged to the provider.
        GoogleManagerProvider(this, it)
    }

    factory {
        // Requests an ID token for the default_web_client_id string resource plus the user's
        // email; androidContext() only works if a context was supplied when Koin started,
        // otherwise resolution throws.
        GoogleSignIn.getClient(androidContext(),
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(androidContext().getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build())
    }

    factory {
        // Same scope-and-parameters pass-through as the Google provider above.
        KakaoManagerProvider(this, it)
    }

    single {
        // Databases are single, so every injection shares one instance built from the application
        // context.
        HitalkMessageDatabase.newInstance(androidContext())
    }

    single {
        SearchHistoryDatabase.newInstance(androidContext())
    }

    factory {
        // Bound under the type of AppMain.prefs; as a factory it reads that property again on
        // every lookup instead of caching the value.
        com.evvotec.app.hiclass.android.AppMain.prefs
    }

    single {
        SchoolSearchHistoryDatabase.newInstance(androidContext())
    }

    single {
        AppWidgetDatabase.newInstance(androidContext())
    }

}
