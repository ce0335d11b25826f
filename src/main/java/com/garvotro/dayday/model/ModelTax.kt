/*
 * Immutable value that pairs a tax title with a float rate.
 */
package com.garvotro.dayday.model

data class ModelTax (val title : String, val rate : Float)
