package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * [지정된 key 값에 해당하는 Fragment 인자 값을 제공하는 로직 함수]
 * - 값이 없으면 기본값을 제공한다.
 */
class FragmentArgumentProvider(
    private val defaultValue: Any,
    private val fragment: Fragment,
    private val key: String
) : () -> Any {

    override fun invoke(): Any {

        // Boolean and Int are Serializable too, and String is a CharSequence, so these checks must
        // stay ahead of the Serializable branch.
        val value: Any? = if (defaultValue is Boolean) {
            // Boolean 타입은 getBoolean 함수 참조
            fragment.arguments?.getBoolean(key, defaultValue)

        } else if (defaultValue is Int) {
            // Int 타입은 getInt 함수 참조
            fragment.arguments?.getInt(key, defaultValue)

        } else if (defaultValue is CharSequence) {
            // CharSequence 타입은 getString 함수 참조
            fragment.arguments?.getString(key)

        } else if (defaultValue is Serializable) {
            // 나머지 Serializable 타입 getSerializable 참조
            fragment.arguments?.getSerializable(key) ?: defaultValue

        } else {
            // Only Boolean, Int, CharSequence and Serializable defaults are accepted. Any other
            // type fails on each call.
            throw IllegalArgumentException("IllegalArgument value type [${defaultValue.javaClass}] / key [$key]")
        }

        return value ?: defaultValue
    }
}
