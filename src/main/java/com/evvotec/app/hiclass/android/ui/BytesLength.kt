package com.evvotec.app.hiclass.android.ui

/**
 * Length of the text in bytes as it is sent to the server (UTF-8, so a Hangul syllable counts 3);
 * the input limits are set in bytes. Null or empty text is 0.
 */
fun getBytesLength(text: CharSequence?): Int = text?.toString()?.toByteArray(Charsets.UTF_8)?.size ?: 0

@JvmName("getBytesLengthOf")
fun CharSequence?.getBytesLength(): Int = getBytesLength(this)
