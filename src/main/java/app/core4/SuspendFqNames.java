package app.core4;

import builtins.BuiltinPackages;
import kotlin.jvm.internal.ClassReference;
import naming.QualifiedName;
import naming.SimpleName;

/**
 * Holds the qualified name for the suspend marker; the static block below runs once, when the
 * class is first initialized.
 */
public abstract class SuspendFqNames {

    public static final QualifiedName suspendName = new QualifiedName("kotlin.suspend");

    static {
        // Built only for its construction side effects; the reference itself is discarded.
        new ClassReference(BuiltinPackages.builtInsPackage, SimpleName.identifier("suspend"));
    }
}
