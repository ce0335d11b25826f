/*
 * Captures ArrayList<ModelTaxTable?>? so its full generic type can reach a JSON reader.
 */
package app.ui

import com.garvotro.dayday.model.ModelTaxTable
import app.typeref.TypeCapture

import java.util.ArrayList

class TaxTableListToken : TypeCapture<ArrayList<ModelTaxTable?>?>()
