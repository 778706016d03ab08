/*
 * Fixed set of the four supported language codes, built once when the class loads.
 */
package app.map.query;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class SupportedLocales {

	public static final Set<String> supportedLanguages = ArraysKt.toSet(new String[]{"ru", "en", "local-ru", "local-en"});

}
