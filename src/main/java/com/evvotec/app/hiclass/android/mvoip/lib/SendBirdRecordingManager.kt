/*
 * Keeps call recordings on disk. It creates the per-user recording folder and checks free external
 * storage before and during recording. After a recording finishes, it copies the temporary file
 * into the media store's audio collection under a name rebuilt from the file name. On Q and later
 * the entry is inserted as pending and published after the copy. Earlier versions instead give the
 * entry a public Music file path and its duration.
 */
package com.evvotec.app.hiclass.android.mvoip.lib

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import java.io.File
import java.io.FileOutputStream

class SendBirdRecordingManager {
	companion object {
		/**
		 * Both limits are compared against free space in KB, so 2,097,152 KB is 2 GiB; starting
		 * and continuing a recording use the same threshold.
		 */
		private const val MIN_START_RECORDING_KB_SIZE = 2_097_152L
		private const val MIN_RECORDING_KB_SIZE = 2_097_152L

		/**
		 * Returns the Music folder path plus location_call_save_root_record plus the user uuid. If
		 * either folder cannot be created, it shows an error and returns null.
		 */
		fun createDirectoryIfNeeded(): String? {
			val app = AppMain.instance
			val path = when {
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath
				else -> Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath
			}
			File(path).also {
				// mkdir creates only the last level of the base folder, while the per-user
				// subfolder below uses mkdirs for every missing level.
				if (!it.exists() && !it.mkdir()) {
					BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.error_record))
					return null
				}
				val subPathExtend = app.getString(R.string.location_call_save_root_record)
				// The resource string is joined to the path with no separator, so it must begin
				// with one to form a subfolder.
				val assetsDirectory = "${it.path}${subPathExtend}/${MyInfo.getInstance().uuid}"

				val subFile = File(assetsDirectory)

				if (!subFile.exists() && !subFile.mkdirs()) {
					BroadcastManager.showErrorMessage(AppMain.instance.getString(R.string.error_record))
					return null
				}

				return assetsDirectory
			}
		}

		/**
		 * 레코드 임시파일을 Environment.MUSIC폴더로 이동
		 *
		 * @return boolean
		 */
		fun moveTemporaryFileToMediaStore(context: Context, file: File): Boolean {
			// Without a uuid nothing is copied and the temporary file stays.
			if (MyInfo.getInstance().uuid ==null)
				return false

			val temporaryFileUri = Uri.fromFile(file)
			// For a file Uri the last segment is the file name, and every ".mp4" in it is removed.
			val rawName = temporaryFileUri.lastPathSegment!!.replace(".mp4", "")
			val saveFileName = getSaveFileName(
				filename = rawName,
				extension = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ".m4a" else null
			)
			val contentValues = ContentValues().apply {
				put(MediaStore.Audio.Media.DISPLAY_NAME, saveFileName)
				put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp4")
				when {
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
						put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
						put(MediaStore.Audio.Media.IS_PENDING, 1)
					}
					else -> {
						// removeSuffix then append ensures the path ends in exactly one ".m4a",
						// whether or not getSaveFileName already added it.
						put(MediaStore.Audio.Media.DATA, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "${saveFileName.removeSuffix(".m4a")}.m4a").absolutePath)
						getDuration(file)?.let {
							put(MediaStore.Audio.Media.DURATION, it)
						}
					}
				}
			}

			// insert can return null; the !! below then throws and the catch makes the method
			// return false.
			val mediaStoreUri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues)
			try {
				val fileDescriptor = context.contentResolver.openFileDescriptor(mediaStoreUri!!, "w")
				fileDescriptor.use {
					FileOutputStream(fileDescriptor?.fileDescriptor).use { outputStream ->
						context.contentResolver.openInputStream(temporaryFileUri).use { inputStream ->
							var read: Int?
							val bytes = ByteArray(DEFAULT_BUFFER_SIZE)
							// Copies the file in DEFAULT_BUFFER_SIZE chunks until read returns -1
							// at end of stream.
							while (inputStream?.read(bytes).also { read = it } != -1) {
								outputStream.write(bytes, 0, read!!)
							}
						}
					}
				}

				// Setting IS_PENDING to 0 makes the finished entry visible; until then it stays
				// pending.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					contentValues.clear()
					contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
					contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
					context.contentResolver.update(mediaStoreUri, contentValues, null, null)
				}
				// The temporary file is removed only after a full copy, and the result of delete
				// is ignored.
				file.delete()
				return true
			} catch (e: Exception) {
				e.printStackTrace()
				try {
					// Removes the half-written media entry so no empty item is left; the temporary
					// file is kept.
					mediaStoreUri?.let { context.contentResolver.delete(it, null, null) }
				} catch (e2: Exception) {
					e2.printStackTrace()
				}
			}
			return false
		}

		/**
		 * Example: "A 학부모(C)x" splits into left "A 학부모" and right ["C", "x"]. That gives role 학부모
		 * and target A, so the result is "A 학부모(C)x_하이콜 녹음" plus the extension. Names with no "("
		 * keep the whole name and get the suffix only.
		 */
		private fun getSaveFileName(filename: String, extension: String?): String {
			val names = filename.split("(")
			if (names.size <= 1) {
				return "${filename}_하이콜 녹음"
			}
			val leftSide = names[0].trim()
			val endsIndex = leftSide.lastIndexOf(" ")
			// A value of 0 or below means there is no space after a leading character, so no
			// target and role can be split off.
			if (endsIndex <= 0)
				return "${filename}_하이콜 녹음"

			val role = leftSide.substring(endsIndex + 1)
			val targetName = leftSide.substring(0, endsIndex)
			val rightSide = names[1].split(")")
			val result = when {
				// Only the 학부모 role keeps the text in parentheses. 학생 and 선생님 drop it, and an
				// unknown role drops both itself and the parenthesized text.
				role.contains("학부모") -> "$targetName $role(${rightSide[0]})${rightSide.getOrNull(1) ?: ""}"
				role.contains("학생") -> "$targetName $role${rightSide.getOrNull(1) ?: ""}"
				role.contains("선생님") -> "$targetName $role${rightSide.getOrNull(1) ?: ""}"
				else -> "$targetName${rightSide.getOrNull(1) ?: ""}"
			}
			return "${result}_하이콜 녹음${extension ?: ""}"
		}


		/**
		 * Returns the duration in milliseconds as parsed from metadata, or null if it is missing,
		 * not numeric or reading fails; the retriever is released in every case.
		 */
		private fun getDuration(file: File): Long? {
			val mediaMetadataRetriever = MediaMetadataRetriever()
			return try {
				mediaMetadataRetriever.setDataSource(file.absolutePath)
				val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
				duration?.toLongOrNull()
			} catch (e: Exception) {
				null
			} finally {
				mediaMetadataRetriever.release()
			}
		}

		fun isAvailableStartRecordingSize(): Boolean {
			return getFreeStorageKbSize() >= MIN_START_RECORDING_KB_SIZE
		}

		fun isAvailableRecordingSize(): Boolean {
			return getFreeStorageKbSize() >= MIN_RECORDING_KB_SIZE
		}

		private fun getFreeStorageKbSize(): Long {
			// Storage that is not mounted counts as 0 KB, so both size checks then fail.
			return getExternalAvailableMemory()?.let { it / 1024L } ?: 0L
		}

		private fun isExternalMemoryAvailable(): Boolean {
			return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
		}

		private fun getExternalAvailableMemory(): Long? {
			return if (isExternalMemoryAvailable()) {
				// Measures the primary external storage volume, not the recording folder itself.
				val path = Environment.getExternalStorageDirectory()
				val stat = StatFs(path.path)
				val blockSize = stat.blockSizeLong
				val availableBlocks = stat.availableBlocksLong
				blockSize * availableBlocks
			} else {
				null
			}
		}
	}
}
