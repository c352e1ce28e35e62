/*
 * Takes the data URI of the launching intent, passes it to SchemeUrl.post if present, and then
 * finishes, whether or not there was a URI.
 */
package com.evvotec.app.hiclass.android.refactoring.util.scheme

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SchemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleScheme()
    }

    private fun handleScheme() {
        intent.data?.let { SchemeUrl.post(this, it) }
        finish()
    }
}
