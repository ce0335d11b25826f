/*
 * Captures ArrayList<Int?>? so Gson can rebuild the recent-colour list in ColorPickerFragment.
 */
package app.ui

import app.typeref.TypeCapture

import java.util.ArrayList

class IntegerListToken : TypeCapture<ArrayList<Int?>?>()
