/*
 * Room row for one chat message whose content string holds plain text or JSON describing one or
 * several attachments. The attachment fields are not filled from the row. They stay empty until
 * generateAttachFile or generateAttachFiles parses content into File objects. convertDuration
 * parses on demand when needed. getFailedMessage reads attachFiles.size for PHOTOMULTI, so
 * generateAttachFiles must run first or the count shown is 0.
 */
package com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities

import android.content.Context
import android.net.Uri
import androidx.core.text.HtmlCompat
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.ApiFile
import com.evvotec.app.hiclass.android.net.model.ChatContentType
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.util.UriDeserializer
import com.evvotec.app.hiclass.android.ui.fromHtml
import com.evvotec.app.hiclass.android.ui.toEmojiString
import java.time.LocalDateTime

@Entity(tableName = "hitalk_message")
data class HitalkMessageEntity(
	@PrimaryKey val id: String,
	val content: String,
	val stickerPath: String?,
	val contentType: ChatContentType,
	val sender: String,
	val roomId: String,
	var messageStatus: HitalkMessageStatus = HitalkMessageStatus.NONE,
	var progress : Int = 0,
	val createAt: LocalDateTime = LocalDateTime.now()
) {
	/**
	 * Stays null until generateAttachFile runs, and also when content does not parse as a single
	 * ApiFile.
	 */
	var attachFile: File? = null
	/**
	 * Not read or written by any code in this class.
	 */
	var encodingProgress: Int = 0
	/**
	 * Empty until generateAttachFiles runs or when content is not a JSON array of ApiFile.
	 */
	var attachFiles: List<File> = emptyList()

	fun generateAttachFile() {
		this.attachFile = toAttachFile()
	}

	fun generateAttachFiles() {
		this.attachFiles = toAttachFiles()
	}

	/**
	 * Treats duration as seconds and pads only the seconds field. For example, 3725 gives hour 1,
	 * min 2, sec 5 and the result "1:2:05". Hours wrap at 24 because of the % 24. A missing
	 * attachment gives 0 and the result "0:00".
	 */
	fun convertDuration(): String {
		if (this.attachFile == null) generateAttachFile()
		val time = attachFile?.duration ?: 0L
		var hour = time / 60 / 60 % 24
		var min = time / 60 % 60
		val sec = time % 60
		val secStr = if (sec < 10L) {
			"0$sec"
		} else {
			"$sec"
		}

		return if (hour == 0L) {
			"$min:${secStr}"
		} else {
			"$hour:${min}:${secStr}"
		}
	}

	/**
	 * Any parse exception is printed and yields null, and a JSON null does too. Otherwise the
	 * parsed fields are copied into a new File.
	 */
	fun toAttachFile(): File? {
		val apiFile = try {
			// The UriDeserializer adapter lets Gson build Uri values such as localUri from the
			// JSON.
			val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()
			gson.fromJson(content, ApiFile::class.java)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
		val file = File()
		apiFile?.let {
			file.fileName = it.fileName
			file.fileSize = it.fileSize
			file.fileContentType = it.fileContentType
			file.fileConvertPath = it.fileConvertPath
			file.fileFlag = it.fileFlag
			file.fileName = it.fileName
			file.fileOriginalPath = it.fileOriginalPath
			file.fileThumbnailPath = it.fileThumbnailPath
			file.localPath = it.localPath
			file.fileTranscodePath = it.fileTranscodePath
			file.localUri = it.localUri
			file.duration = it.duration

			return file
		}

		return null
	}

	/**
	 * Same field copy as toAttachFile, applied to each element of a JSON array in order. A parse
	 * failure or a JSON null yields an empty list rather than null.
	 */
	fun toAttachFiles(): List<File> {
		val apiFileType = object : TypeToken<List<ApiFile>>() {}.type
		val apiFiles = try {
			val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriDeserializer()).create()
			gson.fromJson<List<ApiFile>>(content, apiFileType)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
		val fileList = arrayListOf<File>()
		apiFiles?.forEach {
			val file = File()
			file.fileName = it.fileName
			file.fileSize = it.fileSize
			file.fileContentType = it.fileContentType
			file.fileConvertPath = it.fileConvertPath
			file.fileFlag = it.fileFlag
			file.fileName = it.fileName
			file.fileOriginalPath = it.fileOriginalPath
			file.fileThumbnailPath = it.fileThumbnailPath
			file.localPath = it.localPath
			file.fileTranscodePath = it.fileTranscodePath
			file.localUri = it.localUri
			file.duration = it.duration

			fileList.add(file)
		}

		return fileList
	}

	/**
	 * Attachment types map to fixed localized labels. Any other type renders content as display
	 * text.
	 */
	fun getFailedMessage(context: Context): String {
		return when (contentType) {
			ChatContentType.PHOTOMULTI -> context.getString(R.string.title_multiphoto_message, attachFiles.size)
			ChatContentType.DELETE -> context.getString(R.string.title_delete_message)
			ChatContentType.FILE -> context.getString(R.string.title_file_message)
			ChatContentType.PHOTO -> context.getString(R.string.title_photo_message)
			ChatContentType.VIDEO -> context.getString(R.string.title_video_message)
			ChatContentType.STICKER -> context.getString(R.string.title_sticker_message)
			else -> {
				// Emoji conversion is skipped for empty content, which then falls through to "".
				val contentText = if (content.isNotEmpty()) {
					content.toEmojiString()
				} else content
				// Newlines become <br> because HTML parsing would otherwise collapse them into
				// spaces.
				val replace = contentText?.replace("\n", "<br>")
				return if (!replace.isNullOrEmpty()) {
					val html = HtmlCompat.fromHtml(replace, HtmlCompat.FROM_HTML_MODE_LEGACY)
					val backToHtml = HtmlCompat.toHtml(html, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
					// Plain text survives the HTML round trip unchanged; otherwise render the markup
					if (html.isNotEmpty() && replace == backToHtml) {
						html.toString()
					} else {
						// If the converted text is null, the result is an empty string.
						replace.fromHtml().toEmojiString() ?: ""
					}
				} else {
					""
				}
			}
		}
	}
}
