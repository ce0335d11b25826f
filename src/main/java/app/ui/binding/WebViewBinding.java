package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of activity_web_view: the root, the title (DispatchLambda 11 casts it to TextView and
 * writes a document's "text" into it) and the page.
 */
public final class WebViewBinding {
    public final LinearLayout root;

    public final View titleText;

    public final WebView webView;

    public WebViewBinding(LinearLayout root, View titleText, WebView webView) {
        this.root = root;
        this.titleText = titleText;
        this.webView = webView;
    }

    /** A missing view throws with its id name. */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        int id = R.id.title_text;
        View titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(root, id);
            if (webView != null) {
                return new WebViewBinding((LinearLayout) root, titleText, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
