/*
 * Captures ArrayList<String?>? so its full generic type can reach a JSON reader.
 */
package app.ui

import app.typeref.TypeCapture

import java.util.ArrayList

class StringListToken : TypeCapture<ArrayList<String?>?>()
