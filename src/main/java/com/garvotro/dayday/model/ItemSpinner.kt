/*
 * Holds one spinner row: an image as an Int, label text and an Int type code.
 */
package com.garvotro.dayday.model

class ItemSpinner(var image :Int = 0, var text: String = "", var itemType :Int = 0)
