/*
 * Reduces raw HTTP client log text to a short record and wires logging into client setup.
 * sanitizeLog first drops unwanted characters. From a multi-line log it then keeps only a request
 * or response summary, three tracking headers and the non-blank body lines. Finally it passes the
 * text through each rule in redactionRules, in order. createLoggingPlugin and configureLogging
 * register settings, the sync key and the logging plugin on an engine registry, handing the
 * ConfigHolder on to PluginConfigurator.
 */
package app.brirenia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.config.ConfigHolder;
import app.config3.EngineLoader;
import app.config3.EngineRegistry;
import io.ktor.client.HttpClient;
import app.delivery.util.ActionList;
import app.http2.HttpSettings;
import app.locator.ServiceLocator;
import app.mapping3.CaseMapper;
import app.net.core.SyncController;
import app.route.ui.AsciiEncoder;
import app.route.ui.RedactionRule;
import app.route.ui.StringUtils2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.util.collections.CollectionUtils;
import app.util.collections.ListUtils;

public abstract class LogSanitizer {

    public static final ArrayList redactionRules;

    static {
        Iterable iterable = (Iterable) ActionList.listOf(new String[0]);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each name is regex-quoted so its characters match literally before it becomes a
            // RedactionRule.
            String quote = Pattern.quote((String) iterator.next());
            arrayList.add(new RedactionRule(ServiceLocator.concat("", quote, "", quote, "")));
        }
        redactionRules = arrayList;
        Pattern.compile("(" + ListUtils.joinToString$default((Iterable) ActionList.listOf(new String[0]), "|", null, null, new CaseMapper(26), 30) + "").getClass();
        Pattern.compile("\"phones\"\\s*:\\s*\\[.*?\\]").getClass();
        Pattern.compile("").getClass();
    }

    public static final HttpClient createLoggingPlugin(ConfigHolder configHolder) {
        // PluginConfigurator kind 0 registers the sync key, the default settings through kind 2,
        // and the logging plugin set up by RequestPipelineBlock kind 0.
        return BuiltinSerializersKt.createPlugin(EngineLoader.engine, new PluginConfigurator(configHolder, 0));
    }

    public static final void configureLogging(EngineRegistry engineRegistry, ConfigHolder configHolder) {
        engineRegistry.getClass();
        engineRegistry.register(HttpSettings.DEFAULT, new PluginConfigurator(configHolder, 1));
        engineRegistry.register(HttpLogging.logger, new CaseMapper(28));
        engineRegistry.register(SyncController.KEY, new CaseMapper(27));
    }

    public static final String sanitizeLog(String str) throws IOException {
        String str2;
        str.getClass();
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            // A char is kept only if it is not NUL, is at least a space or falls in 10..13, and
            // lies outside 0xD800..0xDFFF. Tab (9) is therefore dropped, and both halves of a
            // surrogate pair are removed as well.
            char charAt = str.charAt(i);
            // drops control characters other than '\n'..'\r' and lone surrogates
            if (charAt != 0 && (charAt >= ' ' || ('\n' <= charAt && charAt < 14))
                    && (55296 > charAt || charAt >= 57344)) {
                sb.append(charAt);
            }
        }
        List split$default = StringUtils2.split(sb.toString(), new String[]{"\n"}, 6);
        // Only input with more than one line is rebuilt; a single-line message goes on to
        // redaction as the original str.
        if (split$default.size() > 1) {
            sb = new StringBuilder();
            // str5, str7, str6 and str4 collect the REQUEST, RESPONSE, FROM and METHOD values. z
            // marks that a HEADERS line has been seen, and z2 marks that the loop is between BODY
            // START and BODY END.
            String str3 = "";
            String str4 = str3;
            String str5 = str4;
            String str6 = str5;
            String str7 = str6;
            boolean z = false;
            boolean z2 = false;
            for (String str8 : (List<String>) split$default) {
                if (StringUtils2.startsWith(str8, "REQUEST:", false)) {
                    str5 = StringUtils2.trim(AsciiEncoder.replace(str8, "REQUEST:", str3)).toString();
                } else if (StringUtils2.startsWith(str8, "RESPONSE:", false)) {
                    str7 = StringUtils2.trim(AsciiEncoder.replace(str8, "RESPONSE:", str3)).toString();
                } else if (StringUtils2.startsWith(str8, "FROM:", false)) {
                    str6 = StringUtils2.trim(AsciiEncoder.replace(str8, "FROM:", str3)).toString();
                } else if (StringUtils2.startsWith(str8, "METHOD:", false)) {
                    str4 = StringUtils2.trim(AsciiEncoder.replace(str8, "METHOD:", str3)).toString();
                } else {
                    if (StringUtils2.startsWith(str8, "HEADERS", false)) {
                        // Summary lines are written only at the first HEADERS line, so values seen
                        // after it are never printed, and REQUEST or FROM shows only if METHOD
                        // came first. For example, METHOD: POST, FROM: /list and RESPONSE: 200 OK
                        // before HEADERS yield "RESPONSE: POST /list" and then "200 OK".
                        if (!z) {
                            if (str5.length() > 0 && str4.length() > 0) {
                                sb.append("REQUEST: " + str4 + " " + str5);
                                sb.append('\n');
                            }
                            if (str6.length() > 0 && str4.length() > 0) {
                                sb.append("RESPONSE: " + str4 + " " + str6);
                                sb.append('\n');
                            }
                            if (str7.length() > 0) {
                                sb.append(str7);
                                sb.append('\n');
                            }
                        }
                        z = true;
                    } else if (z && AsciiEncoder.contains(str8, "->", false)) {
                        if (StringUtils2.startsWith(str8, "X-Client-Version", false) || StringUtils2.startsWith(str8, "X-Session-ID", false) || StringUtils2.startsWith(str8.toUpperCase(Locale.ROOT), "X-REQUEST-ID", false)) {
                            sb.append(str8);
                            sb.append('\n');
                        }
                    } else if (StringUtils2.startsWith(str8, "BODY START", false)) {
                        z2 = true;
                    } else {
                        if (StringUtils2.startsWith(str8, "BODY END", false)) {
                            z2 = false;
                        } else if (z2 && StringUtils2.trim(str8).toString().length() > 0) {
                            sb.append(str8);
                            sb.append('\n');
                        }
                    }
                }
            }
            str2 = sb.append("\n").toString();
        } else {
            str2 = str;
        }
        Iterator it = redactionRules.iterator();
        while (it.hasNext()) {
            str2 = ((RedactionRule) it.next()).apply(new CaseMapper(25), str2);
        }
        return str2;
    }
}
