/*
 * Runs one of several unrelated conversions or side effects on its single argument, chosen by the
 * integer given at construction, so each instance always runs the same branch. The branches read a
 * return item's defective value, return a default setting, detach and destroy a WebView, map a
 * code string to a LegalForm, capitalize, truncate, mask or quote strings, or register three
 * singletons in a Koin module. Each branch casts the argument to the type it expects, so callers
 * must pass that type.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapping3

import app.model3.LegalForm
import android.view.ViewGroup
import android.webkit.WebView
import app.common.state.DefaultSetting
import ui.state2.ReturnItemViewState
import app.flags.FeatureFlags
import app.fleet.passes.ServiceFactory
import app.settings.SettingsHolder
import feature.flags.SelrinorFlagsFetcher
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * The variant is fixed for the life of the instance and picks the branch in every call to invoke.
 */
class CaseMapper(val variant: Int) :
    (Any?) -> Any? {
    /**
     * Any `variant` without its own branch, including negatives and anything above 28, falls to
     * the `else` timeout setup (in CaseMapper.2.kt with the other variants not built yet; here it
     * throws).
     */
    override fun invoke(p1: Any?): Any? {
        // Each branch returns directly; a wrong argument type makes the branch's cast throw before
        // any work is done.
        return when (variant) {
            0 -> {
                val item = p1 as ReturnItemViewState
                return item.defective
            }
            2 -> {
                // The argument is ignored and the same DefaultSetting object is returned each
                // time.
                return DefaultSetting
            }
            5 -> {
                val view = p1 as WebView
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
                return Unit
            }
            17 -> {
                // The cast allows null, which falls to the else branch and yields null; matching
                // is exact and case-sensitive, so "OOO" also yields null, while both "employee"
                // and "personal" give PERSONAL.
                return when (p1 as String?) {
                    "employee", "personal" -> LegalForm.PERSONAL
                    "ip" -> LegalForm.IP
                    "sp" -> LegalForm.SP
                    "ao" -> LegalForm.AO
                    "oao" -> LegalForm.OAO
                    "odo" -> LegalForm.ODO
                    "ooo" -> LegalForm.OOO
                    "pao" -> LegalForm.PAO
                    "zao" -> LegalForm.ZAO
                    "chp" -> LegalForm.CHP
                    "fc" -> LegalForm.FC
                    "too" -> LegalForm.TOO
                    "chup" -> LegalForm.CHUP
                    "osoo" -> LegalForm.OSOO
                    "self_employed" -> LegalForm.SELF_EMPLOYED
                    else -> null
                }
            }
            23 -> {
                // Only the first character changes: "hello" gives "Hello", "Hello" and an empty
                // string come back unchanged.
                return (p1 as String).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase() else it.toString()
                }
            }

            24 -> {
                // The whole match is cut to at most 10 characters: a 14-character match keeps its
                // first 10, and a shorter one is kept whole.
                return (p1 as MatchResult).value.take(10)
            }

            25 -> {
                val match = p1 as MatchResult
                // The pattern must have at least two groups; group 1 wins when non-empty, for
                // example ("ab", "cd") gives "ab***" and ("", "cd") gives "cd***".
                return if (match.groupValues[1].length > 0) match.groupValues[1] + "***"
                else match.groupValues[2] + "***" }

            26 -> {
                // Inner quotes are not escaped, so `say "hi"` becomes `"say "hi""`.
                return "\"${p1 as String}\"" }

            9 -> {
                val builder: Module = p1 as Module
                // Registers three root-scoped singletons, each built by its numbered
                // `ServiceFactory`. All three are registered the same way.
                builder.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = StringQualifier("_root_"),
                            primaryType = Reflection.getOrCreateKotlinClass(SettingsHolder::class.java),
                            qualifier = null,
                            definition = ServiceFactory(8),
                            kind = Kind.Singleton
                        )
                    )
                )
                builder.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = StringQualifier("_root_"),
                            primaryType = Reflection.getOrCreateKotlinClass(SelrinorFlagsFetcher::class.java),
                            qualifier = null,
                            definition = ServiceFactory(9),
                            kind = Kind.Singleton
                        )
                    )
                )
                builder.indexPrimaryType(SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = StringQualifier("_root_"),
                        primaryType = Reflection.getOrCreateKotlinClass(FeatureFlags::class.java),
                        qualifier = null,
                        definition = ServiceFactory(10),
                        kind = Kind.Singleton
                    )
                ))
                // Unit tells the caller this branch works only through its side effects on the
                // module.
                return Unit
            }

            // The other kinds wait in CaseMapper.2.kt for the classes they name.
            else -> throw IllegalStateException("CaseMapper kind $variant waits in CaseMapper.2.kt")
        }
    }

}
