/*
 * Names the five Unicode character categories treated as invisible, gathered into a set for
 * membership checks.
 */
package graphics;

import java.util.Set;

import app.route.ui.CharacterCategory;

import so.ArrayUtils;

public abstract class InvisibleCharCategories {

	public static final Set INVISIBLE_CATEGORIES =
		ArrayUtils.toSet(new CharacterCategory[]{
			CharacterCategory.FORMAT,
			CharacterCategory.MODIFIER_SYMBOL,
			CharacterCategory.NON_SPACING_MARK,
			CharacterCategory.OTHER_SYMBOL,
			CharacterCategory.SURROGATE
		});
}
