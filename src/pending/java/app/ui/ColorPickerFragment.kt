// The part of ColorPickerFragment (src/main/java/app/ui/ColorPickerFragment.kt) that is not in the build: the
// preset swatches taken from the photo, which run androidx.palette's Palette builder task (y1.BitmapWrapper,
// y1.BitmapTask) with the app's swatch callback (g0.BitmapCallbackHandler, missing). androidx.palette is not
// served, so setupColorButton is not called and the six preset buttons keep their layout colours. These
// lines stood in onActivityCreated after the recent-colour adapter's listener was attached.
        run({
            // Runs only when the activity already holds a bitmap; the task is executed on
            // AsyncTask's shared thread pool rather than the serial executor.
            val bmImage = activityPhoto.bitmap
            if (bmImage != null) {
                val bitmap = y1.BitmapWrapper(bmImage)
                val callback = g0.BitmapCallbackHandler(this,7)
                y1.BitmapTask(bitmap, callback).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, bitmap.source)
            }
        })
