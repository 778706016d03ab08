/*
 * Maps an integer kind to an object that is built only when needed, mostly kotlinx.serialization
 * serializers for model types, enums and lists of them. The class implements Function0, so a
 * caller can hold one instance per kind and call invoke() only when the object is first needed.
 * The class caches nothing, so every invoke() repeats the work, including kind 16's directory
 * creation and volume measurement. The file-level Suppress lets the code reference internal
 * kotlinx declarations such as EnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.order.request

import android.os.StatFs
import app.cache.DiskCache
import app.cart.model.VerificationStatus
import kotlin.jvm.functions.Function0
import app.lottie.serializer.LottieValue
import app.model.Country
import app.model.PartyRole
import app.model3.LegalForm
import app.model4.BooleanIntSerializer
import app.model4.IndexedEntry
import app.model4.LayerEffect
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.EnumSerializer
import okio.FileSystem

/** Lazily supplies the serializer or value selected by [kind]. */
class DescriptorProvider(private val kind: Int) : Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to whatever type belongs to the kind they
     * passed.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 28 are listed, and any other value, including a negative one, falls to else
        // and yields BooleanIntSerializer.
        return when (kind) {
            0 -> Country.Companion.serializer()
            1 -> Country.Companion.serializer()
            2 -> ListSerializer(LegalForm.Companion.serializer())
            // EnumSerializer pairs the given serial name with the enum's values() array, and that
            // name becomes the descriptor's serial name.
            3 -> EnumSerializer("ru.wb.api.userManagement.domain.entities.Sexes", Gender.values())
            4 -> PartyRole.Companion.serializer()
            5 -> ListSerializer(EnumSerializer("ru.wb.api.userManagement.domain.entities.MissingDocuments", DocumentType3.values()))
            6 -> OperationContext.serializer()
            7 -> ListSerializer(EnumSerializer("ru.wb.api.userManagement.domain.entities.MissingDocuments", DocumentType3.values()))
            8 -> ListSerializer(EnumSerializer("ru.wb.api.userManagement.domain.entities.DocumentsPhotos", DocumentType2.values()))
            9 -> EnumSerializer("ru.wb.quatalio.domain.entities.commonModels.VerificationStatus", VerificationStatus.values())
            10 -> AccountStatus.Companion.serializer()
            11 -> EnumSerializer("ru.wb.api.userManagement.domain.entities.UserPartnershipStatus", AccountStatus.values())
            12 -> PartyRole.Companion.serializer()
            13 -> Country.Companion.serializer()
            14 -> LegalForm.Companion.serializer()
            15 -> Country.Companion.serializer()
            // Resolves a coil3_disk_cache folder under the system temp directory and sizes the
            // cache at 2% of that volume's total bytes, clamped to between 10,485,760 and
            // 262,144,000.
            16 -> {
                val fileSystem = FileSystem.SYSTEM
                val cacheDir = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
                var cacheSize = 10485760L
                // If creating or measuring the directory throws, cacheSize keeps its
                // 10,485,760-byte default.
                try {
                    val javaFile = cacheDir.toFile()
                    javaFile.mkdir()
                    val cachePath = javaFile.absolutePath
                    val statFs = StatFs(cachePath)
                    // A 64,000,000,000-byte volume gives 1,280,000,000, which is clamped down to
                    // 262,144,000, and a 200,000,000-byte volume gives 4,000,000, which is raised
                    // to 10,485,760.
                    cacheSize = (statFs.blockCountLong * statFs.blockSizeLong * 0.02).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // keep the default size when the directory can't be measured
                }
                // The cache is built even when measuring failed, using the default size.
                DiskCache(cacheSize, fileSystem, cacheDir)
            }
            // Unlike the other kinds, this one returns a plain String, not a serializer or cache.
            17 -> "https://a.example/m/batch"
            18 -> ListSerializer(IndexedEntry.Companion.serializer())
            19 -> BooleanIntSerializer
            20 -> ListSerializer(IndexedEntry.Companion.serializer())
            21 -> BooleanIntSerializer
            22 -> (LottieValue.serializer())
            23 -> (LottieValue.serializer())
            24 -> ListSerializer(IndexedEntry.Companion.serializer())
            25 -> BooleanIntSerializer
            26 -> LayerEffect.serializer()
            27 -> ListSerializer(IndexedEntry.Companion.serializer())
            28 -> ListSerializer(IndexedEntry.Companion.serializer())
            else -> BooleanIntSerializer
        }
    }
}
