/*
 * Single-method callback that receives a key string and a value string together.
 */
package app.ui2;

public interface StringPairListener {
    void onPairSelected( String key,  String value);
}
