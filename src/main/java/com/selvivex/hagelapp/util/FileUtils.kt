/*
 * Picks a free file name, creates a download target and writes bytes into it. On Android Q and
 * later, createFileInDownloads asks MediaStore for a new Downloads entry. On older versions it
 * reserves an indexed name in the public Downloads folder and creates the empty file there. Either
 * way the caller gets a Uri, which saveFile opens in write mode and fills, so the create call has
 * to come first.
 */
package com.selvivex.hagelapp.util

import android.annotation.TargetApi
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Returns a File whose name was free when checked but does not create it. A taken name gets a
 * counter before the first dot: with "report.pdf" and "report(1).pdf" present, the result is
 * "report(2).pdf".
 */
fun createFileAndRenameIndexedIfExists(directory: File, fileNameWithExtension: String): File {
    require(directory.isDirectory) { "file 'directory' needs to be a directory" }

    val fileNameAndExtension = fileNameWithExtension.split(".")

    // Splitting on every dot means a leading, trailing or doubled dot, as in ".pdf" or "a..b",
    // yields a blank part and is rejected.
    if (fileNameAndExtension.any { it.isBlank() }) {
        throw IllegalArgumentException("cannot save a file with blank name or extension")
    }

    if (fileNameAndExtension.size < 2) {
        throw IllegalArgumentException("fileNameWithExtension needs to contain a name and an extension")
    }

    var file = File(directory, fileNameWithExtension)

    var i = 1
    while (file.exists()) {
        val newFileName = StringBuilder(fileNameWithExtension)
            .insert(fileNameWithExtension.indexOf("."), "($i)")
            .toString()
        file = File(directory, newFileName)
        i++
    }

    return file
}

fun Context.createFileInDownloads(fileName: String): Uri? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getUriFromMediaStore(fileName)
    } else {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = createFileAndRenameIndexedIfExists(
            directory = directory,
            fileNameWithExtension = fileName
        )
        file.createNewFile()
        Uri.fromFile(file)
    }
}

internal fun String.getMimeTypeFromUrl(): String? {
    return MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(this))
}

@TargetApi(Build.VERSION_CODES.Q)
fun Context.getUriFromMediaStore(
    fileName: String,
    relativePath: String = Environment.DIRECTORY_DOWNLOADS
) =
    ContentValues()
        .apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, fileName.getMimeTypeFromUrl())
            put(MediaStore.Downloads.RELATIVE_PATH, relativePath)
        }
        .let { values ->
            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        }

fun Context.saveFile(uri: Uri?, fileContent: ByteArray): Boolean {
    // Yields true only when uri is non-null, a descriptor opens and the write completes. A null
    // uri, a null descriptor or an IOException gives false.
    return uri?.let { _uri ->
        contentResolver.openFileDescriptor(_uri, "w")?.use {
            try {
                FileOutputStream(it.fileDescriptor).use { stream ->
                    stream.write(fileContent)
                }
            } catch (e: IOException) {
                Timber.e(e)
                return false
            }
        }
    }?.let { return true } ?: return false
}
