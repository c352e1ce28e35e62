/*
 * Parses an HTML document with a SAX handler and collects attached files as name and path pairs.
 * As the parser streams the document, image tags record their src into paths, and only spans whose
 * class is the attached-file-name marker capture the text inside them into names. The text itself
 * is gathered, with whitespace collapsed, into convertOutput, where a zero-length marker span
 * records where each file name starts. When parsing ends, convert pairs names and paths by
 * position.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.converter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import com.evvotec.app.hiclass.android.ui.common.editor.attrs.HiclassStyleAttributes
import com.evvotec.app.hiclass.android.ui.common.editor.getLast
import com.evvotec.app.hiclass.android.ui.common.editor.getSpanIndex
import java.io.IOException
import java.io.StringReader
import org.ccil.cowan.tagsoup.Parser
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.InputSource
import org.xml.sax.Locator
import org.xml.sax.SAXException

class DocumentHtmlToFileConverter(
        private val context: Context,
        private val source: String?,
        private val parser: Parser
) : ContentHandler {

    companion object {
        private const val CLASS_ATTACHED_FILE_NAME: String = "attached-file-name"
    }
    /**
     * Holds all character data seen so far, which is needed only to cut file names out by span
     * position.
     */
    private val convertOutput: SpannableStringBuilder = SpannableStringBuilder()


    // 생성 문서 파일 정보
    private val files: MutableList<File> = mutableListOf()
    // MEMO: 문서 url을 순서대로 저장
    private val paths: MutableList<String> = mutableListOf()
    // MEMO: 문서 name을 순서대로 저장
    private val names: MutableList<String> = mutableListOf()
    // 열린 span마다 파일 이름 span인지 여부를 순서대로 저장
    private val spanOpensName: MutableList<Boolean> = mutableListOf()


    /**
     * Carries no data and is found only by its class, as a marker for where a file name begins.
     */
    class DocumentSpan()

    fun convert(): List<File> {
        // The handler must be set before parse, or none of the callbacks below would fill the
        // lists.
        parser.contentHandler = this
        try {
            parser.parse(InputSource(StringReader(source)))

        } catch (e: IOException) {
            // IOException and SAXException are rethrown unchecked, so callers get no partial
            // result.
            throw RuntimeException(e)
        } catch (e: SAXException) {
            throw RuntimeException(e)
        }

        /**
         * 저장된 name과 path를 매핑
         */
        if(names.size == paths.size) {
            // The i-th name is paired with the i-th image src, so both must appear in the same
            // document order. If the counts differ, for example two images but one name, no File
            // is built and an empty list is returned.
            for(index in 0 until names.size) {
                files.add(
                        File(
                                fileName = names[index],
                                fileOriginalPath = paths[index]
                        )
                )
            }
        }

        return files
    }

    override fun setDocumentLocator(locator: Locator?) {

    }

    override fun startDocument() {
    }

    /**
     * 문서에 대한 설명(파일 이름)이 들어왔을 경우에는 바인딩이 필요함
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {

        // 연속된 빈공백문자와 줄넘김을 공백 하나로 처리함
        var characters:StringBuilder = StringBuilder()
        // Each run of spaces and newlines becomes one space, also across separate calls, because
        // the previous character is read from convertOutput; "a \n b" becomes "a b".
        for (index in 0 until length) {
            val currentCharacter = ch[index + start]

            if (currentCharacter == ' ' || currentCharacter == '\n') {
                val lastCharacter: Char
                if (characters.length == 0) {
                    // With empty output the previous character counts as a newline, so leading
                    // blanks of the document are dropped.
                    if (convertOutput.length == 0) {
                        lastCharacter = '\n'
                    } else {
                        lastCharacter = convertOutput[convertOutput.length - 1]
                    }
                } else {
                    lastCharacter = characters[characters.length - 1]
                }
                if (lastCharacter == ' ' || lastCharacter == '\n') {
                    continue
                }
                characters.append(' ')
            } else {
                characters.append(currentCharacter)
            }
        }
        convertOutput.append(characters)
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {

    }

    override fun skippedEntity(name: String?) {
    }

    override fun processingInstruction(target: String?, data: String?) {
    }

    override fun endPrefixMapping(prefix: String?) {
    }

    override fun endDocument() {
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {

    }

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        /**
         * 이미지 태그 일경우 아래와 같이 파싱하던 paths 리스트에 추가함
         */
        if (localName == TagConstants.Image.tag) {
            val styleAttributes = HiclassStyleAttributes(attributes)
            val src = styleAttributes.src
            paths.add(src)
        }
        else if (localName == TagConstants.Span.tag) {
            val styleAttributes = HiclassStyleAttributes(attributes)

            val opensName = styleAttributes.classAttr == CLASS_ATTACHED_FILE_NAME
            // A flag is pushed for every span, not just file-name spans, so each closing tag pops
            // the flag of its own opening tag even when spans are nested.
            spanOpensName.add(opensName)
            if (opensName) {
                // 빈 span을 걸어 이후 추가되는 파일 이름 텍스트를 감싸도록 함
                convertOutput.setSpan(DocumentSpan(), convertOutput.length, convertOutput.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        /**
         * span을 추가했던 문서의 요소 끝을 확인하고 span을 해제하고 이를 names에 추가함
         */
        if (localName == TagConstants.Span.tag &&
                (spanOpensName.isEmpty() || spanOpensName.removeAt(spanOpensName.lastIndex))) {
            // If the end tag is unmatched or no marker is found, nothing is added, which leaves
            // names short and makes convert return an empty list.
            val span = convertOutput.getLast(DocumentSpan::class.java) as? DocumentSpan
            val spanIndex = span?.getSpanIndex(convertOutput)
            spanIndex?.let {
                // The name runs from the marker's start to the current end, including text of
                // nested elements; with "Intro " before it and "report.pdf" inside, it is
                // positions 6 to 16.
                val fileName = convertOutput.subSequence(it.first, convertOutput.length).toString()

                EditorLog.i("document File name $fileName")

                // The marker is removed so the next file-name span finds its own marker rather
                // than this one.
                convertOutput.removeSpan(span)
                names.add(fileName)
            }
        }
    }
}
