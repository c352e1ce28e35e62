/*
 * Shows at most one "recently used login" marker on the intro screen, one second after the call.
 * The marker is chosen from the login type stored in AppMain.prefs for the screen passed in. The
 * PARENT screen uses the four tv...Recently views, and the STUDENT screen uses the four
 * tv...StudentRecently views. Every handled branch sets all eight views, so a marker left from an
 * earlier call never stays visible beside a new one. The function suspends, so it must run in a
 * coroutine, and since it changes views after resuming, that coroutine should resume on the main
 * thread.
 */
package com.evvotec.app.hiclass.android.ui.intro

import android.view.View
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.databinding.ActivityIntroBinding
import kotlinx.coroutines.delay

/**
 * The screen value picks both the stored preference to read and the group of views that may show a
 * marker. The binding supplies all eight views.
 */
suspend fun applyScreenVisibility(screen: IntroActivity.SCREEN , binding : ActivityIntroBinding) {
    // Suspends for 1000 ms without blocking the thread, so the views keep their current state for
    // one second. If the coroutine is cancelled during this wait, delay throws and none of the
    // visibility changes below run.
    delay(1000)
    when(screen){
        IntroActivity.SCREEN.STUDENT -> {
            // The stored value is matched exactly against lowercase constants. "google" shows the
            // Google student marker. Any other value, such as "Google", falls to the else branch,
            // which hides every marker.
            when(AppMain.prefs.studentRecentlyLoginType){
                "GOOGLE".lowercase() -> {
                    // On the student screen the non-student group is always hidden, so only a
                    // student marker can appear.
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    // Exactly one student marker ends up visible in each matched branch. Here only
                    // the Google one is shown.
                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.VISIBLE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
                "NAVER".lowercase() -> {
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.VISIBLE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
                "KAKAO".lowercase() -> {
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.VISIBLE
                }
                "APPLE".lowercase() -> {
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    binding.tvAppleStudentRecently.visibility = View.VISIBLE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
                else -> {
                    // An empty, unknown or differently cased stored type leaves no marker visible
                    // on the student screen.
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
            }
        }
        IntroActivity.SCREEN.PARENT -> {
            // Same exact lowercase matching as the student case, but it reads the parent's stored
            // type and shows a marker from the non-student group.
            when(AppMain.prefs.parentRecentlyLoginType){
                "GOOGLE".lowercase() -> {
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.VISIBLE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    // The student group is hidden in every parent branch. Switching from STUDENT
                    // to PARENT therefore clears any student marker set by an earlier call.
                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
                "NAVER".lowercase() -> {
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.VISIBLE
                    binding.tvKakaoRecently.visibility = View.GONE

                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
                "KAKAO".lowercase() -> {
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.VISIBLE

                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
                "APPLE".lowercase() -> {
                    // Apple is the one provider whose marker is shown here. The other three
                    // non-student markers are set to GONE so only one can be visible.
                    binding.tvAppleRecently.visibility = View.VISIBLE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
                else -> {
                    // An unmatched parent login type hides all eight markers, the same result as
                    // the student else branch.
                    binding.tvAppleRecently.visibility = View.GONE
                    binding.tvGoogleRecently.visibility = View.GONE
                    binding.tvNaverRecently.visibility = View.GONE
                    binding.tvKakaoRecently.visibility = View.GONE

                    binding.tvAppleStudentRecently.visibility = View.GONE
                    binding.tvGoogleStudentRecently.visibility = View.GONE
                    binding.tvNaverStudentRecently.visibility = View.GONE
                    binding.tvKakaoStudentRecently.visibility = View.GONE
                }
            }
        }
        // The EDUATION screen reads no stored login type and hides all eight markers without
        // exception. Any SCREEN value not listed here falls to the empty else branch below. That
        // branch changes nothing, so the views keep whatever visibility they had before the call.
        IntroActivity.SCREEN.EDUATION -> {
            binding.tvAppleRecently.visibility = View.GONE
            binding.tvGoogleRecently.visibility = View.GONE
            binding.tvNaverRecently.visibility = View.GONE
            binding.tvKakaoRecently.visibility = View.GONE

            binding.tvAppleStudentRecently.visibility = View.GONE
            binding.tvGoogleStudentRecently.visibility = View.GONE
            binding.tvNaverStudentRecently.visibility = View.GONE
            binding.tvKakaoStudentRecently.visibility = View.GONE
        }
        else -> {
        }
    }
}
