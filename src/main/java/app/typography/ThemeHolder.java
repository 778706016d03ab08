/*
 * Holds sixteen text styles, from display2 down to caption, as one immutable typography value with
 * value-based equality. equals, hashCode and toString each cover all sixteen fields, so two
 * holders built from equal styles compare equal and hash alike. equals and hashCode dereference
 * every field, so each style must be non-null.
 */
package app.typography;

import androidx.compose.ui.text.TextStyle;

import util.HashUtils;

public final class ThemeHolder {
    /**
     * Field order here fixes the constructor's parameter order, which TypographyFactory follows
     * when it passes its sixteen styles.
     */
    public final TextStyle display2;
    public final TextStyle display3;
    public final TextStyle title1;
    public final TextStyle title1reg;
    public final TextStyle title2;
    public final TextStyle title3;
    public final TextStyle title4;
    public final TextStyle actionAccent;
    public final TextStyle action;
    public final TextStyle paragraphAccent;
    public final TextStyle paragraph;
    public final TextStyle bodyAccent;
    public final TextStyle body;
    public final TextStyle descriptionAccent;
    public final TextStyle description;
    public final TextStyle caption;

    /**
     * Compares the fields in declaration order and returns false at the first unequal pair. The
     * same instance returns true at once, and a null or non-ThemeHolder argument returns false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemeHolder) {
                ThemeHolder other = (ThemeHolder) obj;
                if (this.display2.equals(other.display2)) {
                    if (this.display3.equals(other.display3)) {
                        if (this.title1.equals(other.title1)) {
                            if (this.title1reg.equals(other.title1reg)) {
                                if (this.title2.equals(other.title2)) {
                                    if (this.title3.equals(other.title3)) {
                                        if (this.title4.equals(other.title4)) {
                                            if (this.actionAccent.equals(other.actionAccent)) {
                                                if (this.action.equals(other.action)) {
                                                    if (this.paragraphAccent.equals(other.paragraphAccent)) {
                                                        if (this.paragraph.equals(other.paragraph)) {
                                                            if (this.bodyAccent.equals(other.bodyAccent)) {
                                                                if (this.body.equals(other.body)) {
                                                                    if (this.descriptionAccent.equals(other.descriptionAccent)) {
                                                                        if (this.description.equals(other.description)) {
                                                                            if (this.caption.equals(other.caption)) {
                                                                                return true;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields left to right. The hash of display2 times 31 seeds the chain, each later
     * field up to description is combined in by HashUtils.combine with factor 31, and the hash of
     * caption is added last without a further multiply. Adding or reordering fields requires
     * changing this chain and equals together.
     */
    public final int hashCode() {
        int hashCode = this.display2.hashCode() * 31;
        return this.caption.hashCode() + HashUtils.combine(this.description, HashUtils.combine(this.descriptionAccent, HashUtils.combine(this.body, HashUtils.combine(this.bodyAccent, HashUtils.combine(this.paragraph, HashUtils.combine(this.paragraphAccent, HashUtils.combine(this.action, HashUtils.combine(this.actionAccent, HashUtils.combine(this.title4, HashUtils.combine(this.title3, HashUtils.combine(this.title2, HashUtils.combine(this.title1reg, HashUtils.combine(this.title1, HashUtils.combine(this.display3, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists every style by field name in declaration order. The printed label differs from the
     * class name.
     */
    public final String toString() {
        return "WBTypography(display2=" + this.display2 + ", display3=" + this.display3 + ", title1=" + this.title1 + ", title1reg=" + this.title1reg + ", title2=" + this.title2 + ", title3=" + this.title3 + ", title4=" + this.title4 + ", actionAccent=" + this.actionAccent + ", action=" + this.action + ", paragraphAccent=" + this.paragraphAccent + ", paragraph=" + this.paragraph + ", bodyAccent=" + this.bodyAccent + ", body=" + this.body + ", descriptionAccent=" + this.descriptionAccent + ", description=" + this.description + ", caption=" + this.caption + ")";
    }

    /**
     * Stores the arguments as given, with no checks. All sixteen parameters have the same type, so
     * swapping two arguments compiles without any error.
     */
    public ThemeHolder(TextStyle display2, TextStyle display3, TextStyle title1, TextStyle title1reg, TextStyle title2, TextStyle title3, TextStyle title4, TextStyle actionAccent, TextStyle action, TextStyle paragraphAccent, TextStyle paragraph, TextStyle bodyAccent, TextStyle body, TextStyle descriptionAccent, TextStyle description, TextStyle caption) {
        this.display2 = display2;
        this.display3 = display3;
        this.title1 = title1;
        this.title1reg = title1reg;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.actionAccent = actionAccent;
        this.action = action;
        this.paragraphAccent = paragraphAccent;
        this.paragraph = paragraph;
        this.bodyAccent = bodyAccent;
        this.body = body;
        this.descriptionAccent = descriptionAccent;
        this.description = description;
        this.caption = caption;
    }

    /**
     * Getters exist only for body, description, title3, actionAccent and title2. The other styles
     * are read through their public final fields.
     */
    public final TextStyle getBody() {
        return this.body;
    }

    public final TextStyle getDescription() {
        return this.description;
    }

    public final TextStyle getTitle3() {
        return this.title3;
    }

    public final TextStyle getActionAccent() {
        return this.actionAccent;
    }

    public final TextStyle getTitle2() {
        return this.title2;
    }
}
