/*
 * Fetches the app-version document for the environment chosen in preferences and turns its android
 * entry into a Result. withAppVersion copies the entry's fields into an AppVersion. invoke also
 * syncs the Hitalk preference and decides whether an update is forced by comparing the installed
 * version name with the minimum version. Both return a failure when the fetch fails or the entry
 * is absent.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.BuildConfig
import com.evvotec.app.hiclass.android.net.model.AppVersion
import com.evvotec.app.hiclass.android.refactoring.model.CDNAppVersionModel
import com.evvotec.app.hiclass.android.refactoring.repository.CustomerServiceRepository

class GetCDNAppVersionCheckUseCase(private val customerServiceRepository: CustomerServiceRepository) {
    suspend fun withAppVersion(): Result<AppVersion> {
        // Preference value 0 selects production, 2 selects stage and any other value selects dev.
        var domain: String =
            when(AppMain.prefs.currentDomain){
                0 -> "production"
                2 -> "stage"
                else -> "dev"
        }

        // getOrNull turns a failed fetch into null, so the fetch error is dropped and the call
        // ends in the generic failure below.
        val resJson = customerServiceRepository.getCDNAppVersionCheck(domain).getOrNull()

        resJson?._embedded?.android?.let {
            return Result.success(
                AppVersion(
                    it.version,
                    it.versionCode,
                    it.forceUsed,
                    null,
                    it.versionMin,
                    it.optionMessage,
                )
            )
        }?: return Result.failure(Exception())
    }

    suspend operator fun invoke(): Result<CDNAppVersionModel> {
        var domain: String =
            when(AppMain.prefs.currentDomain){
                0 -> "production"
                2 -> "stage"
                else -> "dev"
        }

        val resJson = customerServiceRepository.getCDNAppVersionCheck(domain).getOrNull()

        resJson?._embedded?.android?.let {
            val prefs = AppMain.prefs
            // A missing flag counts as enabled, and the preference is written only when it
            // differs.
            val hitalkEnable = it.hitalkEnable ?: true
            if(prefs.isHitalkEnabled() != hitalkEnable)
                prefs.setHitalkEnabled(hitalkEnable)

            val c = it.versionMin.split(".")
            var a = BuildConfig.VERSION_NAME.split(".")

            // A service check skips the version comparison and never forces an update.
            if(it.serviceCheck){
                return Result.success(
                    CDNAppVersionModel(
                        serviceCheck = true,
                        optionMessage = null,
                        forced = false,
                    )
                )
            }

            // Version strings with fewer than three dot-separated parts give a formatted error,
            // and a non-numeric part makes toInt throw.
            if(a.size >= 3 && c.size >= 3){
                val (c1, c2, c3) = Triple(
                    c[0].toInt(),
                    c[1].toInt(),
                    c[2].toInt()
                )
                val (a1, a2, a3) = Triple(
                    a[0].toInt(),
                    a[1].toInt(),
                    a[2].toInt()
                )

                // Only major and minor are compared. For installed 2.3.0 against minimum 2.4.1, 2
                // == 2 and 3 < 4, so the else branch forces the update.
                if(a1 > c1 || (a1 == c1 && a2 >= c2)){
                    return Result.success(
                        CDNAppVersionModel(
                            serviceCheck = false,
                            optionMessage = it.optionMessage,
                            forced = false,
                        )
                    )
                } else {
                   return Result.success(
                       CDNAppVersionModel(
                           serviceCheck = false,
                           optionMessage = it.optionMessage,
                           forced = true,
                       )
                   )
                }
            }else{
                return Result.failure(Exception("formatted error"))
            }
        }?: return Result.failure(Exception())
    }

}
