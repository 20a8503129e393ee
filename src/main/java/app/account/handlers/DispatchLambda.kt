// EnumDescriptor and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.handlers

import androidx.compose.runtime.MutableState
import app.nav.destinations.AdInitListener
import app.nav.destinations.StatisticsViewModel
import app.nav.StatsInitBlock
import app.region.Region
import app.ui.util.ViewUtils
import com.yandex.mobile.ads.common.MobileAds
import jsoninternal.DescriptorNaming
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import jsoninternal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import ru.forblitz.statistics.MainActivity

// Runs one of several small lambda bodies, chosen by caseIndex.
class DispatchLambda(private val caseIndex: Int, private val invoke: Any?, private val arg2: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Each case casts invoke and arg2 to the types it expects, so building an instance with a
        // caseIndex that does not match those arguments fails with a ClassCastException when it
        // runs.
        when (caseIndex) {
            0 -> {
                (invoke as (Region) -> Any?).invoke(arg2 as Region)
                // The callback's own result is discarded, and the case returns Unit.
                return Unit
            }
            1 -> {
                (invoke as () -> Any?).invoke()
                (arg2 as MutableState<String>).value = ""
                return Unit
            }
            // The two constructor arguments become one Pair, handed to ViewUtils.singletonListOf.
            2 -> return ViewUtils.singletonListOf(Pair(invoke, arg2))
            3 -> {
                val serializer = invoke as EnumSerializer<*>
                // An overridden descriptor wins. Otherwise an EnumDescriptor named by arg2 is
                // built with one element per enum value, in the order of values, and none is
                // marked optional.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.overriddenDescriptor
                if (descriptor == null) {
                    val values = serializer.values
                    descriptor = EnumDescriptor(arg2 as String, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }
            4 -> {
                val viewModel = invoke as StatisticsViewModel
                // The statistics setup is handed to the view model's IO launcher before MobileAds
                // is initialised with the activity.
                viewModel.launchOnIo { StatsInitBlock(viewModel).run() }
                MobileAds.initialize(arg2 as MainActivity, AdInitListener(viewModel, 0))
                return Unit
            }
            5 -> {
                // Case 5 maps each alternative JsonNames name to the index of the element that
                // declares it, for either properties or enum values.
                val hashMap: MutableMap<String, Int> = LinkedHashMap()
                val json = arg2 as Json
                val descriptor = invoke as SerialDescriptor
                DescriptorNaming.check(descriptor, json)
                val d: Int = descriptor.elementsCount
                for (i in 0 until d) {
                    // Elements without exactly one JsonNames annotation are skipped, because
                    // singleOrNull yields null for none or for several.
                    val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names ?: continue
                    for (next in names) {
                        val str: String = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // A name is rejected if any element has already claimed it, including the
                        // same element listing it twice. For example, if elements 0 and 2 both
                        // list "a", the check fails at element 2 and the message names both
                        // elements.
                        if (hashMap.containsKey(next)) {
                            val str2: String = "The suggested name '" + next + "' for " + str + " " + descriptor.getElementName(i) + " is already one of the names for " + str + " " + descriptor.getElementName(hashMap.getValue(next)) + " in " + descriptor
                            throw SerializationException(str2)
                        }
                        hashMap[next] = i
                    }
                }
                // A descriptor with no alternative names gets the shared empty map instead of the
                // unused LinkedHashMap.
                return if (hashMap.isEmpty()) emptyMap<String, Int>() else hashMap
            }
            else -> {
                (invoke as (Any?) -> Any?).invoke(arg2)
                return Unit
            }
        }
    }
}
