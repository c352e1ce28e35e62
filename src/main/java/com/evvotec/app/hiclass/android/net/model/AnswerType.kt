/*
 * Three constants that carry no properties; their ordinals follow declaration order.
 */
package com.evvotec.app.hiclass.android.net.model

enum class AnswerType {
    ANSWER, SKIP, NOTHING
}
