package com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.CONTACT_US_DEFAULT_CATEGORY_ID
import com.evvotec.app.hiclass.android.start.Host
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** Job 11: the FAQ list from the server, and an inquiry sent from its "other problem" entry. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceJobsTest {
    private val server = StandInServer.launch(0)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun faqListShownAndInquirySent() {
        val host = Host()
        host.pointAppAt(server.baseUrl())
        http("POST", "/helpFaqs", """{"faqTitle":"How do I join a class?","faqContent":"Ask your teacher for the code.","userType":"NONMEMBER","used":true}""")
        http("POST", "/helpChatCategories/$CONTACT_US_DEFAULT_CATEGORY_ID", """{"categoryName":"Contact us"}""")

        val center = host.launch(CustomerServiceCenterActivity.create(host.app))
        val list = center.findViewById<RecyclerView>(R.id.rv_faq)!!
        assertTrue("no FAQ shown", host.idle(10_000) { (list.adapter?.itemCount ?: 0) == 2 })
        host.idle(300)
        assertTrue(texts(list.findViewHolderForAdapterPosition(0)!!.itemView).any { it.contains("How do I join a class?") })

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(host.idle(5_000) { host.top is RequestCustomerServiceCenterActivity })
        val request = host.top!!
        request.findViewById<TextInputLayout>(R.id.til_name)!!.editText!!.setText("Park Jisoo")
        request.findViewById<TextInputLayout>(R.id.til_phone)!!.editText!!.setText("01055556666")
        request.findViewById<TextInputLayout>(R.id.til_memo)!!.editText!!.setText("I lost my phone")
        request.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
        host.tap("btn_request")
        assertTrue("no confirmation", host.idle(10_000) { host.dialogs().any { it.isShowing && texts(it.window!!.decorView).any { t -> t == host.app.getString(R.string.message_success_request_customer_service_center) } } })

        val chats = JsonParser.parseString(http("GET", "/helpChats")).asJsonObject["_embedded"].asJsonObject["helpChats"].asJsonArray
        assertEquals(1, chats.size())
        assertEquals("I lost my phone", chats[0].asJsonObject["contentQuestion"].asString)
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun http(method: String, path: String, json: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: ""
    }
}
