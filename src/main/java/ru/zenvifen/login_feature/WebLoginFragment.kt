/*
 * A full-screen dialog, injected through BaseDialogFragment, that loads the login URL given by
 * EndpointsUseCase into its WebView.
 */
package ru.zenvifen.login_feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import ru.zenvifen.core_ui.BaseDialogFragment
import ru.zenvifen.usecases.EndpointsUseCase

/**
 * The server's sign-in page, opened in a web view.
 */
class WebLoginFragment : BaseDialogFragment() {

    @Inject
    lateinit var endpointsUseCase: EndpointsUseCase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.web_login_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.webView)
        // Setting a WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(endpointsUseCase.getLoginEndpoint())
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is sized once the dialog is started; MATCH_PARENT in both directions
        // makes the page fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
