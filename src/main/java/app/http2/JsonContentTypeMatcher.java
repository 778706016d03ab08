/*
 * Treats a content type as JSON when it matches Application.Json, or when its parameter-free text
 * starts with "application/" and ends with "+json", both compared case-insensitively.
 */
package app.http2;

import app.route.ui.AsciiEncoder;
import app.route.ui.StringUtils2;

import java.util.List;

import kotlin.collections.EmptyList;

import android.app.Application;
import io.ktor.http.ContentType;
import vn.ContentTypeMatcher;

public final class JsonContentTypeMatcher implements ContentTypeMatcher {
    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean contains(ContentType contentType) {
        contentType.getClass();
        if (!contentType.match(Application.Json)) {
            List list = (List) contentType.parameters;
            // Parameters would follow the subtype in toString, so they are removed first:
            // "application/vnd.api+json; charset=utf-8" becomes "application/vnd.api+json" and
            // passes.
            if (!list.isEmpty()) {
                Object companion = ContentType.Companion;
                String mainType = contentType.contentType;
                String subType = contentType.contentSubtype;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Compare without parameters
                contentType = new ContentType(mainType, emptyList, subType);
            }
            String str3 = contentType.toString();
            str3.getClass();
            // For example, "text/x+json" fails the prefix test and returns false.
            if (!StringUtils2.startsWith(str3, "application/", true) || !AsciiEncoder.endsWith(str3, "+json", true)) {
                return false;
            }
        }
        return true;
    }
}
