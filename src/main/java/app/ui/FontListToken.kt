/*
 * Captures ArrayList<Font?>? through TypeCapture so its full generic type can reach a JSON reader.
 */
package app.ui

import com.garvotro.dayday.model.Font
import app.typeref.TypeCapture

import java.util.ArrayList

class FontListToken : TypeCapture<ArrayList<Font?>?>()
