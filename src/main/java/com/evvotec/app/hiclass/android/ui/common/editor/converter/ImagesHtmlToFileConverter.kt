/*
 * Collects the images that an HTML string references. A TagSoup Parser reads the source and calls
 * this ContentHandler, which reacts only to opening tags whose localName equals the image tag and
 * records each src as a File. Every other callback does nothing.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.converter

import android.content.Context

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes

import java.io.IOException
import java.io.StringReader

import org.ccil.cowan.tagsoup.Parser
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.InputSource
import org.xml.sax.Locator
import org.xml.sax.SAXException

/**
 * HTML 소스에서 이미지 태그를 찾아 리스트 형태로 가져오는 변환기.
 */
class ImagesHtmlToFileConverter(
    private val context: Context,
    private val source: String?,
    private val parser: Parser
) : ContentHandler{

    /**
     * Filled by startElement and returned as is. It is never cleared, so a second convert() call
     * adds the same images again.
     */
    private val images: ArrayList<File> = ArrayList()

    /**
     * Sets this object as the handler before parsing. IO and SAX errors are rethrown as
     * RuntimeException.
     */
    fun convert(): List<File> {
        parser.contentHandler = this
        try {
            parser.parse(InputSource(StringReader(source)))
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (e: SAXException) {
            throw RuntimeException(e)
        }

        return images
    }


    override fun setDocumentLocator(locator: Locator?) {}

    override fun startDocument() {}

    override fun endDocument() {}

    override fun startPrefixMapping(prefix: String?, uri: String?) {}

    override fun endPrefixMapping(prefix: String?) {}

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        EditorLog.i("images start tag [ $localName $qName ]")
        // Unlike HtmlToSpannedConverter, this match is case-sensitive. Each match adds a File with
        // only fileOriginalPath set, even when src is null.
        if (localName == TagConstants.Image.tag) {
            val hiclassImg = HiclassStyleAttributes(attributes)
            images.add(File(fileOriginalPath = hiclassImg.src))
        }
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {}

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {}

    override fun endElement(uri: String?, localName: String?, qName: String?) {}

    override fun skippedEntity(name: String?) {}

    override fun processingInstruction(target: String?, data: String?) {}
}
