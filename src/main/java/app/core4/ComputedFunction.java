/*
 * Resolves values for a TypeReader on demand through the Function1 interface. The kind fixed at
 * construction picks one of three lookups, and each one reads the name table, module components or
 * type table from the reader's context at call time. Kinds 0 and 1 take an integer name index,
 * turn it into a ClassLocator and ask the module for a classifier. Any other kind maps a
 * RenderMode to an outer type through the type table.
 */
package app.core4;

import java.util.Set;

import deserialization.ReaderContext;
import deserialization.TypeReader;
import kotlin.jvm.functions.Function1;
import model.Classifier;
import model.ModuleLookups;
import naming.ClassLocator;
import protocol.RenderMode;
import tables.NameTable;
import typing.TypeIndex;
import util.ProtoLookups;
import types.alias.f_2;

public final class ComputedFunction implements Function1 {

    // 0: classifier by name index, 1: classifier of type f_2 by name index, other: outer type lookup
    public final int kind;

    /**
     * The context is cast to ReaderContext on every call, so it must already be a ReaderContext
     * whenever invoke runs.
     */
    public final TypeReader source;

    public ComputedFunction(TypeReader source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // A null argument throws NullPointerException at intValue, and a non-Number
                // argument throws ClassCastException.
                int i = ((Number) object).intValue();
                ReaderContext p = (ReaderContext) source.context;
                ClassLocator vFqName = ProtoLookups.classLocator((NameTable) p.nameTable, i);
                ApiSource moduleData = (ApiSource) p.components;
                if (vFqName.isLocal) {    // local classes are read directly instead of looked up in the module
                    ClassReader reader = moduleData.classReader;
                    Set ignored = ClassReader.ignoredIds;
                    return reader.read(vFqName, null);
                }
                return ModuleLookups.findClassifier(moduleData.module, vFqName);
            }
            case 1: {
                int i = ((Number) object).intValue();
                ReaderContext p = (ReaderContext) source.context;
                ClassLocator vFqName = ProtoLookups.classLocator((NameTable) p.nameTable, i);
                // Unlike kind 0, local classes give null in this mode instead of being read.
                if (vFqName.isLocal) {
                    return null;
                }
                ApiSource moduleData = (ApiSource) p.components;
                Classifier classifier = ModuleLookups.findClassifier(moduleData.module, vFqName);
                // Any result that is not an f_2, including a null classifier, becomes null.
                f_2 alias = classifier instanceof f_2 ? (f_2) classifier : null;
                return alias;
            }
            // Reached for every kind except 0 and 1, for example 2 or -1, and the argument must be
            // a RenderMode.
            default: {
                RenderMode coreKind = (RenderMode) object;
                ReaderContext p = (ReaderContext) source.context;
                return ProtoLookups.outerType(coreKind, (TypeIndex) p.typeTable);
            }
        }
    }
}
