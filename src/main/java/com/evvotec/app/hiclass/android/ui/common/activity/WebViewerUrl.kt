package com.evvotec.app.hiclass.android.ui.common.activity

import android.net.Uri
import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN

/**
 * The service's web page that shows a document the device has no app for, opened in
 * FileWebViewerActivity. The caller adds the file name, embedded=true and the document's address
 * as "url"; the page is the same for every content type.
 */
object WebViewerUrl {
    fun getWebUrl(contentType: String?): Uri = Uri.parse("$HICLASS_WEB_DOMAIN/mobile/viewer")
}
