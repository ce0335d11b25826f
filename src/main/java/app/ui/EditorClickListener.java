/*
 * Routes clicks in a text editor screen by action code: 0 opens an image picker, 1 and the default
 * branch push an empty string into the view model's textToInsert or resetText, 2 posts command 1,
 * and 3 inserts the current date and time. Every branch acts through the ColorHolder fragment,
 * either on its view model or by starting an activity from it, so the fragment's observers decide
 * what happens next.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.viewmodel.EditTextViewModel;
import review.ReviewSupport;

public final class EditorClickListener implements View.OnClickListener {

    public final int action;
    public final ColorHolder fragment;

    public EditorClickListener(ColorHolder fragment,int action) {
        this.action = action;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:{
                ColorHolder host=fragment;
                int i = ColorHolder.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // 1422 is the request code the picked image is returned with; the result handler
                // has to check for the same value.
                host.startActivityForResult(intent, 1422);

                break;
            }
            case 1:{
                ColorHolder host=fragment;
                int i = ColorHolder.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                // Sends an empty string through the same textToInsert value that action 3 fills
                // with a timestamp.
                host.getViewModel().textToInsert.setValue("");

                break;
            }
            case 2:{
                ColorHolder host=fragment;
                int i = ColorHolder.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                host.getViewModel().command.setValue(1);

                break;
            }
            case 3:{
                ColorHolder host=fragment;
                int i = ColorHolder.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                // With no binding the click does nothing, so no text is inserted.
                if (host.binding != null) {
                    EditTextViewModel viewModel = host.getViewModel();
                    Context context = host.requireContext();
                    ReviewSupport.checkNotNullValue(context, "requireContext(...)");

                    int sdkInt = Build.VERSION.SDK_INT;
                    Configuration configuration = context.getResources().getConfiguration();
                    Locale locale;
                    // API 24 added the locale list; its first entry is the primary locale, while
                    // older releases expose only the single locale field.
                    if (sdkInt >= 24) {
                        locale = configuration.getLocales().get(0);
                    } else {
                        locale = configuration.locale;
                    }

                    ReviewSupport.checkNotNull(locale);
                    String language = locale.getLanguage();
                    ReviewSupport.checkNotNullValue(language, "getLanguage(...)");

                    // Korean users get a Korean date layout, everyone else a US one
                    SimpleDateFormat simpleDateFormat;
                    // Only the language code is compared, so Korean with any region matches.
                    if (ReviewSupport.equalsNullable(language, "ko")) {
                        simpleDateFormat = new SimpleDateFormat("yyyy년 MM월 dd일\nHH시 mm분 E요일", Locale.KOREA);
                    } else {
                        // Gives the full weekday and month names, the day without padding, a
                        // two-digit year right after the comma with no space, and 24-hour time.
                        simpleDateFormat = new SimpleDateFormat("EEEE MMMM d,yy, HH:mm", Locale.US);
                    }
                    // format(Object) accepts the Long of epoch milliseconds and treats it as a
                    // date.
                    String format = simpleDateFormat.format(System.currentTimeMillis());

                    ReviewSupport.checkNotNullValue(format, "format(...)");
                    viewModel.textToInsert.setValue(format);
                }

                break;
            }
            default:{
                ColorHolder host=fragment;
                int i = ColorHolder.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                host.getViewModel().resetText.setValue("");

                break;
            }
        }
    }
}
