/*
 * Drives the signed-out customer-service path: seeds an FAQ and the contact category, reaches the
 * customer center through the parent's Find account screen, checks its FAQ, its markup-free
 * inquiry row and each toolbar Back, then fills and sends the inquiry form and confirms one stored
 * helpChats record holds the memo.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.CONTACT_US_DEFAULT_CATEGORY_ID
import com.evvotec.app.hiclass.android.start.SessionOnStandIn
import com.evvotec.app.hiclass.android.ui.login.FindMySnsAccountActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A parent who can't sign in reads the FAQ from the server and sends an inquiry from its "other problem" entry. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceJobsTest {
    private lateinit var s: SessionOnStandIn

    @After
    fun tearDown() = s.close()

    /**
     * Sets the text of the EditText inside the TextInputLayout with that id; the !! throws if the
     * layout holds no edit text.
     */
    private fun field(idName: String, text: String) = (s.view(idName) as TextInputLayout).editText!!.setText(text)

    /** A finger on the toolbar's Back; the front activity after it. */
    @Test
    fun faqListShownAndInquirySent() {
        s = SessionOnStandIn(null)
        // Both seeds go in before any tap, so the customer center has an FAQ and the default
        // category to load when it opens.
        s.post("/helpFaqs", """{"faqTitle":"How do I join a class?","faqContent":"Ask your teacher for the code.","userType":"NONMEMBER","used":true}""")
        s.post("/helpChatCategories/$CONTACT_US_DEFAULT_CATEGORY_ID", """{"categoryName":"Contact us"}""")
        // Parent, "Find account", then the customer center.
        s.tap("btn_parent")
        s.tap("btn_find_account")
        assertTrue(s.tap("btn_customer_center") is CustomerServiceCenterActivity)
        assertTrue("no FAQ shown: ${s.texts()}", s.sees("How do I join a class?"))
        // Any raw <b> or <font tag on screen means the row's text was shown unrendered.
        assertTrue("the inquiry row shows markup: ${s.texts()}", s.sees("다른 어려움이 있습니다.") && s.texts().none { "<b>" in it || "<font" in it })
        assertTrue(s.tapToolbarBack() is FindMySnsAccountActivity) // each toolbar's Back leaves its screen
        assertTrue(s.tap("btn_customer_center") is CustomerServiceCenterActivity)

        // Row 1 of rv_faq is the entry that must open the inquiry form; it is tapped twice so that
        // Back from the form is checked as well.
        assertTrue(s.tapRow("rv_faq", 1) is RequestCustomerServiceCenterActivity)
        assertTrue(s.tapToolbarBack() is CustomerServiceCenterActivity)
        assertTrue(s.tapRow("rv_faq", 1) is RequestCustomerServiceCenterActivity)
        assertFalse("Request is on for an empty form", s.view("btn_request").isEnabled)
        // The fields show what goes where, and the box what the user agrees to.
        assertEquals(listOf(R.string.title_attendance_memo, R.string.my_name, R.string.phone_number).map { s.host.app.getString(it) },
            listOf("til_memo", "til_name", "til_phone").map { (s.view(it) as TextInputLayout).hint.toString() })
        assertTrue(s.sees(s.host.app.getString(R.string.request_customer_service_center_agree)))
        field("til_name", "Park Jisoo")
        field("til_phone", "01055556666")
        field("til_memo", "I lost my phone")
        s.tap("cb_agree")
        s.tap("btn_request")
        assertTrue("no confirmation: ${s.texts()}", s.sees(s.host.app.getString(R.string.message_success_request_customer_service_center)))
        val chats = s.records("helpChats")
        // Exactly one record: a second one would mean the inquiry was sent twice.
        assertEquals(1, chats.size)
        assertEquals("I lost my phone", chats[0]["contentQuestion"].asString)
    }
}
