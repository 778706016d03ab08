/*
 * WebViewClient whose behaviour is picked by variant, with $script and $callback read as different
 * types per variant. After each page load, variant 0 injects into the stored WebView a script that
 * escapes the text of timeline text events and turns each http or https URL in it into a link
 * calling AndroidInterface.openLink. It does this for existing events and those added later, and
 * reports navigations to URLs containing mobile-refresh through the callback. Variant 1 runs the
 * stored script text after each page load and reports main-frame errors as a message string. Any
 * other variant keeps WebViewClient's default handling.
 */
package app.icons;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.navigation.map.ResponseMapper;
import kotlin.jvm.functions.Function0;
import lang.Callback;
import app.route.ui.StringUtils2;

public final class ScriptWebViewClient extends WebViewClient {
    /**
     * Called as a Function0 in variant 0 and as a ResponseMapper in variant 1. Passing the other
     * kind fails with a ClassCastException when the callback fires.
     */
    public final Callback $callback;
    // 0: injects the link script into the given WebView; 1: runs the given script after loading
    public final int variant;
    /**
     * Script text in variant 1, cast to String each time a page finishes.
     */
    public final Object $script;

    public ScriptWebViewClient(Object obj, Callback callback, int i) {
        this.variant = i;
        this.$script = obj;
        this.$callback = callback;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.variant) {
            case 0:
                super.onPageFinished(webView, str);
                // In variant 0, $script holds the WebView to inject into, not script text. It runs once
                // the page has loaded: at its start the new document has no body to observe yet.
                Object obj = this.$script;
                ((WebView) obj).evaluateJavascript("// Функция для обработки элемента с текстом\nfunction processTimelineEvent(timelineBody) {\n    const textEvent = timelineBody.querySelector('lib-timeline-text-event.ng-star-inserted');\n\n    if (textEvent) {\n        // Получаем текст внутри элемента\n        const textContent = escapeHtml(textEvent.textContent.trim());\n\n        // Проверяем, содержит ли текст ссылку\n        const urlRegex = /(https?:\\/\\/[^\\s]+)/g;\n        if (urlRegex.test(textContent)) {\n            // Заменяем ссылки в тексте на кликабельные\n            const updatedHTML = textContent.replace(urlRegex, (url) => {\n                // Добавляем обработчик onclick для вызова метода AndroidInterface.openLink\n                return (\n                    '<a href=\"#\" data-url=\"' +\n                    url +\n                    '\" onclick=\"AndroidInterface.openLink(this.dataset.url); return false;\">' +\n                    url +\n                    '</a>'\n                );\n            });\n\n            // Обновляем HTML содержимое элемента\n            textEvent.innerHTML = updatedHTML;\n        }\n    }\n}\n\n// Экранирование HTML-символов в тексте\nfunction escapeHtml(text) {\n    return text\n        .replace(/&/g, '&amp;')\n        .replace(/</g, '&lt;')\n        .replace(/>/g, '&gt;')\n        .replace(/\"/g, '&quot;')\n        .replace(/'/g, '&#39;');\n}\n\n// Настраиваем наблюдатель за изменениями DOM\nconst observer = new MutationObserver((mutationsList) => {\n    for (const mutation of mutationsList) {\n        if (mutation.type === 'childList' && mutation.addedNodes.length > 0) {\n            mutation.addedNodes.forEach((node) => {\n                // Проверяем, является ли узел интересующим нас элементом\n                if (node.nodeType === Node.ELEMENT_NODE) {\n                    const timelineBody = node.querySelector('.timeline-event__body');\n                    if (timelineBody) {\n                        processTimelineEvent(timelineBody);\n                    }\n                }\n            });\n        }\n    }\n});\n\n// Указываем корневой элемент для наблюдения\nconst targetNode = document.body;\n\n// Начинаем наблюдение\nconst config = { childList: true, subtree: true };\nobserver.observe(targetNode, config);\n\n// Обрабатываем уже существующие элементы\ndocument.querySelectorAll('.timeline-event__body').forEach((timelineBody) => {\n    processTimelineEvent(timelineBody);\n});", null);
                return;
            case 1:
                super.onPageFinished(webView, str);
                // Runs on every onPageFinished call for this client, so each finished load runs
                // the script again.
                webView.evaluateJavascript((String) this.$script, null);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        switch (this.variant) {
            default:
                super.onPageStarted(view, url, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.variant) {
            case 1:
                // Only a failure of the main document is reported, as "webview: " followed by the
                // error description. Errors for sub-resources are dropped without calling super.
                if (request.isForMainFrame()) {
                    ((ResponseMapper) this.$callback).invoke("webview: " + error.getDescription());
                }
                return;
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.variant) {
            case 0:
                if (webResourceRequest != null) {
                    Uri uri = webResourceRequest.getUrl();
                    if (uri != null) {
                        String url = uri.toString();
                        // Returning false lets the WebView load the URL itself after the callback
                        // has run. Every other URL gets the default handling.
                        if (url != null && StringUtils2.contains(url, "mobile-refresh", false)) {
                            ((Function0) this.$callback).invoke();
                            return false;
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
