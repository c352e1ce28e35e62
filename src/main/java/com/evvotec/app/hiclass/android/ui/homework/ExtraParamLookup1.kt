package com.evvotec.app.hiclass.android.ui.homework

import android.app.Activity
import java.io.Serializable

class ExtraParamLookup1(private val defaultValue: Any, private val activity: Activity, private val key: String) : () -> Any {
	
	override fun invoke(): Any {
		// Int and string defaults always come back unchanged. A Serializable default is replaced
		// only by a Boolean extra. Other types throw when invoked.
		val value: Any? = when(defaultValue) {
			is Int -> activity.intent.getIntExtra(key, defaultValue)
			is Boolean -> activity.intent.getBooleanExtra(key, defaultValue)
			is CharSequence -> activity.intent.getStringExtra(key)
			is Serializable -> activity.intent.getSerializableExtra(key)
			else ->
				throw IllegalArgumentException("IllegalArgument value type [${defaultValue::class.java}] / key [${key}]")
		}
		// The looked-up value is only used when it is a Boolean.
		return value as? Boolean ?: defaultValue
	}
}
