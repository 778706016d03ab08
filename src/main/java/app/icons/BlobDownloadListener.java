/*
 * Handles WebView downloads whose URL starts with blob: by injecting JavaScript into the same
 * WebView, and ignores every other URL. The script swaps the page's media link for a spinner,
 * fetches the blob, encodes it as base64 and logs a JSON object prefixed
 * "downloadedDataDictionary: ". That object holds the data, the file name taken from the matching
 * link's download attribute, and the MIME type. It then puts the link back. The shared
 * MutableState decides whether the script declares its variables with let, and it is cleared after
 * every injection.
 */
package app.icons;

import android.webkit.DownloadListener;
import android.webkit.WebView;

import builders.StringBuilders;
import concat.StringAppends;
import runtime.MutableState;
import app.route.ui.AsciiEncoder;
import app.route.ui.RouteUiUtils;

public final class BlobDownloadListener implements DownloadListener {
    /**
     * Must hold a Boolean, or the cast in onDownloadStart fails. While it is true, the next script
     * declares its variables; once false, later scripts only assign to them.
     */
    public final MutableState enabledState;
    public final WebView webView;

    public BlobDownloadListener(WebView webView, MutableState mutableState) {
        this.webView = webView;
        this.enabledState = mutableState;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long j) {
        // For any URL not beginning with blob: the method returns at once and leaves the state
        // untouched.
        if (AsciiEncoder.startsWith(url, "blob:", false)) {
            MutableState mutableState = this.enabledState;
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            // Variables are declared with "let " only while the state is set
            String str = "let ";
            // str2, str3, str6 and str7 prefix the top-level downloadLink, fileName, loader and
            // styleSheet. str4 and str5 prefix the forEach callback's linkElement and hrefValue.
            // str8 to str13 prefix response through dictionary inside downloadFile, and str14
            // prefixes parent in the if block.
            String str2 = booleanValue ? "let " : "";
            String str3 = booleanValue ? "let " : "";
            String str4 = booleanValue ? "let " : "";
            String str5 = booleanValue ? "let " : "";
            String str6 = booleanValue ? "let " : "";
            String str7 = booleanValue ? "let " : "";
            String str8 = booleanValue ? "let " : "";
            String str9 = booleanValue ? "let " : "";
            String str10 = booleanValue ? "let " : "";
            String str11 = booleanValue ? "let " : "";
            String str12 = booleanValue ? "let " : "";
            String str13 = booleanValue ? "let " : "";
            String str14 = booleanValue ? "let " : "";
            // str ends up equal to the ternaries above and prefixes jsonDictionary inside
            // downloadFile.
            if (!booleanValue) {
                str = "";
            }
            // The URL is escaped once and spliced in twice: as the href value to match when
            // looking up the file name, and as the argument to downloadFile. This keeps quotes,
            // backslashes and line breaks in it from ending the string literal.
            String escapedUrl = jsEscape(url);
            // downloadLink is the first a.media-file__link in the document. fileName stays ""
            // unless some metadata element's link has an href attribute exactly equal to the URL.
            StringBuilder sb = StringBuilders.create("\n            ", str2, "downloadLink = document.querySelector(\"a.media-file__link\");\n            \n            // Поиск имени файла\n            ", str3, "fileName = \"\";\n            document.querySelectorAll(\".media-file__metadata\").forEach(metadataElement => {\n                ");
            StringAppends.appendAll(sb, str4, "linkElement = metadataElement.querySelector(\".media-file__link\");\n                if (linkElement) {\n                    ", str5, "hrefValue = linkElement.getAttribute(\"href\");\n                    if (hrefValue === \"");
            StringAppends.appendAll(sb, escapedUrl, "\") {\n                        fileName = linkElement.getAttribute(\"download\");\n                    }\n                }\n            });\n\n            ", str6, "loader = document.createElement(\"div\");\n            loader.style.width = \"24px\";\n            loader.style.height = \"24px\";\n            loader.style.border = \"4px solid transparent\";\n            loader.style.borderTop = \"4px solid #A73AFD\";\n            loader.style.borderBottom = \"4px solid #A73AFD\";\n            loader.style.borderRadius = \"50%\";\n            loader.style.animation = \"spin 1s linear infinite\";\n            loader.style.boxSizing = \"border-box\";\n\n            // Добавление стиля для анимации\n            ");
            // The spinner's animation named spin relies on these keyframes, inserted at the end of
            // the page's first stylesheet.
            StringAppends.appendAll(sb, str7, "styleSheet = document.styleSheets[0];\n            styleSheet.insertRule(`\n                @keyframes spin {\n                    0% { transform: rotate(0deg); }\n                    100% { transform: rotate(360deg); }\n                }\n            `, styleSheet.cssRules.length);\n\n            // Функция скачивания с отображением анимации загрузки\n            async function downloadFile(url) {\n                ", str8, "response = await fetch(url);\n                ");
            StringAppends.appendAll(sb, str9, "contentDisposition = response.headers.get(\"Content-Disposition\");\n                ", str10, "blob = await response.blob();\n                ");
            // The bytes become a binary string in 32768-byte slices, so String.fromCharCode.apply
            // never receives an oversized argument list. For 100000 bytes, ceil(100000 / 32768) =
            // 4 slices, and the last covers bytes 98304 to 99999 because subarray stops at the
            // buffer's end.
            StringAppends.appendAll(sb, str11, "arrayBuffer = await blob.arrayBuffer();\n                ", str12, "base64 = btoa(Array.from({ length: Math.ceil(arrayBuffer.byteLength / 32768) }, (_, i) => String.fromCharCode.apply(null, new Uint8Array(arrayBuffer).subarray(i * 32768, (i + 1) * 32768))).join(\"\"));\n\n                ");
            // mimeType is escaped by the same rule as the URL before it lands in the literal.
            StringAppends.appendAll(sb, str13, "dictionary = {\n                    \"downloadedData\": base64,\n                    \"downloadedDataName\": fileName,\n                    \"mimeType\": \"", jsEscape(mimeType), "\"\n                };\n                ");
            // The spinner replaces the link only when a link was found, and the then callback puts
            // the link back once downloadFile resolves.
            StringAppends.appendAll(sb, str, "jsonDictionary = JSON.stringify(dictionary);\n                console.log(\"downloadedDataDictionary: \", jsonDictionary);\n            }\n\n            // Если ссылка на скачивание найдена\n            if (downloadLink) {\n                ", str14, "parent = downloadLink.parentNode;\n\n                // Заменить ссылку на анимацию загрузки\n                parent.replaceChild(loader, downloadLink);\n\n                // Вызвать функцию для скачивания\n                downloadFile(\"");
            String script = RouteUiUtils.removeCommonIndent(sb.append(escapedUrl)
                    .append("\").then(() => {\n                    // После завершения загрузки вернуть ссылку\n                    parent.replaceChild(downloadLink, loader);\n                });\n            }\n        ")
                    .toString());
            // evaluateJavascript runs asynchronously and its result is discarded. The payload
            // leaves the page only through the console.log line.
            this.webView.evaluateJavascript(script, null);
            // Clearing the flag makes every later blob download assign to the variables the first
            // script declared. A second top-level let of the same name in one page is a
            // SyntaxError and would stop the whole script.
            mutableState.setValue(Boolean.FALSE);
        }
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private static String jsEscape(String value) {
        // A null value comes back as null rather than as escaped text.
        if (value == null) {
            return null;
        }
        // Sized to the input length, since escaping only ever adds characters.
        StringBuilder escaped = new StringBuilder(value.length());
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if (ch == '\\') {
                escaped.append("\\\\");
            } else if (ch == '"') {
                escaped.append("\\\"");
            } else if (ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                escaped.append(String.format("\\u%04x", (int) ch));
            } else {
                escaped.append(ch);
            }
        }
        return escaped.toString();
    }
}
