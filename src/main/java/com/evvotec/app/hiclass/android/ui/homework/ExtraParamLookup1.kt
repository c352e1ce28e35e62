package com.evvotec.app.hiclass.android.ui.homework

import android.app.Activity
import java.io.Serializable

class ExtraParamLookup1(private val defaultValue: Any, private val activity: Activity, private val key: String) : () -> Any {
	
	override fun invoke(): Any {
		// The extra is read with the type of the default; a missing value falls back to the
		// default. Other types throw when invoked.
		val value: Any? = when(defaultValue) {
			is Int -> activity.intent.getIntExtra(key, defaultValue)
			is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
			is CharSequence -> activity.intent.getStringExtra(key)
			is Serializable -> activity.intent.getSerializableExtra(key)
			else ->
				throw IllegalArgumentException("IllegalArgument value type [${defaultValue::class.java}] / key [${key}]")
		}
		return value ?: defaultValue
	}
}
