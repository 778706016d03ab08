/*
 * Stores every argument of a text field render call, including text, slot functions, three
 * booleans, the interaction source, padding, colors and two changed-flags ints. When invoked, it
 * passes them all to e1_2.a. Only the composer from the first argument is used; the second
 * argument must be a non-null Integer but is otherwise ignored.
 */
package app.render;

import app.ui.f9_2;
import app.ui.v8_2;

import c2.z1_2;

public final class TextFieldWrapper implements gp.p_2 {
    public final CharSequence text;
    public final gp.p_2 innerTextField;
    public final f9_2 labelPosition;
    public final gp.q_2 label;
    public final gp.p_2 placeholder;
    public final gp.p_2 leadingIcon;
    public final gp.p_2 trailingIcon;
    public final gp.p_2 supportingText;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final a2.k interactionSource;
    public final z1_2 contentPadding;
    public final v8_2 colors;
    public final gp.p_2 container;
    public final int changed;
    public final int changed1;
    public final f1_2 type;

    /**
     * Parameter order differs from field order: type comes first here. function3 maps to label,
     * and function22 through function26 map to placeholder, leadingIcon, trailingIcon,
     * supportingText and container.
     */
    public TextFieldWrapper(f1_2 type, CharSequence charSequence, gp.p_2 function2, f9_2 labelPosition, gp.q_2 function3, gp.p_2 function22, gp.p_2 function23, gp.p_2 function24, gp.p_2 function25, boolean z, boolean z2, boolean z3, a2.k interactionSource, z1_2 contentPadding, v8_2 colors, gp.p_2 function26, int i, int i2) {
        this.type = type;
        this.text = charSequence;
        this.innerTextField = function2;
        this.labelPosition = labelPosition;
        this.label = function3;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.supportingText = function25;
        this.singleLine = z;
        this.enabled = z2;
        this.isError = z3;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = function26;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e3.i0 composer = (e3.i0) obj;
        ((Integer) obj2).getClass();
        // Only the first changed int gets bit 0 set; changed1 goes through e3.h_2.F as it is. So
        // changed 4 and changed1 4 become F(5) and F(4).
        int updated = e3.h_2.F(this.changed | 1);
        int updated2 = e3.h_2.F(this.changed1);
        e1_2.a(this.type, this.text, this.innerTextField, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.colors, this.container, composer, updated, updated2);
        return ro.b0_2.a;
    }
}
