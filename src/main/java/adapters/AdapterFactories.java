package adapters;

import androidx.compose.runtime.Composer;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Collections;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;

/**
 * Small shared helpers of the generated code: Gson adapter lookup, one-element sets and the
 * endings of data-class toString texts, e.g. format("Close(isCloseByCrossClick=", ")", true)
 * gives "Close(isCloseByCrossClick=true)".
 */
public final class AdapterFactories {
    private AdapterFactories() {
    }

    public static <T> TypeAdapter<T> getAdapter(Gson gson, Class<T> type) {
        return gson.getAdapter(type);
    }

    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }

    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String wrapBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String joinWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String appendDoubleEnd(StringBuilder sb, double value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, double value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendDoubleAndClose(StringBuilder sb, double value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBooleanAndSuffix(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concatBooleanSuffix(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * The end of a composable's exhaustive when with no matching branch: closes the branch's
     * replace group (key) and gives the exception the caller throws.
     */
    public static NoWhenBranchMatchedException noBranchMatched(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
