/*
 * Backs customer-service screens against ApiService: it fetches FAQs, submits help chats under a
 * default contact category, and checks the app version from a CDN. The FAQ and chat calls put
 * their work inside safeCall and return its flow of ApiResponse. The version check instead
 * suspends and wraps failures in a Result.
 */
package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.CONTACT_US_DEFAULT_CATEGORY_ID
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.api.response.GetCDNAppVersionCheck
import com.evvotec.app.hiclass.android.refactoring.api.response.PostHelpChats
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.FaqListModel
import kotlinx.coroutines.flow.Flow

class CustomerServiceRepository(
    private val service: ApiService
) {
    fun getFaqList(): Flow<ApiResponse<List<FaqListModel>>> {
        return safeCall<List<FaqListModel>> {
            // Fetched FAQs come first and a fixed fallback entry is appended last, so the list is
            // never empty even when the server returns no FAQs. If the fetch throws, no list is
            // built.
            buildList {
                val response = service.awaitPostHelpFaqs()
                val helpFaqs = response._embedded?.helpFaqs

                helpFaqs?.map {
                    it.mapper()
                }?.let {
                    addAll(it)
                }

                // The fixed last entry has an HTML-formatted title, an empty body and the id
                // default-faq-id.
                add(
                    FaqListModel(
                        "<b><font color=\"#4778de\">다른 어려움이 있습니다.</font></b>",
                        "",
                        "default-faq-id"
                    )
                )
            }
        }
    }

    fun postFaqChats(phone: String, userName: String, content: String, files: List<File>): Flow<ApiResponse<Unit>> {
        return safeCall {
            // Categories are fetched again on every post. A missing list throws, and that
            // exception is raised inside the safeCall block.
            val response = service.awaitPostHelpChatCategories()
            val helpChatCategories = response._embedded?.helpChatCategories
                ?: throw RuntimeException("not found chat categories")
            // Only a single matching category is accepted; none or several count as not found
            val category = helpChatCategories
                .singleOrNull {
                    it.currentId == CONTACT_US_DEFAULT_CATEGORY_ID
                }
                ?.mapper()
                ?: throw RuntimeException("not found chat categories")
            // The arguments are positional, so they must stay in the constructor's parameter
            // order: phone, category, content, userName, files.
            service.awaitPostHelpChats(
                PostHelpChats.Request(
                    phone,
                    category,
                    content,
                    userName,
                    files
                )
            )
        }
    }

    /**
     * runCatching turns any thrown exception, including coroutine cancellation, into a failed
     * Result instead of throwing. The request derives its URL from profile, which may be null.
     */
    suspend fun getCDNAppVersionCheck(profile: String?): Result<GetCDNAppVersionCheck.Response> = runCatching {
        val request = GetCDNAppVersionCheck.Request(profile)
        service.awaitCDNAppVersionCheck(request.url)
    }
}
