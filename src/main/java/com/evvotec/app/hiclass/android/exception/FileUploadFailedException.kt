/*
 * Exception for a failed file upload, always with the same message.
 */
package com.evvotec.app.hiclass.android.exception

class FileUploadFailedException : RuntimeException("file upload failed")
