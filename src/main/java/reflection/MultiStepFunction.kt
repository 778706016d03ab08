/*
 * One function object chooses one of six bodies by id, and each body casts captured and the
 * argument to fixed types, so a type mismatch throws ClassCastException. Id 0 reflects over a Java
 * class and collects the annotations of its methods, constructors and fields. These go into hash
 * maps keyed by member name plus descriptor, which are returned as ClassMembers. Ids 1 to 4 resume
 * a continuation with a Style, build a diagnostic about a redundant List member, call the captured
 * owner's provider, or test a type against an alias descriptor. Any other id builds a
 * TypeAliasMemberScope.
 */
package reflection

import aliases.AliasDescriptor
import aliases.CategoryState
import aliases.LockedStorage
import aliases.TypeAliasHolder
import aliases.TypeAliasMemberScope
import app.core5.SessionHolder
import app.coroutine5.LayoutUtils
import app.misc.SharedHolder
import classifiers.DeclaredClassifier
import classinfo.AnnotationSource
import app.reflect.ClassKey
import descriptors.JvmDescriptors
import diagnostics.Diagnostic
import diagnostics.DiagnosticGroup
import diagnostics.EmptyDiagnostics
import mapping.BalanceMapper
import names.MemberName
import names.QualifiedName
import names.SpecialMemberNames
import org.maplibre.android.maps.Style
import references.UpRef
import registry.TypeRegistry
import scopes.ScopeVisitor
import types.ResolvedType
import types.TypeChecks
import kotlin.coroutines.Continuation

/**
 * Each id selects a separate function body working on the captured value.
 */
class MultiStepFunction(
    private val id: Int,
    private val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val outer = captured as TypeRegistry
                val jClass = p1 as ClassKey
                val memberAnnotations = hashMapOf<SignatureKey, MutableList<Any?>>()
                val propertyConstants = hashMapOf<SignatureKey, Any?>()
                val defaultValues = hashMapOf<SignatureKey, Any?>()
                // x holds the same memberAnnotations and propertyConstants maps that are returned
                // at the end, so whatever the collectors store through x lands in the result.
                // defaultValues is not handed to x, and nothing in this body fills it.
                val x = SharedHolder(outer, memberAnnotations, propertyConstants)
                val klass = jClass.type

                for (method in klass.declaredMethods) {
                    val memberName = MemberName.identifier(method.name)
                    // The key is the method name, then the parameter descriptors in parentheses,
                    // then the return descriptor. Overloads with the same name therefore get
                    // distinct keys.
                    val sig = "(" +
                        method.parameterTypes.joinToString("") { JvmDescriptors.of(it) } +
                        ")" + JvmDescriptors.of(method.returnType)
                    val collector = SessionHolder(x, SignatureKey(memberName.asString() + sig))

                    for (annotation in method.declaredAnnotations) {
                        BalanceMapper.addAnnotation(collector, annotation)
                    }
                    for ((index, annotations) in method.parameterAnnotations.withIndex()) {
                        for (annotation in annotations) {
                            val annotationClass = annotation.annotationClass.java
                            val c = collector.resolveCachedInstance(
                                index,
                                JvmDescriptors.classIdOf(annotationClass),
                                AnnotationSource(annotation)
                            )
                            if (c != null) {
                                BalanceMapper.addArguments(c, annotation, annotationClass)
                            }
                        }
                    }
                    // Called once per method, after all of that method's own and parameter
                    // annotations have been passed to the collector.
                    collector.runPendingTask()
                }

                for (constructor in klass.declaredConstructors) {
                    // Every constructor shares this special name, so only the parameter
                    // descriptors tell overloads apart, and the return part is always V.
                    val memberName = SpecialMemberNames.constructorName
                    val sig = "(" +
                        constructor.parameterTypes.joinToString("") { JvmDescriptors.of(it) } +
                        ")" + "V"
                    val collector = SessionHolder(x, SignatureKey(memberName.asString() + sig))

                    for (annotation in constructor.declaredAnnotations) {
                        BalanceMapper.addAnnotation(collector, annotation)
                    }

                    val parameterAnnotations = constructor.parameterAnnotations
                    // parameterAnnotations can hold fewer entries than parameterTypes, and the
                    // difference shifts indices. For example, 3 parameter types and 2 annotation
                    // arrays give an offset of 1, so annotation array 0 is recorded for parameter
                    // 1.
                    val syntheticParamCount = constructor.parameterTypes.size - parameterAnnotations.size
                    if (parameterAnnotations.isNotEmpty()) {
                        for (i in parameterAnnotations.indices) {
                            val parameterAnnotation = parameterAnnotations[i]
                            for (annotation in parameterAnnotation) {
                                val annotationClass = annotation.annotationClass.java
                                val c = collector.resolveCachedInstance(
                                    i + syntheticParamCount,
                                    JvmDescriptors.classIdOf(annotationClass),
                                    AnnotationSource(annotation)
                                )
                                if (c != null) {
                                    BalanceMapper.addArguments(c, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    collector.runPendingTask()
                }

                for (field in klass.declaredFields) {
                    val memberName = MemberName.identifier(field.name)
                    val sig = JvmDescriptors.of(field.type)
                    // Field keys join the name and type descriptor with '#' instead of
                    // parentheses, so they cannot collide with method keys.
                    val fieldKey = LayoutUtils.joinWithChar(memberName.asString(), '#', sig)
                    val annotations = mutableListOf<Any?>()

                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val typeId = JvmDescriptors.classIdOf(annotationClass)
                        val source = AnnotationSource(annotation)
                        // Unlike methods, field annotations are loaded directly into a local list
                        // through x.loader instead of a per-member collector.
                        val c = x.loader.loadAnnotation(typeId, source, annotations)
                        if (c != null) {
                            BalanceMapper.addArguments(c, annotation, annotationClass)
                        }
                    }
                    // A field gets an entry only if at least one annotation was added to its list;
                    // unannotated fields leave the map untouched.
                    if (annotations.isNotEmpty()) {
                        x.memberAnnotations[SignatureKey(fieldKey)] = annotations
                    }
                }

                return ClassMembers(memberAnnotations, propertyConstants, defaultValues)
            }

            1 -> {
                p1 as Style
                (captured as Continuation<Any?>).resumeWith(Result.success(p1))
                return Unit
            }

            2 -> {
                val outer = captured as UpRef
                // Expects a Pair of two Strings. The message names the first as the redundant List
                // member, and the quick-fix text is the second followed by "()".
                val (reportOnName, replacementName) = p1 as Pair<*, *>
                reportOnName as String
                replacementName as String
                val list = listOf(
                    Diagnostic.create(
                        outer.owner.element,
                        "'$reportOnName()' member of List is redundant in Kotlin and might be removed soon. " +
                            "Please use '$replacementName()' stdlib extension instead",
                        "$replacementName()", "HIDDEN"
                    )
                )
                return if (list.isEmpty()) EmptyDiagnostics else DiagnosticGroup(list, 0)
            }

            3 -> {
                p1 as ScopeVisitor
                // The argument is only type-checked; the result comes entirely from the captured
                // holder's provider.
                return (captured as TypeAliasHolder).owner.provider.invoke()
            }

            4 -> {
                val original = captured as AliasDescriptor
                val type = p1 as ResolvedType
                // True only when the type is not excluded and its declaration is a
                // DeclaredClassifier whose original descriptor differs from the captured alias. A
                // null or other kind of declaration gives false.
                return !TypeChecks.isExcluded(type) &&
                    type.getTypeConstructor().getDeclarationDescriptor().let {
                        it is DeclaredClassifier && it.originalDescriptor() != original
                    }
            }

            else -> {
                val c = captured as CategoryState
                val name = p1 as QualifiedName
                // The storage must be the locking implementation
                c.storage as LockedStorage
                return TypeAliasMemberScope(c, name, c.scope)
            }
        }
    }
}
