// Stand-in for the Android Support Library's AppCompatActivity (not served; the served uCrop 2.2.0 predates AndroidX).
package android.support.v7.app;

/**
 * The superclass of uCrop 2.2.0's UCropActivity. Standing on AndroidX's AppCompatActivity lets the
 * app name UCropActivity (its gesture constants, the crop Intent); the crop screen's own support
 * library views are not served, so it does not run here.
 */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
