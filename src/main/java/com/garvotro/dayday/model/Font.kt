package com.garvotro.dayday.model

/**
 * One family of the web font catalogue (FontLoadTask): its name, category, variants, language subsets
 * and version; fontLastModified holds the link of its regular file, which the link and size checks
 * request. downloaded: a file of the family is in the photo editor's font folder. isDownloadable: the
 * link answers and the file is above the size threshold; totalProgress is its byte size (the
 * progress ring's maximum) and progress the bytes fetched. isFavorite: the family is in the saved
 * favourites. Gson stores favourites as JSON, so every field has a default.
 */
class Font(
    var fontFamily: String = "",
    var fontCategory: String = "",
    var fontVariants: Array<String> = arrayOf(),
    var fontSubsets: Array<String> = arrayOf(),
    var fontVersion: String = "",
    var fontLastModified: String = "null",
    var downloaded: Boolean = false,
) {
    var isDownloadable = true
    var isFavorite = false
    var progress = 0
    var totalProgress: Long? = 0L
}
