package com.evvotec.app.hiclass.android.net.model

/**
 * code is what identifies the language. displayName is only for showing in a picker and may
 * contain two scripts, such as "English(영어)".
 */
enum class TranslateLanguageCode(val code: String, val displayName: String) {
    KO("ko", "한국어"),// Korean
    EN("en", "English(영어)"),// English
    /**
     * Uses an underscore, "zh_CN", not a hyphen. Match this form when comparing against incoming
     * codes.
     */
    ZH_CN("zh_CN", "简体中文(중국어(간체))"),// Chinese (Simplified)
    ZH_TW("zh_TW", "繁体中文(중국어(번체))"),// Chinese (Traditional)
    ID("id", "Bahasa Indonesia(인도네시아어)"),// Indonesian
    KM("km", "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a (캄보디아어)"), // Khmer
    VI("vi", "Tiếng Việt(베트남어)"), // Vietnamese
    TL("tl", "Wikang Filipino(필리핀어)"), // Filipino
    TH("th", "ภาษาไทย(태국어)"), // Thai
    AR("ar", "\u200eالعربية(아랍어)"), // Arabic
    RU("ru", "Русский(러시아어)"), // Russian
    DE("de", "Deutsch(독일어)"),// German
    JA("ja", "日本語(일본어)"), // Japanese
}
