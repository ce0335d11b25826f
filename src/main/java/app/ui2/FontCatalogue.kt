package app.ui2

/**
 * Where FontLoadTask fetches the web font catalogue (base URL, before "webfonts?key="). It points at
 * the stand-in catalogue server on this machine (stubs/fontserver/FontCatalogueServer.java), which
 * whatever starts it (a test, or the README's command) runs on 127.0.0.1 and may set here with its port.
 */
object FontCatalogue {
    @JvmField var baseUrl = "http://127.0.0.1:8808/webfonts/v1/"
}
